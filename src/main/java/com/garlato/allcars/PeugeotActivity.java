/*
 * Shows the spec screen for one car model chosen by the "item" string in the launching intent.
 * onCreate binds a fixed set of text views and runs the one if-block whose key equals item. That
 * block fills the views and picks an asset folder, and then every image in that folder is added to
 * the gallery layout. The same item value drives the gallery button, which starts the next
 * activity with it, and the favourites menu entry, which adds or removes a carslist row through
 * DBHelper and keeps its checked flag in step with that table. The share entry renders the
 * screen_views layout to a JPEG in external storage and hands a FileProvider URI to a chooser.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import com.garlato.allcars.activity.ActivityPeugeot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener so the gallery button reaches onClick through
 * bt.setOnClickListener(this). The toolbar's back arrow uses its own anonymous listener instead.
 */
public class PeugeotActivity extends AppCompatActivity implements View.OnClickListener{
	/**
	 * Banner view, loaded once in onCreate with a request built from the builder's defaults.
	 */
	AdView adView;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Asset folder whose files fill the gallery. Only the matching model block in onCreate assigns
	 * it.
	 */
	private String galleryDirectoryName;
	/**
	 * The screen_views layout. shareAsImage reads its drawing cache, so whatever this layout
	 * contains is what ends up in the shared JPEG.
	 */
	private LinearLayout llViews;
	/**
	 * Model key from the launching intent's "item" extra. It selects the block in onCreate, is the
	 * lookup and delete key for carslist rows, and is passed on to the next activity under the
	 * same extra name.
	 */
	String item;
	/**
	 * Value written to the carslist title column with each favourite. It is set to the same fixed
	 * string at the end of onCreate and again in addFavs.
	 */
	String title;
	/**
	 * Writable handle opened by onOptionsItemSelected just before addFavs or deleteFavs, and
	 * closed by whichever of them runs. Calling either method without that step first leaves them
	 * with no open handle.
	 */
	private SQLiteDatabase dataBase;

	/**
	 * Builds the whole screen in one pass: layout, ad, button, toolbar, the model's text, then the
	 * gallery. The text views are locals, so only this call can fill them. Later code reaches the
	 * screen only through the item and llViews fields.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
	
		// The banner id has to exist in R.layout.main, and the ad request is sent as soon as the
		// view is found.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        // bt is the gallery button. Its drawable goes in the third slot of left, top, right,
        // bottom, so it sits after the text. Its label is written later by the matching model
        // block, and its clicks go to onClick.
        Button bt = findViewById(R.id.button1);
       	bt.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);
        bt.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
		// favourites and share entries on it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation arrow only finishes the activity, returning to whatever started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Styles the toolbar's own title with SmallTitle. The model name is written to the
		// separate toolbarTitle view found next.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);  
        toolbarTitle = findViewById(R.id.toolbar_title);
		// The colour is set in code, so it overrides whatever text colour the layout gives this
		// view.
		toolbarTitle.setTextColor(Color.WHITE);
		// gallery receives one ImageView per asset image in the loop that follows the model
		// blocks.
		LinearLayout gallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		// Each local below is bound to one numbered text view id. Every model block writes to them
		// by variable name, so renaming a local here means renaming it in every block.
		TextView country = findViewById(R.id.textView1);
		TextView valve = findViewById(R.id.textView3);
		TextView fuel = findViewById(R.id.textView4);
		TextView bodytype = findViewById(R.id.textView5);
		TextView segment = findViewById(R.id.textView9);
		TextView power = findViewById(R.id.textView15);
		TextView ptorque = findViewById(R.id.textView21);
		TextView rossweight = findViewById(R.id.textView27);
		TextView normfuel = findViewById(R.id.textView28);
		TextView cityfuel = findViewById(R.id.textView29);
		TextView hwyfuel = findViewById(R.id.textView33);
		TextView cityrange = findViewById(R.id.textView34);
		TextView hwyrange = findViewById(R.id.textView35);
		TextView volume = findViewById(R.id.textView39);
		TextView cylin = findViewById(R.id.textView40);
		TextView veval = findViewById(R.id.textView41);
		TextView comp = findViewById(R.id.textView45);
		TextView boar = findViewById(R.id.textView46);
		TextView strok = findViewById(R.id.textView47);
		TextView propuls = findViewById(R.id.textView51);
		TextView engloc = findViewById(R.id.textView52);
		TextView steer = findViewById(R.id.textView53);
		TextView transmission = findViewById(R.id.textView57);
		TextView drive = findViewById(R.id.textView58);
		TextView revpm = findViewById(R.id.textView59);
		TextView maxspeed = findViewById(R.id.textView63);
		TextView acc = findViewById(R.id.textView64);
		TextView moving = findViewById(R.id.textView65);
		TextView dry = findViewById(R.id.textView69);
		TextView cityfuel2 = findViewById(R.id.textView70);
		TextView hwyfuel2 = findViewById(R.id.textView71);
		TextView cityrange2 = findViewById(R.id.textView75);
		TextView hwyrange2 = findViewById(R.id.textView76);
		TextView windcoeff = findViewById(R.id.textView77);
		TextView height = findViewById(R.id.textView81);
		TextView widthf = findViewById(R.id.textView82);
		TextView widthr = findViewById(R.id.textView83);
		TextView lengh = findViewById(R.id.textView87);
		TextView body = findViewById(R.id.textView93);
		// The view lookups above assume these ids exist in R.layout.main. A missing id
		// returns null, and the first setText on it throws.
		Intent intent = getIntent();
		// getExtras returns null when the intent carries no extras. Then no block runs and every
		// text view keeps its layout text. When extras do exist, item.equals is called directly,
		// so the "item" string must be present or a NullPointerException is thrown.
		Bundle extras = intent.getExtras();
		if(extras != null)
		{
			item = extras.getString("item");
			// The model blocks are separate ifs using exact, case-sensitive equals. The keys all
			// differ, so at most one block runs. Each block sets galleryDirectoryName, the toolbar
			// text and the text views. transmission, drive and revpm get a localized string with a
			// suffix such as "/5" appended. This block writes every view.
			if(item.equals("107"))
			{
				galleryDirectoryName = "Peugeot/107";
				toolbarTitle.setText("Peugeot 107");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.0AT");
				fuel.setText("  1.0MT");
				bodytype.setText("  1.4dMT");
				segment.setText(getString(R.string.hachback));
				power.setText("145");
				ptorque.setText("199");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("998");
				cityrange.setText("998");
				hwyrange.setText("1399");
				volume.setText("3");
				cylin.setText("3");
				veval.setText("4");
				comp.setText("68");
				boar.setText("68");
				strok.setText("54");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("157");
				acc.setText("157");
				moving.setText("154");
				dry.setText("14");
				cityfuel2.setText("13.7");
				hwyfuel2.setText("16.8");
				cityrange2.setText("4.6");
				hwyrange2.setText("4.5");
				windcoeff.setText("-");
				height.setText("835");
				widthf.setText("800");
				widthr.setText("890");
				lengh.setText("3430/1630/1470");
				body.setText("35");
			}
			// Writes every view. The three label literals begin with two spaces, as in the other
			// blocks; TextView keeps those spaces, so the text shows indented.
			if(item.equals("1007"))
			{
				galleryDirectoryName = "Peugeot/1007";
				toolbarTitle.setText("Peugeot 1007");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.4MT");
				fuel.setText("  1.4dMT");
				bodytype.setText("  1.6AT");
				segment.setText(getString(R.string.hachback));
				power.setText("120");
				ptorque.setText("246");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1361");
				cityrange.setText("1398");
				hwyrange.setText("1587");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("75");
				boar.setText("70");
				strok.setText("110");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.akpp) + "/5");
				maxspeed.setText("165");
				acc.setText("160");
				moving.setText("190");
				dry.setText("15.6");
				cityfuel2.setText("16.7");
				hwyfuel2.setText("12.6");
				cityrange2.setText("6.4");
				hwyrange2.setText("4.4");
				windcoeff.setText("6.6");
				height.setText("1140");
				widthf.setText("1168");
				widthr.setText("1216");
				lengh.setText("3731/1826/1620");
				body.setText("40");
			}
			// The key keeps its space but the folder name drops it: "108 (2016)" maps to a folder
			// ending in "108(2016)". power is not written in this block, so that view keeps its
			// layout text.
			if(item.equals("108 (2016)"))
			{
				galleryDirectoryName = "Peugeot/108(2016)";
				toolbarTitle.setText("Peugeot 108");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.0MT");
				fuel.setText("  1.0CVT");
				bodytype.setText("  1.2MT");
				segment.setText(getString(R.string.hachback));
				ptorque.setText("180");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("998");
				cityrange.setText("998");
				hwyrange.setText("1199");
				volume.setText("3");
				cylin.setText("3");
				veval.setText("4");
				comp.setText("69");
				boar.setText("69");
				strok.setText("82");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.akpp) + "/5");
				revpm.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("160");
				acc.setText("157");
				moving.setText("170");
				dry.setText("13");
				cityfuel2.setText("15.9");
				hwyfuel2.setText("10.9");
				cityrange2.setText("4.1");
				hwyrange2.setText("4.2");
				windcoeff.setText("4.3");
				height.setText("915");
				widthf.setText("935");
				widthr.setText("915");
				lengh.setText("3475/1615/1460");
				body.setText("35");
			}
			// cityrange2, hwyrange2, windcoeff, height, widthf and widthr are skipped and keep the
			// layout's text. By contrast, hwyfuel2 and moving are given an explicit "-".
			if(item.equals("206"))
			{
				galleryDirectoryName = "Peugeot/206";
				toolbarTitle.setText("Peugeot 206");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.4MT");
				fuel.setText("  1.6AT");
				bodytype.setText("  1.6MT");
				segment.setText(getString(R.string.sedan));
				power.setText("160");
				ptorque.setText("402");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1361");
				cityrange.setText("1587");
				hwyrange.setText("1587");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("74");
				boar.setText("110");
				strok.setText("110");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.akpp) + "/4");
				revpm.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("170");
				acc.setText("190");
				moving.setText("-");
				dry.setText("14.6");
				cityfuel2.setText("13.7");
				hwyfuel2.setText("-");
				lengh.setText("4188/1655/1452");
				body.setText("50");
			}
			// Writes every view. widthr is given "-" explicitly rather than being left unwritten.
			if(item.equals("207"))
			{
				galleryDirectoryName = "Peugeot/207";
				toolbarTitle.setText("Peugeot 207");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.4MT");
				fuel.setText("  1.6AT");
				bodytype.setText("  1.6dMT");
				segment.setText(getString(R.string.universal));
				power.setText("138");
				ptorque.setText("337");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1361");
				cityrange.setText("1598");
				hwyrange.setText("1560");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("75");
				boar.setText("120");
				strok.setText("112");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.akpp) + "/4");
				revpm.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("170");
				acc.setText("195");
				moving.setText("188");
				dry.setText("14.2");
				cityfuel2.setText("11.4");
				hwyfuel2.setText("11.4");
				cityrange2.setText("6.5");
				hwyrange2.setText("7");
				windcoeff.setText("4.7");
				height.setText("1223");
				widthf.setText("1212");
				widthr.setText("-");
				lengh.setText("4164/1750/1510");
				body.setText("50");
			}
			// Writes every view. lengh takes a single slash-separated string, "3962/1739/1460"
			// here, rather than three separate views.
			if(item.equals("208"))
			{
				galleryDirectoryName = "Peugeot/208";
				toolbarTitle.setText("Peugeot 208");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.0MT");
				fuel.setText("  1.2MT");
				bodytype.setText("  1.6AT");
				segment.setText(getString(R.string.hachback));
				power.setText("139");
				ptorque.setText("311");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("998");
				cityrange.setText("1199");
				hwyrange.setText("1598");
				volume.setText("3");
				cylin.setText("3");
				veval.setText("4");
				comp.setText("68");
				boar.setText("82");
				strok.setText("120");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.akpp) + "/4");
				maxspeed.setText("163");
				acc.setText("175");
				moving.setText("190");
				dry.setText("14");
				cityfuel2.setText("12.2");
				hwyfuel2.setText("10.7");
				cityrange2.setText("4.3");
				hwyrange2.setText("4.5");
				windcoeff.setText("6.7");
				height.setText("975");
				widthf.setText("975");
				widthr.setText("1090");
				lengh.setText("3962/1739/1460");
				body.setText("50");
			}
			// Shares the toolbar text with the "2008 (2017)" key. The two blocks differ in key,
			// asset folder and values.
			if(item.equals("2008"))
			{
				galleryDirectoryName = "Peugeot/2008";
				toolbarTitle.setText("Peugeot 2008");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.2AT");
				fuel.setText("  1.6MT");
				bodytype.setText("  1.6dAT");
				segment.setText(getString(R.string.hachback));
				power.setText("165");
				ptorque.setText("400");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1199");
				cityrange.setText("1598");
				hwyrange.setText("1560");
				volume.setText("3");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("82");
				boar.setText("120");
				strok.setText("92");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("171");
				acc.setText("196");
				moving.setText("180");
				dry.setText("15.9");
				cityfuel2.setText("9.5");
				hwyfuel2.setText("13.3");
				cityrange2.setText("4.8");
				hwyrange2.setText("5.9");
				windcoeff.setText("3.8");
				height.setText("1055");
				widthf.setText("1080");
				widthr.setText("1170");
				lengh.setText("4159/1829/1556");
				body.setText("50");
			}
			// The toolbar text leaves out the year. On screen, this entry is told apart from
			// "2008" only by its values and by the gallery images from its own folder.
			if(item.equals("2008 (2017)"))
			{
				galleryDirectoryName = "Peugeot/2008(2017)";
				toolbarTitle.setText("Peugeot 2008");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.2MT");
				fuel.setText("  1.6dCVT");
				bodytype.setText("  1.6dMT");
				segment.setText(getString(R.string.hachback));
				power.setText("175");
				ptorque.setText("350");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1199");
				cityrange.setText("1560");
				hwyrange.setText("1560");
				volume.setText("3");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("82");
				boar.setText("100");
				strok.setText("120");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.akpp) + "/6");
				revpm.setText(getString(R.string.mkpp) + "/6");
				maxspeed.setText("169");
				acc.setText("180");
				moving.setText("192");
				dry.setText("13.5");
				cityfuel2.setText("11.9");
				hwyfuel2.setText("9.6");
				cityrange2.setText("4.9");
				hwyrange2.setText("3.6");
				windcoeff.setText("3.7");
				height.setText("1045");
				widthf.setText("1195");
				widthr.setText("1200");
				lengh.setText("4159/1739/1556");
				body.setText("50");
			}
			// Writes every view. The "301 (2017)" block writes the same texts, so the two screens
			// differ only in their gallery folder.
			if(item.equals("301"))
			{
				galleryDirectoryName = "Peugeot/301";
				toolbarTitle.setText("Peugeot 301");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.2MT");
				fuel.setText("  1.6AT");
				bodytype.setText("  1.6dMT");
				segment.setText(getString(R.string.sedan));
				power.setText("142");
				ptorque.setText("506");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1199");
				cityrange.setText("1587");
				hwyrange.setText("1560");
				volume.setText("3");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("72");
				boar.setText("115");
				strok.setText("92");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.akpp) + "/4");
				revpm.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("160");
				acc.setText("188");
				moving.setText("180");
				dry.setText("14.2");
				cityfuel2.setText("11.8");
				hwyfuel2.setText("11.2");
				cityrange2.setText("5.3");
				hwyrange2.setText("7.3");
				windcoeff.setText("4.3");
				height.setText("980");
				widthf.setText("1090");
				widthr.setText("1090");
				lengh.setText("4442/1748/1466");
				body.setText("50");
			}
			// Same values as the "301" block. Each block holds its own literals, so editing one
			// does not change the other.
			if(item.equals("301 (2017)"))
			{
				galleryDirectoryName = "Peugeot/301(2017)";
				toolbarTitle.setText("Peugeot 301");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.2MT");
				fuel.setText("  1.6AT");
				bodytype.setText("  1.6dMT");
				segment.setText(getString(R.string.sedan));
				power.setText("142");
				ptorque.setText("506");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1199");
				cityrange.setText("1587");
				hwyrange.setText("1560");
				volume.setText("3");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("72");
				boar.setText("115");
				strok.setText("92");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.akpp) + "/4");
				revpm.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("160");
				acc.setText("188");
				moving.setText("180");
				dry.setText("14.2");
				cityfuel2.setText("11.8");
				hwyfuel2.setText("11.2");
				cityrange2.setText("5.3");
				hwyrange2.setText("7.3");
				windcoeff.setText("4.3");
				height.setText("980");
				widthf.setText("1090");
				widthr.setText("1090");
				lengh.setText("4442/1748/1466");
				body.setText("50");
			}
			// Writes every view, and widthf gets an explicit "-". rossweight takes R.string.dizoil
			// here, where most blocks put R.string.benoil.
			if(item.equals("307"))
			{
				galleryDirectoryName = "Peugeot/307";
				toolbarTitle.setText("Peugeot 307");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.4dMT");
				fuel.setText("  1.6AT");
				bodytype.setText("  2.0dAT");
				segment.setText(getString(R.string.universal));
				power.setText("120");
				ptorque.setText("340");
				rossweight.setText(getString(R.string.dizoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1398");
				cityrange.setText("1587");
				hwyrange.setText("1997");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("68");
				boar.setText("109");
				strok.setText("136");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.akpp) + "/4");
				revpm.setText(getString(R.string.akpp) + "/4");
				maxspeed.setText("160");
				acc.setText("182");
				moving.setText("199");
				dry.setText("15.2");
				cityfuel2.setText("15.2");
				hwyfuel2.setText("10.7");
				cityrange2.setText("4.5");
				hwyrange2.setText("8.3");
				windcoeff.setText("6.9");
				height.setText("1154");
				widthf.setText("-");
				widthr.setText("1506");
				lengh.setText("4420/1755/1570");
				body.setText("60");
			}
			// body is not written in this block, so it keeps the layout's text.
			if(item.equals("308"))
			{
				galleryDirectoryName = "Peugeot/308";
				toolbarTitle.setText("Peugeot 308");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.2MT");
				fuel.setText("  1.6MT");
				bodytype.setText("  1.6dMT");
				segment.setText(getString(R.string.hachback));
				power.setText("110");
				ptorque.setText("420");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1199");
				cityrange.setText("1598");
				hwyrange.setText("1560");
				volume.setText("3");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("82");
				boar.setText("155");
				strok.setText("115");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/6");
				revpm.setText(getString(R.string.mkpp) + "/6");
				maxspeed.setText("172");
				acc.setText("215");
				moving.setText("196");
				dry.setText("13.3");
				cityfuel2.setText("8");
				hwyfuel2.setText("10.2");
				cityrange2.setText("5");
				hwyrange2.setText("5.6");
				windcoeff.setText("3.7");
				height.setText("1075");
				widthf.setText("1165");
				widthr.setText("1160");
				lengh.setText("4253/1804/1457");
			}
			// Writes every view. segment uses R.string.offroad, as do the "3008 (2016)", "4007"
			// and "4008" blocks.
			if(item.equals("3008"))
			{
				galleryDirectoryName = "Peugeot/3008";
				toolbarTitle.setText("Peugeot 3008");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6AT");
				fuel.setText("  1.6MT");
				bodytype.setText("  2.0dAT");
				segment.setText(getString(R.string.offroad));
				power.setText("148");
				ptorque.setText("432");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1598");
				cityrange.setText("1598");
				hwyrange.setText("1997");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("150");
				boar.setText("120");
				strok.setText("160");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp) + "/6");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("202");
				acc.setText("185");
				moving.setText("190");
				dry.setText("9.5");
				cityfuel2.setText("11.8");
				hwyfuel2.setText("10.4");
				cityrange2.setText("7.7");
				hwyrange2.setText("7.1");
				windcoeff.setText("6.3");
				height.setText("1534");
				widthf.setText("1474");
				widthr.setText("1604");
				lengh.setText("4365/1837/1639");
				body.setText("60");
			}
			// Stops after revpm and the four size views. maxspeed, acc, moving, dry, cityfuel2,
			// hwyfuel2, cityrange2, hwyrange2, windcoeff and body are never written, so these ten
			// views keep the layout's text.
			if(item.equals("3008 (2016)"))
			{
				galleryDirectoryName = "Peugeot/3008(2016)";
				toolbarTitle.setText("Peugeot 3008");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.2MT");
				fuel.setText("  1.6dMT");
				bodytype.setText("  1.6AT");
				segment.setText(getString(R.string.offroad));
				power.setText("219");
				ptorque.setText("520");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1199");
				cityrange.setText("1560");
				hwyrange.setText("1560");
				volume.setText("3");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("130");
				boar.setText("100");
				strok.setText("165");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/6");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.akpp) + "/6");
				height.setText("1325");
				widthf.setText("1375");
				widthr.setText("-");
				lengh.setText("4447/1906/1624");
			}
			// veval gets the text "V6" instead of digits, as in the "607" and "807" blocks. Every
			// view is plain text, so nothing here parses the value.
			if(item.equals("407"))
			{
				galleryDirectoryName = "Peugeot/407";
				toolbarTitle.setText("Peugeot 407");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.8MT");
				fuel.setText("  2.0dAT");
				bodytype.setText("  3.0AT");
				segment.setText(getString(R.string.sedan));
				power.setText("136");
				ptorque.setText("407");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1749");
				cityrange.setText("1997");
				hwyrange.setText("2946");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("V6");
				comp.setText("116");
				boar.setText("136");
				strok.setText("211");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.akpp) + "/4");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("200");
				acc.setText("205");
				moving.setText("235");
				dry.setText("12.9");
				cityfuel2.setText("10.7");
				hwyfuel2.setText("9.2");
				cityrange2.setText("7.9");
				hwyrange2.setText("6.7");
				windcoeff.setText("9.8");
				height.setText("1400");
				widthf.setText("1516");
				widthr.setText("1585");
				lengh.setText("4675/1811/1447");
				body.setText("66");
			}
			// transmission and revpm get "/V" after the localized string instead of a digit.
			// engloc and steer take R.string.poln here rather than R.string.pered.
			if(item.equals("4007"))
			{
				galleryDirectoryName = "Peugeot/4007";
				toolbarTitle.setText("Peugeot 4007");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  2.0CVT");
				fuel.setText("  2.2dMT");
				bodytype.setText("  2.4CVT");
				segment.setText(getString(R.string.offroad));
				power.setText("174");
				ptorque.setText("510");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1998");
				cityrange.setText("2179");
				hwyrange.setText("2378");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("147");
				boar.setText("156");
				strok.setText("170");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.poln));
				steer.setText(getString(R.string.poln));
				transmission.setText(getString(R.string.akpp) + "/V");
				drive.setText(getString(R.string.mkpp) + "/6");
				revpm.setText(getString(R.string.akpp) + "/V");
				maxspeed.setText("184");
				acc.setText("200");
				moving.setText("190");
				dry.setText("12.2");
				cityfuel2.setText("9.9");
				hwyfuel2.setText("10.4");
				cityrange2.setText("8");
				hwyrange2.setText("7.2");
				windcoeff.setText("9.3");
				height.setText("1715");
				widthf.setText("1690");
				widthr.setText("1715");
				lengh.setText("4636/1805/1715");
				body.setText("60");
			}
			// Writes every view. It shares the toolbar text with "408 (2017)", so only the values
			// and the gallery folder tell the two screens apart.
			if(item.equals("408"))
			{
				galleryDirectoryName = "Peugeot/408";
				toolbarTitle.setText("Peugeot 408");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6AT");
				fuel.setText("  1.6MT");
				bodytype.setText("  1.6dMT");
				segment.setText(getString(R.string.sedan));
				power.setText("178");
				ptorque.setText("560");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1598");
				cityrange.setText("1598");
				hwyrange.setText("1560");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("150");
				boar.setText("120");
				strok.setText("112");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp) + "/6");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("207");
				acc.setText("195");
				moving.setText("185");
				dry.setText("9.6");
				cityfuel2.setText("10.9");
				hwyfuel2.setText("11");
				cityrange2.setText("8.2");
				hwyrange2.setText("6.7");
				windcoeff.setText("5");
				height.setText("1420");
				widthf.setText("1375");
				widthr.setText("1400");
				lengh.setText("4703/1801/1535");
				body.setText("60");
			}
			// Writes every view. rossweight here is R.string.dizoil, while normfuel and cityfuel
			// are R.string.benoil, the reverse of the "408" block's order.
			if(item.equals("408 (2017)"))
			{
				galleryDirectoryName = "Peugeot/408(2017)";
				toolbarTitle.setText("Peugeot 408");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6dMT");
				fuel.setText("  1.6MT");
				bodytype.setText("  1.6AT");
				segment.setText(getString(R.string.sedan));
				power.setText("178");
				ptorque.setText("560");
				rossweight.setText(getString(R.string.dizoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1560");
				cityrange.setText("1587");
				hwyrange.setText("1598");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("114");
				boar.setText("115");
				strok.setText("150");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/6");
				drive.setText(getString(R.string.mkpp) + "/6");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("188");
				acc.setText("189");
				moving.setText("208");
				dry.setText("11.6");
				cityfuel2.setText("10.9");
				hwyfuel2.setText("8.1");
				cityrange2.setText("4.9");
				hwyrange2.setText("7.1");
				windcoeff.setText("6.7");
				height.setText("1386");
				widthf.setText("1352");
				widthr.setText("1406");
				lengh.setText("4698/1802/1535");
				body.setText("60");
			}
			// Writes every view. propuls, engloc and steer all take R.string.poln in this block.
			if(item.equals("4008"))
			{
				galleryDirectoryName = "Peugeot/4008";
				toolbarTitle.setText("Peugeot 4008");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6dMT");
				fuel.setText("  1.8dMT");
				bodytype.setText("  2.0CVT");
				segment.setText(getString(R.string.offroad));
				power.setText("205");
				ptorque.setText("442");
				rossweight.setText(getString(R.string.dizoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1560");
				cityrange.setText("1798");
				hwyrange.setText("1998");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("115");
				boar.setText("150");
				strok.setText("150");
				propuls.setText(getString(R.string.poln));
				engloc.setText(getString(R.string.poln));
				steer.setText(getString(R.string.poln));
				transmission.setText(getString(R.string.mkpp) + "/6");
				drive.setText(getString(R.string.mkpp) + "/6");
				revpm.setText(getString(R.string.akpp) + "/V");
				maxspeed.setText("180");
				acc.setText("198");
				moving.setText("188");
				dry.setText("11.6");
				cityfuel2.setText("11.5");
				hwyfuel2.setText("10.9");
				cityrange2.setText("4.9");
				hwyrange2.setText("5.6");
				windcoeff.setText("8.1");
				height.setText("1440");
				widthf.setText("1570");
				widthr.setText("1470");
				lengh.setText("4340/1768/1632");
				body.setText("60");
			}
			// Writes every view. normfuel uses R.string.hybrid, the only block that does, and
			// height is an explicit "-".
			if(item.equals("508"))
			{
				galleryDirectoryName = "Peugeot/508";
				toolbarTitle.setText("Peugeot 508");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6AT");
				fuel.setText("  2.0hybAT");
				bodytype.setText("  2.2dAT");
				segment.setText(getString(R.string.sedan));
				power.setText("170");
				ptorque.setText("545");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.hybrid));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1598");
				cityrange.setText("1997");
				hwyrange.setText("2179");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("120");
				boar.setText("160");
				strok.setText("204");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.poln));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp) + "/6");
				drive.setText(getString(R.string.akpp) + "/6");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("203");
				acc.setText("210");
				moving.setText("234");
				dry.setText("11.5");
				cityfuel2.setText("9.3");
				hwyfuel2.setText("8.2");
				cityrange2.setText("6.2");
				hwyrange2.setText("3.4");
				windcoeff.setText("5.7");
				height.setText("-");
				widthf.setText("1815");
				widthr.setText("1615");
				lengh.setText("4792/1920/1456");
				body.setText("72");
			}
			// ptorque, height, widthf, widthr and body are not written and keep the layout's text.
			// acc, moving, cityfuel2 and hwyfuel2 are given an explicit "-" instead.
			if(item.equals("5008"))
			{
				galleryDirectoryName = "Peugeot/5008";
				toolbarTitle.setText("Peugeot 5008");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6AT");
				fuel.setText("  1.6dMT");
				bodytype.setText("  2.0dAT");
				segment.setText(getString(R.string.minivan));
				power.setText("140");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1598");
				cityrange.setText("1560");
				hwyrange.setText("1998");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("156");
				boar.setText("115");
				strok.setText("163");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp) + "/6");
				drive.setText(getString(R.string.mkpp) + "/6");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("195");
				acc.setText("-");
				moving.setText("-");
				dry.setText("9.8");
				cityfuel2.setText("-");
				hwyfuel2.setText("-");
				cityrange2.setText("1.0");
				hwyrange2.setText("5.4");
				windcoeff.setText("6.8");
				lengh.setText("4529/1837/1644");
			}
			// ptorque, height, widthf and widthr are left unwritten. Unlike the "5008" block, body
			// is written here.
			if(item.equals("5008 (2017)"))
			{
				galleryDirectoryName = "Peugeot/5008(2017)";
				toolbarTitle.setText("Peugeot 5008");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.2MT");
				fuel.setText("  1.6AT");
				bodytype.setText("  2.0dAT");
				segment.setText(getString(R.string.minivan));
				power.setText("140");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1199");
				cityrange.setText("1598");
				hwyrange.setText("1997");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("130");
				boar.setText("165");
				strok.setText("180");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/6");
				drive.setText(getString(R.string.akpp) + "/6");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("188");
				acc.setText("206");
				moving.setText("208");
				dry.setText("10.9");
				cityfuel2.setText("9.2");
				hwyfuel2.setText("9.1");
				cityrange2.setText("5.1");
				hwyrange2.setText("5.8");
				windcoeff.setText("4.8");
				lengh.setText("4641/1844/1646");
				body.setText("53");
			}
			// Writes every view. Four of them get an explicit "-": maxspeed, dry, cityrange2 and
			// widthr.
			if(item.equals("607"))
			{
				galleryDirectoryName = "Peugeot/607";
				toolbarTitle.setText("Peugeot 607");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  2.0MT");
				fuel.setText("  2.2dMT");
				bodytype.setText("  3.0AT");
				segment.setText(getString(R.string.sedan));
				power.setText("110");
				ptorque.setText("481");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1997");
				cityrange.setText("2179");
				hwyrange.setText("2946");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("V6");
				comp.setText("136");
				boar.setText("133");
				strok.setText("207");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.akpp) + "/4");
				maxspeed.setText("-");
				acc.setText("202");
				moving.setText("232");
				dry.setText("-");
				cityfuel2.setText("12.2");
				hwyfuel2.setText("9.9");
				cityrange2.setText("-");
				hwyrange2.setText("7.2");
				windcoeff.setText("10.2");
				height.setText("1610");
				widthf.setText("1610");
				widthr.setText("-");
				lengh.setText("4877/1800/1437");
				body.setText("80");
			}
			// Writes every view, with no "-" placeholders.
			if(item.equals("807"))
			{
				galleryDirectoryName = "Peugeot/807";
				toolbarTitle.setText("Peugeot 807");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  2.0MT");
				fuel.setText("  2.2dMT");
				bodytype.setText("  3.0AT");
				segment.setText(getString(R.string.minivan));
				power.setText("140");
				ptorque.setText("340");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1997");
				cityrange.setText("2179");
				hwyrange.setText("2946");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("V6");
				comp.setText("136");
				boar.setText("128");
				strok.setText("204");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.akpp) + "/4");
				maxspeed.setText("185");
				acc.setText("182");
				moving.setText("205");
				dry.setText("12.2");
				cityfuel2.setText("13.6");
				hwyfuel2.setText("11");
				cityrange2.setText("9.1");
				hwyrange2.setText("7.4");
				windcoeff.setText("11.5");
				height.setText("1610");
				widthf.setText("1650");
				widthr.setText("1760");
				lengh.setText("4730/1850/1750");
				body.setText("80");
			}
			// Fills only two of the three label views. bodytype, power, cityfuel, hwyrange, veval,
			// strok, steer, revpm, moving, hwyfuel2, windcoeff and widthr keep the layout's text.
			// The folder name here does not repeat the key, so renaming the key, the folder string
			// or the asset folder means changing all three together.
			if(item.equals("Bipper Tepee"))
			{
				galleryDirectoryName = "Peugeot/btep";
				toolbarTitle.setText("Peugeot Bipper Tepee");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.4MT");
				fuel.setText("  1.4dMT");
				segment.setText(getString(R.string.minivan));
				ptorque.setText("365");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1360");
				cityrange.setText("1398");
				volume.setText("4");
				cylin.setText("4");
				comp.setText("73");
				boar.setText("70");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("155");
				acc.setText("155");
				dry.setText("16.2");
				cityfuel2.setText("17");
				cityrange2.setText("6.6");
				hwyrange2.setText("4.5");
				height.setText("1155");
				widthf.setText("1260");
				lengh.setText("3964/1716/1721");
				body.setText("45");
			}
			// The folder string is lowercase. Asset paths match exactly, including case, so it
			// must agree with the folder name inside assets.
			if(item.equals("Expert (2016)"))
			{
				galleryDirectoryName = "Peugeot/expert(2016)";
				toolbarTitle.setText("Peugeot Expert");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6dMT");
				fuel.setText("  2.0dMT");
				bodytype.setText("  2.0dAT");
				segment.setText(getString(R.string.minivan));
				power.setText("150");
				ptorque.setText("553");
				rossweight.setText(getString(R.string.dizoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1560");
				cityrange.setText("1997");
				hwyrange.setText("1997");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("90");
				boar.setText("128");
				strok.setText("163");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/6");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("145");
				acc.setText("160");
				moving.setText("170");
				dry.setText("20.7");
				cityfuel2.setText("-");
				hwyfuel2.setText("12");
				cityrange2.setText("7.5");
				hwyrange2.setText("-");
				windcoeff.setText("1.0");
				height.setText("1822");
				widthf.setText("1919");
				widthr.setText("1934");
				lengh.setText("5135/1895/1942");
				body.setText("80");
			}
			// Besides country and the button, this block fills only valve, segment, rossweight,
			// comp, propuls, transmission, maxspeed, dry and lengh. Every other view keeps the
			// layout's text. transmission gets a "/1" suffix.
			if(item.equals("iOn (2016)"))
			{
				galleryDirectoryName = "Peugeot/ion(2016)";
				toolbarTitle.setText("Peugeot iOn");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  67AT");
				segment.setText(getString(R.string.hachback));
				rossweight.setText(getString(R.string.electro));
				comp.setText("67");
				propuls.setText(getString(R.string.zad));
				transmission.setText(getString(R.string.akpp) + "/1");
				maxspeed.setText("130");
				dry.setText("15.9");
				lengh.setText("3474/1475/1608");
			}
			// Leaves bodytype, cityfuel, hwyrange, veval, strok, steer, revpm, moving, hwyfuel2,
			// windcoeff and widthr unwritten. That is the same set the earlier two-label block
			// skips, except that power is written here.
			if(item.equals("Partner"))
			{
				galleryDirectoryName = "Peugeot/partner";
				toolbarTitle.setText("Peugeot Partner");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6MT");
				fuel.setText("  1.6dMT");
				segment.setText(getString(R.string.minivan));
				power.setText("180");
				ptorque.setText("505");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1598");
				cityrange.setText("1560");
				volume.setText("4");
				cylin.setText("4");
				comp.setText("120");
				boar.setText("90");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("177");
				acc.setText("160");
				dry.setText("12");
				cityfuel2.setText("14.3");
				cityrange2.setText("7.3");
				hwyrange2.setText("4.9");
				height.setText("1405");
				widthf.setText("1407");
				lengh.setText("4380/1810/1803");
				body.setText("60");
			}
			// Writes every view. This key differs from the plain key above only by its suffix, and
			// equals does not match partial keys, so each key opens its own folder.
			if(item.equals("Partner (2016)"))
			{
				galleryDirectoryName = "Peugeot/partner(2016)";
				toolbarTitle.setText("Peugeot Partner");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6MT");
				fuel.setText("  1.6MT");
				bodytype.setText("  1.6dMT");
				segment.setText(getString(R.string.minivan));
				power.setText("141");
				ptorque.setText("544");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.benoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1587");
				cityrange.setText("1598");
				hwyrange.setText("1560");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("110");
				boar.setText("120");
				strok.setText("90");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp) + "/5");
				drive.setText(getString(R.string.mkpp) + "/5");
				revpm.setText(getString(R.string.mkpp) + "/5");
				maxspeed.setText("170");
				acc.setText("177");
				moving.setText("161");
				dry.setText("13.5");
				cityfuel2.setText("12");
				hwyfuel2.setText("13.6");
				cityrange2.setText("8.2");
				hwyrange2.setText("7.3");
				windcoeff.setText("5.7");
				height.setText("1470");
				widthf.setText("1360");
				widthr.setText("1590");
				lengh.setText("4384/1810/1801");
				body.setText("53");
			}
			// Writes every view. The bodytype literal starts with "  R" rather than a digit, and
			// segment uses R.string.coupe.
			if(item.equals("RCZ"))
			{
				galleryDirectoryName = "Peugeot/rcz";
				toolbarTitle.setText("Peugeot RCZ");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6AT");
				fuel.setText("  2.0dMT");
				bodytype.setText("  R1.6MT");
				segment.setText(getString(R.string.coupe));
				power.setText("140");
				ptorque.setText("321");
				rossweight.setText(getString(R.string.benoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.benoil));
				hwyfuel.setText("1598");
				cityrange.setText("1997");
				hwyrange.setText("1598");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("150");
				boar.setText("163");
				strok.setText("270");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp) + "/6");
				drive.setText(getString(R.string.mkpp) + "/6");
				revpm.setText(getString(R.string.mkpp) + "/6");
				maxspeed.setText("213");
				acc.setText("225");
				moving.setText("250");
				dry.setText("8.4");
				cityfuel2.setText("8.7");
				hwyfuel2.setText("5.9");
				cityrange2.setText("7.3");
				hwyrange2.setText("5.3");
				windcoeff.setText("5.3");
				height.setText("1297");
				widthf.setText("1275");
				widthr.setText("1280");
				lengh.setText("4287/1845/1359");
				body.setText("55");
			}
			// power is not written. maxspeed, moving, dry, hwyfuel2, height and widthr are given
			// an explicit "-".
			if(item.equals("Traveller (2016)"))
			{
				galleryDirectoryName = "Peugeot/traveller(2016)";
				toolbarTitle.setText("Peugeot Traveller");
				country.setText(getString(R.string.france));
				bt.setText(getString(R.string.gallery));
				valve.setText("  1.6dCVT");
				fuel.setText("  2.0dMT");
				bodytype.setText("  2.0dAT");
				segment.setText(getString(R.string.minivan));
				ptorque.setText("550");
				rossweight.setText(getString(R.string.dizoil));
				normfuel.setText(getString(R.string.dizoil));
				cityfuel.setText(getString(R.string.dizoil));
				hwyfuel.setText("1560");
				cityrange.setText("1977");
				hwyrange.setText("1977");
				volume.setText("4");
				cylin.setText("4");
				veval.setText("4");
				comp.setText("95");
				boar.setText("150");
				strok.setText("180");
				propuls.setText(getString(R.string.pered));
				engloc.setText(getString(R.string.pered));
				steer.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp) + "/6");
				drive.setText(getString(R.string.mkpp) + "/6");
				revpm.setText(getString(R.string.akpp) + "/6");
				maxspeed.setText("-");
				acc.setText("170");
				moving.setText("-");
				dry.setText("-");
				cityfuel2.setText("11");
				hwyfuel2.setText("-");
				cityrange2.setText("5.2");
				hwyrange2.setText("5.3");
				windcoeff.setText("5.8");
				height.setText("-");
				widthf.setText("1672");
				widthr.setText("-");
				lengh.setText("4956/1920/1905");
				body.setText("69");
			}
		}
		// Any IOException ends the loop silently. Images already added stay on screen and the rest
		// are skipped. If extras was null, or item matched no branch, galleryDirectoryName is
		// still null when it reaches getAssets().list.
		try {
			// list returns the entry names directly under the folder, without the folder prefix,
			// so each name is joined back with "/" before open. A folder with no entries gives an
			// empty array, and the gallery stays empty.
			String[] listImages = getAssets().list(galleryDirectoryName);
			for(String img:listImages)
			{
				// Each image is decoded at full size. decodeStream returns null for data it cannot
				// decode, and in that case the ImageView is still added but shows nothing.
				InputStream is = getAssets().open(galleryDirectoryName+"/"+img);
				Bitmap bm = BitmapFactory.decodeStream(is);
				// The stream is closed right after decoding, since the bitmap no longer depends on
				// it.
				is.close();
				ImageView imgview = new ImageView(getApplicationContext());
				// ViewGroup.LayoutParams sizes are in pixels, not dp, so each image cell is 430 by
				// 275 px at every screen density.
				imgview.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				// CENTER_CROP scales the bitmap to cover the padded area while keeping its aspect
				// ratio, then trims whatever overflows.
				imgview.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imgview.setImageBitmap(bm);
				// Padding shrinks the drawn area: 430 - 10 - 10 = 410 px wide and 275 - 70 - 70 =
				// 135 px tall.
				imgview.setPadding(10,70,10,70);
				// Views are appended in the order in which list returned the names.
				gallery.addView(imgview);
			}
		} catch (IOException e) {}
		// Set after the gallery is built. addFavs assigns the same value again before writing it.
		title = "Peugeot";
    }



	/**
	 * Shared click handler. Only button1 is wired to it; any other id falls through the switch and
	 * does nothing.
	 */
	@Override
	public void onClick(View view)
	{
		switch(view.getId())
		{
		case R.id.button1:
			// The next activity gets the same "item" key this screen was opened with, so both
			// screens refer to the same model.
			Intent intToActivityPeugeot = new Intent(getApplicationContext(),ActivityPeugeot.class);
			intToActivityPeugeot.putExtra("item",item);
			PeugeotActivity.this.startActivity(intToActivityPeugeot);
			break;
		}
	}
	
	/**
	 * Builds the menu and marks the favourites entry as checked when carslist holds a row with
	 * this key. A fresh DBHelper and readable database are opened and closed on every call. With
	 * no match, the entry keeps the icon and checked state that R.menu.menu_main gives it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.menu_main, menu);
		MenuItem favsItem = menu.findItem(R.id.favs);
		SQLiteDatabase db = new DBHelper(PeugeotActivity.this).getReadableDatabase();
		// String.valueOf turns a null item into the text "null", so a null key queries for that
		// text rather than passing null into the selection arguments.
		Cursor c = db.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
		if (c.getCount() > 0)
		{
			favsItem.setIcon(R.drawable.favs);
			favsItem.setChecked(true);
		}
		c.close();
		db.close();
		// Returning true is what makes the inflated menu appear.
		return true;
	}
	
	/**
	 * The MenuItem parameter is also named item and hides the field of that name. Inside this
	 * method, item means the menu entry, while addFavs and deleteFavs read the field.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		if(item.getItemId() == R.id.favs)
		{
			DBHelper dbh = new DBHelper(PeugeotActivity.this);
			// Opened here for addFavs and deleteFavs, which close it. The share branch never opens
			// it.
			dataBase = dbh.getWritableDatabase();
			// The menu item's checked flag, set from the table when the menu is built, records
			// whether this car is a favourite.
			// Tapping flips the icon and the flag first, then writes the change to the table.
			if(item.isChecked())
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
        	shareAsImage();
		}
		// Both handled ids still pass through to the superclass, and its result is what gets
		// returned.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Inserts one carslist row holding title and the item field. It does not look for an existing
	 * row: the checked flag in onOptionsItemSelected sends the next tap to deleteFavs instead. The
	 * return value of insert is not read, so the toast appears after every call.
	 */
	public void addFavs()
	{
		title = "Peugeot";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast.makeText(PeugeotActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Removes every carslist row whose item equals the field, so several rows for one key all go
	 * at once. Zero matches raises no error, and the toast still shows.
	 */
	public void deleteFavs()
	{
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(PeugeotActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	

		
	public void shareAsImage() 
	{
        	// The drawing cache has to be on before getDrawingCache is called, or there may be no
        	// bitmap to read. It is switched off again after the chooser has been started, or
        	// when the write fails.
        	llViews.setDrawingCacheEnabled(true);
        	Bitmap b = llViews.getDrawingCache();   
      		// Files go under a folder at the external storage root, named with a leading dot
      		// followed by the app name. mkdirs returns false when the folder already exists; its
      		// result is not checked, and a folder that cannot be made shows up as a failure when
      		// the file is opened below.
      		File Root = Environment.getExternalStorageDirectory();
      		File myDir = new File(Root.toString() + "/." + getString(R.string.app_name));
      		myDir.mkdirs();
      		Random generator = new Random();
      		int n = 10000;
      		// n falls between 0 and 9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A
      		// name already taken by an earlier share is drawn again, so that image is kept.
      		n = generator.nextInt(n);
      		String photo = "photo" + "-" + n + ".jpg"; 
      		while (new File(myDir, photo).exists()) photo = "photo" + "-" + generator.nextInt(10000) + ".jpg";
      		File file = new File (myDir, photo);
      		// A failure while writing the JPEG ends the share before the media scan and the
      		// share intent.
      		try (FileOutputStream out = new FileOutputStream(file)) {
             		// Quality 100 is the top of compress's 0 to 100 scale. compress returns false
             		// rather than throwing, so the explicit throw routes that case into the catch.
             		// A null bitmap also fails on this line, as a NullPointerException, which the
             		// catch of Exception takes as well.
             		if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
             		// try-with-resources closes the stream after this flush, whether the write
             		// succeeded or not.
             		out.flush();
      		} 
      		catch (Exception exc) 
      		{
      			llViews.setDrawingCacheEnabled(false);
      			return;
      		}
      		// This broadcast asks the media scanner to index the new file. It is sent only after
      		// the write above succeeded.
      		Intent mediaScanIntent = new Intent(Intent. ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
      		sendBroadcast(mediaScanIntent);		    
 		// The authority is the package name plus a fixed suffix. It has to match a FileProvider
 		// authority whose paths cover this folder; otherwise getUriForFile throws
 		// IllegalArgumentException. The receiving app gets this content URI, while the scan
 		// broadcast above used a file URI.
 		Uri imageUri = FileProvider.getUriForFile(
		PeugeotActivity.this,
		getApplicationContext().getPackageName() + ".my.package.name.provider", file);
      		// ACTION_SEND with EXTRA_STREAM and the image/jpeg type makes the chooser list apps
      		// that accept a single JPEG.
      		Intent intent = new Intent(Intent.ACTION_SEND);
      		intent.putExtra(Intent.EXTRA_STREAM, imageUri);
       		intent.setType("image/jpeg");
	  	// FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21. Older releases get
	  	// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead. setFlags replaces any flags already set, so
	  	// exactly one of the two is applied.
	  	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
	  	{
      			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	  	} 
	  	else
	  	{
	   		//noinspection deprecation
	   		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	  	}
       		startActivity(Intent.createChooser(intent, getString(R.string.share))); 
      		// Turning the cache off right after startActivity does not affect the share: the image
      		// already sits in the file, and the receiving app reads that file, not the cache.
      		llViews.setDrawingCacheEnabled(false);
    	}
	
	/**
	 * Only defers to the superclass. The text and the gallery are built once in onCreate and are
	 * not refreshed on resume.
	 */
	@Override
	public void onResume() 
	{
		super.onResume();

	}

	
	/**
	 * Only defers to the superclass. The database handles in this class are opened and closed
	 * within single calls, so none is held at this point.
	 */
	@Override
	public void onDestroy() 
	{
		super.onDestroy();


	}
}
