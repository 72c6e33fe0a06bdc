/*
 * Shows a details screen for one car model chosen by the String extra "item". onCreate loads a
 * banner ad and wires the toolbar. It then compares the key against a chain of separate if blocks,
 * and the matching block writes literal values and string resources into a fixed set of TextViews
 * and picks an asset subfolder. After the chain, every image in that subfolder is decoded and
 * appended to the mygallery container. The key stays in the item field and is shared by three
 * paths: the gallery button forwards it to ActivityMBenz, the favourite menu action adds or
 * removes a matching carslist row, and the share action saves the screen_views layout as a JPEG
 * and offers it through a FileProvider URI.
 */
package com.soltavex.carsinfo;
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
import com.soltavex.carsinfo.activity.ActivityMBenz;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Registers itself as the click listener for button1, so onClick below must switch on the view id
 * to tell which view was tapped. The toolbar's back arrow uses its own anonymous listener instead.
 * All state lives in the fields below, and onCreate fills them before any menu or button callback
 * can read them.
 */
public class MBenzActivity extends AppCompatActivity implements View.OnClickListener
{
	/**
	 * Container captured in onCreate and read only by shareAsImage, which turns its drawing cache
	 * into the bitmap that gets shared. Because it is looked up by the screen_views id, changing
	 * that layout changes what the shared image shows.
	 */
	private LinearLayout llViews;
	/**
	 * Model key taken from the launching Intent's extras. It selects the data branch in onCreate,
	 * is forwarded unchanged by onClick, and is the value matched against the item column of
	 * carslist when adding, removing or counting favourites. If no extras arrive it stays null.
	 */
	String item;
	/**
	 * Writable handle opened afresh on each favourite tap in onOptionsItemSelected and closed at
	 * the end of addFavs or deleteFavs. Those two helpers therefore rely on being called only
	 * after that open, never on their own.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Asset path set by whichever branch in onCreate matches the key. The gallery loop at the end
	 * of onCreate lists and opens files under it, so a new model branch must set it for its images
	 * to appear.
	 */
	private String galleryDirectoryName;
	AdView adView;
	Toolbar toolbar;
	/**
	 * Stored in the title column next to the key when a favourite is added. It is assigned the
	 * same constant at the end of onCreate and again in addFavs, so the stored value never depends
	 * on the chosen branch.
	 */
	String title;
	/**
	 * Separate TextView inside the toolbar layout. The branches write the visible screen title
	 * here, while setTitleTextAppearance only styles the toolbar's own built-in title.
	 */
	TextView toolbarTitle;

	/**
	 * Builds the whole screen in one pass. The order is ads, button and toolbar setup, then view
	 * lookups, then the branch that fills the views for the chosen key, and finally the gallery
	 * images. The lookups must come before the branches because every branch writes into those
	 * local references, and galleryDirectoryName must be set by a branch before the gallery loop
	 * reads it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Has to run before any findViewById call below, because those lookups search the view
		// tree that this layout inflates.
		setContentView(R.layout.main);

		// Requests one banner from the ads library with a default AdRequest. Nothing else in this
		// class touches adView afterwards.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button button1 = findViewById(R.id.button1);
		// The four arguments are resource ids for the start, top, end and bottom drawables. A zero
		// means no drawable, so only the right-hand arrow icon is attached to the button's text.
		button1.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_right, 0);
		// Routes taps to onClick below, which matches R.id.button1 and opens the gallery screen
		// for the current key.
		button1.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate
		// menu_main into it and lets taps reach onOptionsItemSelected.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow just finishes this activity, returning to whatever screen launched it,
		// and carries no result back.
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		// Styles the toolbar's built-in title. The text a user reads is written into toolbarTitle
		// by the branches below.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Local container that receives one ImageView per asset image in the loop after the
		// branches. llViews is kept as a field instead because shareAsImage needs it later.
		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Every branch writes the same country string resource here, so its text does not vary
		// between models.
		TextView un = findViewById(R.id.textView1);

		// These three views hold the labels of the variants compared on this screen. Each branch
		// writes them with two leading spaces, and the later rows are written in the same order,
		// unsuffixed view first, then the one ending in 1, then the one ending in 2.
		TextView dz1 = findViewById(R.id.textView3);
		TextView dz2 = findViewById(R.id.textView4);
		TextView dz3 = findViewById(R.id.textView5);

		// The views from here to insur are filled by the branches. Any view a branch does not set
		// keeps the text it was given by the layout, since the activity inflates a fresh layout in
		// each onCreate.
		TextView tip = findViewById(R.id.textView9);
		TextView vmest = findViewById(R.id.textView15);
		TextView gar = findViewById(R.id.textView21);
		// Each stat row from here to weig2 comes as three views that line up with dz1, dz2 and
		// dz3. A branch that lists only two variants leaves the third view of every row untouched.
		TextView top = findViewById(R.id.textView27);
		TextView top1 = findViewById(R.id.textView28);
		TextView top2 = findViewById(R.id.textView29);
		TextView obj = findViewById(R.id.textView33);
		TextView obj1 = findViewById(R.id.textView34);
		TextView obj2 = findViewById(R.id.textView35);
		TextView mach = findViewById(R.id.textView39);
		TextView mach1 = findViewById(R.id.textView40);
		TextView mach2 = findViewById(R.id.textView41);
		TextView diam = findViewById(R.id.textView45);
		TextView diam1 = findViewById(R.id.textView46);
		TextView diam2 = findViewById(R.id.textView47);
		TextView fwd = findViewById(R.id.textView51);
		TextView fwd1 = findViewById(R.id.textView52);
		TextView fwd2 = findViewById(R.id.textView53);
		TextView trans = findViewById(R.id.textView57);
		TextView trans1 = findViewById(R.id.textView58);
		TextView trans2 = findViewById(R.id.textView59);
		TextView speed = findViewById(R.id.textView63);
		TextView speed1 = findViewById(R.id.textView64);
		TextView speed2 = findViewById(R.id.textView65);
		TextView acc = findViewById(R.id.textView69);
		TextView acc1 = findViewById(R.id.textView70);
		TextView acc2 = findViewById(R.id.textView71);
		TextView fcity = findViewById(R.id.textView75);
		TextView fcity1 = findViewById(R.id.textView76);
		TextView fcity2 = findViewById(R.id.textView77);
		TextView weig = findViewById(R.id.textView81);
		TextView weig1 = findViewById(R.id.textView82);
		TextView weig2 = findViewById(R.id.textView83);
		TextView size = findViewById(R.id.textView87);
		TextView insur = findViewById(R.id.textView93);

		// Reads the key from the launching Intent. getExtras returns null when no extras were
		// attached, and then the whole branch chain is skipped.
		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		if (b != null)
		{
			// Bundle.getString returns null when "item" is missing or holds a non-String value.
			// The equals calls that follow are made on this value, so callers must supply a String
			// under that key.
			item = b.getString("item");
			// The branches are separate if statements, not an else chain (one pair aside), but
			// every key literal is distinct, so at most one branch matches. This one fills all
			// three columns and every row. Its transmission column one, for example, is the akpp
			// resource text followed by "/7".
			if (item.equals("A-klasse"))
			{
				// The gallery loop lists this relative path inside the APK's assets. The folder
				// name must match the asset directory exactly, including case.
				galleryDirectoryName = "Mercedes-Benz/a";
				// The screen title is a fixed brand prefix followed by the model text. In this
				// branch that text equals the key, but some later branches show text that differs
				// from their key.
				toolbarTitle.setText("Mercedes-Benz " + "A-klasse");
				un.setText(getString(R.string.germany));
				String gallery = getString(R.string.gallery);
				button1.setText(gallery);
				// The leading spaces are part of every variant label in every branch, so any new
				// label should keep them to stay aligned with the others.
				dz1.setText("  180CDI");
				dz2.setText("  200CDI");
				dz3.setText("  250");
				tip.setText(getString(R.string.hachback));
				String vmes = "95";
				vmest.setText(vmes);
				String gary = "341";
				gar.setText(gary);
				String topt = getString(R.string.dizoil);
				top.setText(topt);
				topt = getString(R.string.dizoil);
				top1.setText(topt);
				topt = getString(R.string.benoil);
				top2.setText(topt);
				String objj = "1461";
				obj.setText(objj);
				objj = "1796";
				obj1.setText(objj);
				objj = "1991";
				obj2.setText(objj);
				String mach3 = "4";
				mach.setText(mach3);
				mach3 = "4";
				mach1.setText(mach3);
				mach3 = "4";
				mach2.setText(mach3);
				String diam3 = "110";
				diam.setText(diam3);
				diam3 = "136";
				diam1.setText(diam3);
				diam3 = "211";
				diam2.setText(diam3);
				String fwd3 = getString(R.string.pered);
				fwd.setText(fwd3);
				fwd3 = getString(R.string.pered);
				fwd1.setText(fwd3);
				fwd3 = getString(R.string.poln);
				fwd2.setText(fwd3);
				// The transmission text is built by appending a slash and a number to a localized
				// resource string. Column two here becomes the mkpp resource text plus "/6".
				String trans3 = getString(R.string.akpp)+"/7";
				trans.setText(trans3);
				trans3 = getString(R.string.mkpp)+"/6";
				trans1.setText(trans3);
				trans3 = getString(R.string.akpp)+"/7";
				trans2.setText(trans3);
				String speed3 = "190";
				speed.setText(speed3);
				speed3 = "210";
				speed1.setText(speed3);
				speed3 = "240";
				speed2.setText(speed3);
				String acc3 = "11.6";
				acc.setText(acc3);
				acc3 = "9.3";
				acc1.setText(acc3);
				acc3 = "6.5";
				acc2.setText(acc3);
				String fcity3 = "4";
				fcity.setText(fcity3);
				fcity3 = "4.6";
				fcity1.setText(fcity3);
				fcity3 = "6.6";
				fcity2.setText(fcity3);
				String weig3 = "1425";
				weig.setText(weig3);
				weig3 = "1395";
				weig1.setText(weig3);
				weig3 = "1505";
				weig2.setText(weig3);
				// The size row is a single view holding three numbers joined by slashes, such as
				// 4292/1780/1433, not one view per number.
				String size3 = "4292/1780/1433";
				size.setText(size3);
				String insur3 = "50";
				insur.setText(insur3);
			}
			// Fills all three columns and every row. Its locals carry their own suffixes, but even
			// where a later branch reuses a name, each if block is its own scope, so the names
			// never clash.
			if (item.equals("B-klasse"))
			{
				// Same pattern as the first branch: relative asset folder, then brand-prefixed
				// title, then country and button text.
				galleryDirectoryName = "Mercedes-Benz/b";
				toolbarTitle.setText("Mercedes-Benz " + "B-klasse");
				un.setText(getString(R.string.germany));
				String gallery4 = getString(R.string.gallery);
				button1.setText(gallery4);
				dz1.setText("  180CDI");
				dz2.setText("  200");
				dz3.setText("  250");
				tip.setText(getString(R.string.hachback));
				String vmes4 = "125";
				vmest.setText(vmes4);
				String gary4 = "488";
				gar.setText(gary4);
				String topt4 = getString(R.string.dizoil);
				top.setText(topt4);
				topt4 = getString(R.string.benoil);
				top1.setText(topt4);
				topt4 = getString(R.string.benoil);
				top2.setText(topt4);
				String objj4 = "1461";
				obj.setText(objj4);
				objj4 = "1595";
				obj1.setText(objj4);
				objj4 = "1991";
				obj2.setText(objj4);
				String mach4 = "4";
				mach.setText(mach4);
				mach4 = "4";
				mach1.setText(mach4);
				mach4 = "4";
				mach2.setText(mach4);
				String diam4 = "109";
				diam.setText(diam4);
				diam4 = "156";
				diam1.setText(diam4);
				diam4 = "211";
				diam2.setText(diam4);
				String fwd4 = getString(R.string.pered);
				fwd.setText(fwd4);
				fwd4 = getString(R.string.pered);
				fwd1.setText(fwd4);
				fwd4 = getString(R.string.pered);
				fwd2.setText(fwd4);
				String trans4 = getString(R.string.akpp)+"/7";
				trans.setText(trans4);
				trans4 = getString(R.string.mkpp)+"/6";
				trans1.setText(trans4);
				trans4 = getString(R.string.akpp)+"/7";
				trans2.setText(trans4);
				String speed41 = "190";
				speed.setText(speed41);
				speed41 = "220";
				speed1.setText(speed41);
				speed41 = "240";
				speed2.setText(speed41);
				String acc41 = "11.9";
				acc.setText(acc41);
				acc41 = "8.6";
				acc1.setText(acc41);
				acc41 = "6.8";
				acc2.setText(acc41);
				String fcity41 = "4.1";
				fcity.setText(fcity41);
				fcity41 = "6.2";
				fcity1.setText(fcity41);
				fcity41 = "6.1";
				fcity2.setText(fcity41);
				String weig41 = "1465";
				weig.setText(weig41);
				weig41 = "1395";
				weig1.setText(weig41);
				weig41 = "1475";
				weig2.setText(weig41);
				String size41 = "4359/2010/1557";
				size.setText(size41);
				String insur41 = "50";
				insur.setText(insur41);
			}
			// Unlike the first two branches, this one never writes vmest, so that view keeps its
			// layout text for this key. Its dz2 and dz3 labels are identical strings.
			if (item.equals("C-klasse"))
			{

				galleryDirectoryName = "Mercedes-Benz/c";
				toolbarTitle.setText("Mercedes-Benz " + "C-klasse");
				un.setText(getString(R.string.germany));
				String gallery2 = getString(R.string.gallery);
				button1.setText(gallery2);
				dz1.setText("  180");
				dz2.setText("  250");
				dz3.setText("  250");
				tip.setText(getString(R.string.sedan));
				String gary2 = "480";
				gar.setText(gary2);
				String topt2 = getString(R.string.benoil);
				top.setText(topt2);
				topt2 = getString(R.string.benoil);
				top1.setText(topt2);
				topt2 = getString(R.string.dizoil);
				top2.setText(topt2);
				String objj2 = "1595";
				obj.setText(objj2);
				objj2 = "1991";
				obj1.setText(objj2);
				objj2 = "2143";
				obj2.setText(objj2);
				String mach22 = "4";
				mach.setText(mach22);
				mach22 = "4";
				mach1.setText(mach22);
				mach22 = "4";
				mach2.setText(mach22);
				String diam22 = "156";
				diam.setText(diam22);
				diam22 = "211";
				diam1.setText(diam22);
				diam22 = "204";
				diam2.setText(diam22);
				// All three drive cells use the same zad resource, so the whole row reads
				// identically across the columns.
				String fwd22 = getString(R.string.zad);
				fwd.setText(fwd22);
				fwd22 = getString(R.string.zad);
				fwd1.setText(fwd22);
				fwd22 = getString(R.string.zad);
				fwd2.setText(fwd22);
				String trans22 = getString(R.string.akpp)+"/7";
				trans.setText(trans22);
				trans22 = getString(R.string.akpp)+"/7";
				trans1.setText(trans22);
				trans22 = getString(R.string.akpp)+"/7";
				trans2.setText(trans22);
				String speed22 = "223";
				speed.setText(speed22);
				speed22 = "250";
				speed1.setText(speed22);
				speed22 = "247";
				speed2.setText(speed22);
				String acc22 = "8.5";
				acc.setText(acc22);
				acc22 = "6.6";
				acc1.setText(acc22);
				acc22 = "6.6";
				acc2.setText(acc22);
				String fcity22 = "5.8";
				fcity.setText(fcity22);
				fcity22 = "5.6";
				fcity1.setText(fcity22);
				fcity22 = "4.5";
				fcity2.setText(fcity22);
				String weig22 = "1425";
				weig.setText(weig22);
				weig22 = "1480";
				weig1.setText(weig22);
				weig22 = "1595";
				weig2.setText(weig22);
				String size22 = "4686/1810/1442";
				size.setText(size22);
				String insur22 = "41";
				insur.setText(insur22);
			}
			// Fills all three columns but never sets insur, which keeps its layout text. It
			// declares locals named like those in the first branch, such as mach3 and diam3, which
			// compiles only because each if block has its own scope.
			if (item.equals("Citan"))
			{

				galleryDirectoryName = "Mercedes-Benz/citan";
				toolbarTitle.setText("Mercedes-Benz " + "Citan");
				un.setText(getString(R.string.germany));
				String gallery3 = getString(R.string.gallery);
				button1.setText(gallery3);
				dz1.setText("  112");
				dz2.setText("  108CDI");
				dz3.setText("  109CDI");
				tip.setText(getString(R.string.minivan));
				String vmes3 = "147";
				vmest.setText(vmes3);
				String gary3 = "658";
				gar.setText(gary3);
				String topt3 = getString(R.string.benoil);
				top.setText(topt3);
				topt3 = getString(R.string.dizoil);
				top1.setText(topt3);
				topt3 = getString(R.string.dizoil);
				top2.setText(topt3);
				String objj3 = "1191";
				obj.setText(objj3);
				objj3 = "1461";
				obj1.setText(objj3);
				objj3 = "1461";
				obj2.setText(objj3);
				String mach3 = "4";
				mach.setText(mach3);
				mach3 = "4";
				mach1.setText(mach3);
				mach3 = "4";
				mach2.setText(mach3);
				String diam3 = "114";
				diam.setText(diam3);
				diam3 = "75";
				diam1.setText(diam3);
				diam3 = "90";
				diam2.setText(diam3);
				String fwd3 = getString(R.string.pered);
				fwd.setText(fwd3);
				fwd3 = getString(R.string.pered);
				fwd1.setText(fwd3);
				fwd3 = getString(R.string.pered);
				fwd2.setText(fwd3);
				String trans3 = getString(R.string.mkpp)+"/6";
				trans.setText(trans3);
				trans3 = getString(R.string.mkpp)+"/5";
				trans1.setText(trans3);
				trans3 = getString(R.string.mkpp)+"/5";
				trans2.setText(trans3);
				// A dash is written where a column has no value. This branch uses it for the first
				// column of the speed and acc rows.
				String speed3 = "-";
				speed.setText(speed3);
				speed3 = "150";
				speed1.setText(speed3);
				speed3 = "160";
				speed2.setText(speed3);
				String acc3 = "-";
				acc.setText(acc3);
				acc3 = "16.3";
				acc1.setText(acc3);
				acc3 = "13.3";
				acc2.setText(acc3);
				String fcity3 = "6.1";
				fcity.setText(fcity3);
				fcity3 = "4.7";
				fcity1.setText(fcity3);
				fcity3 = "4.7";
				fcity2.setText(fcity3);
				String weig3 = "1440";
				weig.setText(weig3);
				weig3 = "1440";
				weig1.setText(weig3);
				weig3 = "1455";
				weig2.setText(weig3);
				String size3 = "4321/1829/1809";
				size.setText(size3);
			}

			// Fills every view. Its mach cells hold text such as V8 or V12 instead of the bare
			// digits used by smaller models, which works because every value here is plain text.
			if (item.equals("CL-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/cl";
				toolbarTitle.setText("Mercedes-Benz " + "CL-klasse");
				un.setText(getString(R.string.germany));
				String gallery1 = getString(R.string.gallery);
				button1.setText(gallery1);
				dz1.setText("  500");
				dz2.setText("  600");
				dz3.setText("  65AMG");
				tip.setText(getString(R.string.coupe));
				String vmes1 = "132";
				vmest.setText(vmes1);
				String gary1 = "490";
				gar.setText(gary1);
				String topt1 = getString(R.string.benoil);
				top.setText(topt1);
				topt1 = getString(R.string.benoil);
				top1.setText(topt1);
				topt1 = getString(R.string.benoil);
				top2.setText(topt1);
				String objj1 = "4663";
				obj.setText(objj1);
				objj1 = "5513";
				obj1.setText(objj1);
				objj1 = "5980";
				obj2.setText(objj1);
				String mach11 = "V8";
				mach.setText(mach11);
				mach11 = "V12";
				mach1.setText(mach11);
				mach11 = "V12";
				mach2.setText(mach11);
				String diam11 = "435";
				diam.setText(diam11);
				diam11 = "517";
				diam1.setText(diam11);
				diam11 = "630";
				diam2.setText(diam11);
				// Column one uses the poln resource while columns two and three use zad, so the
				// drive row differs across the variants of this model.
				String fwd11 = getString(R.string.poln);
				fwd.setText(fwd11);
				fwd11 = getString(R.string.zad);
				fwd1.setText(fwd11);
				fwd11 = getString(R.string.zad);
				fwd2.setText(fwd11);
				String trans11 = getString(R.string.akpp)+"/7";
				trans.setText(trans11);
				trans11 = getString(R.string.akpp)+"/5";
				trans1.setText(trans11);
				trans11 = getString(R.string.akpp)+"/5";
				trans2.setText(trans11);
				String speed11 = "250";
				speed.setText(speed11);
				speed11 = "250";
				speed1.setText(speed11);
				speed11 = "250";
				speed2.setText(speed11);
				String acc11 = "4.9";
				acc.setText(acc11);
				acc11 = "4.6";
				acc1.setText(acc11);
				acc11 = "4.4";
				acc2.setText(acc11);
				String fcity11 = "10.1";
				fcity.setText(fcity11);
				fcity11 = "14.3";
				fcity1.setText(fcity11);
				fcity11 = "14.3";
				fcity2.setText(fcity11);
				String weig11 = "2120";
				weig.setText(weig11);
				weig11 = "2185";
				weig1.setText(weig11);
				weig11 = "2245";
				weig2.setText(weig11);
				String size11 = "5095/1871/1419";
				size.setText(size11);
				String insur11 = "90";
				insur.setText(insur11);
			}

			// Fills every view and repeats the first branch's engine, drive and transmission
			// column pattern. The only differences lie in the literal numbers it writes.
			if (item.equals("CLA-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/cla";
				toolbarTitle.setText("Mercedes-Benz " + "CLA-klasse");
				un.setText(getString(R.string.germany));
				String gallery5 = getString(R.string.gallery);
				button1.setText(gallery5);
				dz1.setText("  180CDI");
				dz2.setText("  200CDI");
				dz3.setText("  250");
				tip.setText(getString(R.string.sedan));
				String vmes5 = "117";
				vmest.setText(vmes5);
				String gary5 = "470";
				gar.setText(gary5);
				String topt5 = getString(R.string.dizoil);
				top.setText(topt5);
				topt5 = getString(R.string.dizoil);
				top1.setText(topt5);
				topt5 = getString(R.string.benoil);
				top2.setText(topt5);
				String objj5 = "1461";
				obj.setText(objj5);
				objj5 = "1796";
				obj1.setText(objj5);
				objj5 = "1991";
				obj2.setText(objj5);
				String mach5 = "4";
				mach.setText(mach5);
				mach5 = "4";
				mach1.setText(mach5);
				mach5 = "4";
				mach2.setText(mach5);
				String diam5 = "110";
				diam.setText(diam5);
				diam5 = "136";
				diam1.setText(diam5);
				diam5 = "211";
				diam2.setText(diam5);
				String fwd5 = getString(R.string.pered);
				fwd.setText(fwd5);
				fwd5 = getString(R.string.pered);
				fwd1.setText(fwd5);
				fwd5 = getString(R.string.poln);
				fwd2.setText(fwd5);
				String trans5 = getString(R.string.akpp)+"/7";
				trans.setText(trans5);
				trans5 = getString(R.string.mkpp)+"/6";
				trans1.setText(trans5);
				trans5 = getString(R.string.akpp)+"/7";
				trans2.setText(trans5);
				String speed5 = "205";
				speed.setText(speed5);
				speed5 = "220";
				speed1.setText(speed5);
				speed5 = "240";
				speed2.setText(speed5);
				String acc5 = "11.9";
				acc.setText(acc5);
				acc5 = "9.4";
				acc1.setText(acc5);
				acc5 = "6.6";
				acc2.setText(acc5);
				String fcity5 = "4.2";
				fcity.setText(fcity5);
				fcity5 = "4.2";
				fcity1.setText(fcity5);
				fcity5 = "6.6";
				fcity2.setText(fcity5);
				String weig5 = "1475";
				weig.setText(weig5);
				weig5 = "1480";
				weig1.setText(weig5);
				weig5 = "1540";
				weig2.setText(weig5);
				String size5 = "4630/1777/1432";
				size.setText(size5);
				String insur5 = "50";
				insur.setText(insur5);

			}

			// Fills every view. The last mach cell is V6 while the first two are plain 4, showing
			// that the rows mix formats freely.
			if (item.equals("CLC-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/clc";
				toolbarTitle.setText("Mercedes-Benz " + "CLC-klasse");
				un.setText(getString(R.string.germany));
				String gallery6 = getString(R.string.gallery);
				button1.setText(gallery6);
				dz1.setText("  180");
				dz2.setText("  220");
				dz3.setText("  350");
				tip.setText(getString(R.string.coupe));
				String vmes6 = "109";
				vmest.setText(vmes6);
				String gary6 = "310";
				gar.setText(gary6);
				String topt6 = getString(R.string.benoil);
				top.setText(topt6);
				topt6 = getString(R.string.dizoil);
				top1.setText(topt6);
				topt6 = getString(R.string.benoil);
				top2.setText(topt6);
				String objj6 = "1796";
				obj.setText(objj6);
				objj6 = "2148";
				obj1.setText(objj6);
				objj6 = "3498";
				obj2.setText(objj6);
				String mach6 = "4";
				mach.setText(mach6);
				mach6 = "4";
				mach1.setText(mach6);
				mach6 = "V6";
				mach2.setText(mach6);
				String diam6 = "143";
				diam.setText(diam6);
				diam6 = "150";
				diam1.setText(diam6);
				diam6 = "272";
				diam2.setText(diam6);
				String fwd6 = getString(R.string.zad);
				fwd.setText(fwd6);
				fwd6 = getString(R.string.zad);
				fwd1.setText(fwd6);
				fwd6 = getString(R.string.zad);
				fwd2.setText(fwd6);
				// Shows the transmission pattern at work: column one becomes the akpp text plus
				// "/5", column two the mkpp text plus "/6", and column three the akpp text plus
				// "/7".
				String trans6 = getString(R.string.akpp)+"/5";
				trans.setText(trans6);
				trans6 = getString(R.string.mkpp)+"/6";
				trans1.setText(trans6);
				trans6 = getString(R.string.akpp)+"/7";
				trans2.setText(trans6);
				String speed6 = "215";
				speed.setText(speed6);
				speed6 = "224";
				speed1.setText(speed6);
				speed6 = "250";
				speed2.setText(speed6);
				String acc6 = "9.7";
				acc.setText(acc6);
				acc6 = "9.7";
				acc1.setText(acc6);
				acc6 = "6.3";
				acc2.setText(acc6);
				String fcity6 = "7.8";
				fcity.setText(fcity6);
				fcity6 = "5.9";
				fcity1.setText(fcity6);
				fcity6 = "9.7";
				fcity2.setText(fcity6);
				String weig6 = "1495";
				weig.setText(weig6);
				weig6 = "1530";
				weig1.setText(weig6);
				weig6 = "1570";
				weig2.setText(weig6);
				String size6 = "4452/1728/1405";
				size.setText(size6);
				String insur6 = "62";
				insur.setText(insur6);
			}

			// Fills every view, but column two of the weig row is a dash, so that cell shows no
			// figure.
			if (item.equals("CLK-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/clk";
				toolbarTitle.setText("Mercedes-Benz " + "CLK-klasse");
				un.setText(getString(R.string.germany));
				String gallery7 = getString(R.string.gallery);
				button1.setText(gallery7);
				dz1.setText("  200");
				dz2.setText("  270");
				dz3.setText("  350");
				tip.setText(getString(R.string.coupe));
				String vmes7 = "150";
				vmest.setText(vmes7);
				String gary7 = "435";
				gar.setText(gary7);
				String topt7 = getString(R.string.benoil);
				top.setText(topt7);
				topt7 = getString(R.string.dizoil);
				top1.setText(topt7);
				topt7 = getString(R.string.benoil);
				top2.setText(topt7);
				String objj7 = "1796";
				obj.setText(objj7);
				objj7 = "2685";
				obj1.setText(objj7);
				objj7 = "3498";
				obj2.setText(objj7);
				String mach7 = "4";
				mach.setText(mach7);
				mach7 = "5";
				mach1.setText(mach7);
				mach7 = "V6";
				mach2.setText(mach7);
				String diam7 = "163";
				diam.setText(diam7);
				diam7 = "170";
				diam1.setText(diam7);
				diam7 = "272";
				diam2.setText(diam7);
				String fwd7 = getString(R.string.zad);
				fwd.setText(fwd7);
				fwd7 = getString(R.string.zad);
				fwd1.setText(fwd7);
				fwd7 = getString(R.string.zad);
				fwd2.setText(fwd7);
				String trans7 = getString(R.string.mkpp)+"/6";
				trans.setText(trans7);
				trans7 = getString(R.string.akpp)+"/5";
				trans1.setText(trans7);
				trans7 = getString(R.string.akpp)+"/7";
				trans2.setText(trans7);
				String speed7 = "230";
				speed.setText(speed7);
				speed7 = "228";
				speed1.setText(speed7);
				speed7 = "250";
				speed2.setText(speed7);
				String acc7 = "9.3";
				acc.setText(acc7);
				acc7 = "9.4";
				acc1.setText(acc7);
				acc7 = "6.4";
				acc2.setText(acc7);
				String fcity7 = "9.3";
				fcity.setText(fcity7);
				fcity7 = "6.9";
				fcity1.setText(fcity7);
				fcity7 = "9.9";
				fcity2.setText(fcity7);
				String weig7 = "1465";
				weig.setText(weig7);
				weig7 = "-";
				weig1.setText(weig7);
				weig7 = "1545";
				weig2.setText(weig7);
				String size7 = "4640/1740/1415";
				size.setText(size7);
				String insur7 = "62";
				insur.setText(insur7);
			}
			// Fills every view. All three transmission cells are built from the same akpp resource
			// plus "/7", and all three speed cells are the same literal.
			if (item.equals("CLS-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/cls";
				toolbarTitle.setText("Mercedes-Benz " + "CLS-klasse");
				un.setText(getString(R.string.germany));
				String gallery8 = getString(R.string.gallery);
				button1.setText(gallery8);
				dz1.setText("  350CDI");
				dz2.setText("  500");
				dz3.setText("  63AMG");
				tip.setText(getString(R.string.sedan));
				String vmes8 = "105";
				vmest.setText(vmes8);
				String gary8 = "520";
				gar.setText(gary8);
				String topt8 = getString(R.string.dizoil);
				top.setText(topt8);
				topt8 = getString(R.string.benoil);
				top1.setText(topt8);
				topt8 = getString(R.string.benoil);
				top2.setText(topt8);
				String objj8 = "2987";
				obj.setText(objj8);
				objj8 = "4663";
				obj1.setText(objj8);
				objj8 = "5461";
				obj2.setText(objj8);
				String mach8 = "V6";
				mach.setText(mach8);
				mach8 = "V8";
				mach1.setText(mach8);
				mach8 = "V8";
				mach2.setText(mach8);
				String diam8 = "265";
				diam.setText(diam8);
				diam8 = "408";
				diam1.setText(diam8);
				diam8 = "557";
				diam2.setText(diam8);
				String fwd8 = getString(R.string.zad);
				fwd.setText(fwd8);
				fwd8 = getString(R.string.poln);
				fwd1.setText(fwd8);
				fwd8 = getString(R.string.poln);
				fwd2.setText(fwd8);
				String trans8 = getString(R.string.akpp)+"/7";
				trans.setText(trans8);
				trans8 = getString(R.string.akpp)+"/7";
				trans1.setText(trans8);
				trans8 = getString(R.string.akpp)+"/7";
				trans2.setText(trans8);
				String speed8 = "250";
				speed.setText(speed8);
				speed8 = "250";
				speed1.setText(speed8);
				speed8 = "250";
				speed2.setText(speed8);
				String acc8 = "6.2";
				acc.setText(acc8);
				acc8 = "5.2";
				acc1.setText(acc8);
				acc8 = "4.2";
				acc2.setText(acc8);
				String fcity8 = "6.1";
				fcity.setText(fcity8);
				fcity8 = "9.7";
				fcity1.setText(fcity8);
				fcity8 = "9.9";
				fcity2.setText(fcity8);
				String weig8 = "1815";
				weig.setText(weig8);
				weig8 = "1940";
				weig1.setText(weig8);
				weig8 = "1870";
				weig2.setText(weig8);
				String size8 = "4940/1881/1416";
				size.setText(size8);
				String insur8 = "80";
				insur.setText(insur8);
			}

			// Fills every view, with the same fuel resource in all three top cells. The next
			// branch differs only by a year suffix on the key, yet it is a separate entry with its
			// own folder and values.
			if (item.equals("E-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/e";
				toolbarTitle.setText("Mercedes-Benz " + "E-klasse");
				un.setText(getString(R.string.germany));
				String gallery9 = getString(R.string.gallery);
				button1.setText(gallery9);
				dz1.setText("  200");
				dz2.setText("  400");
				dz3.setText("  500");
				tip.setText(getString(R.string.sedan));
				String vmes9 = "150";
				vmest.setText(vmes9);
				String gary9 = "540";
				gar.setText(gary9);
				String topt9 = getString(R.string.benoil);
				top.setText(topt9);
				topt9 = getString(R.string.benoil);
				top1.setText(topt9);
				topt9 = getString(R.string.benoil);
				top2.setText(topt9);
				String objj9 = "1991";
				obj.setText(objj9);
				objj9 = "2996";
				obj1.setText(objj9);
				objj9 = "4663";
				obj2.setText(objj9);
				String mach9 = "4";
				mach.setText(mach9);
				mach9 = "V6";
				mach1.setText(mach9);
				mach9 = "V8";
				mach2.setText(mach9);
				String diam9 = "184";
				diam.setText(diam9);
				diam9 = "333";
				diam1.setText(diam9);
				diam9 = "408";
				diam2.setText(diam9);
				String fwd9 = getString(R.string.zad);
				fwd.setText(fwd9);
				fwd9 = getString(R.string.poln);
				fwd1.setText(fwd9);
				fwd9 = getString(R.string.poln);
				fwd2.setText(fwd9);
				String trans9 = getString(R.string.akpp)+"/7";
				trans.setText(trans9);
				trans9 = getString(R.string.akpp)+"/7";
				trans1.setText(trans9);
				trans9 = getString(R.string.akpp)+"/7";
				trans2.setText(trans9);
				String speed9 = "233";
				speed.setText(speed9);
				speed9 = "250";
				speed1.setText(speed9);
				speed9 = "250";
				speed2.setText(speed9);
				String acc9 = "7.9";
				acc.setText(acc9);
				acc9 = "5.3";
				acc1.setText(acc9);
				acc9 = "5.2";
				acc2.setText(acc9);
				String fcity9 = "6.1";
				fcity.setText(fcity9);
				fcity9 = "8.1";
				fcity1.setText(fcity9);
				fcity9 = "9.4";
				fcity2.setText(fcity9);
				String weig9 = "1655";
				weig.setText(weig9);
				weig9 = "1825";
				weig1.setText(weig9);
				weig9 = "1985";
				weig2.setText(weig9);
				String size9 = "4879/1854/1474";
				size.setText(size9);
				String insur9 = "59";
				insur.setText(insur9);
			}
			// Matches only the key with the year suffix. It writes the same title text as the
			// previous branch, so the two screens differ only in their folder and data. It never
			// sets vmest, and its top cell uses the hybrid resource.
			if (item.equals("E-klasse (2017)"))
			{
				// The folder name contains parentheses. AssetManager takes it as a plain relative
				// path, so it must match the asset directory name exactly.
				galleryDirectoryName = "Mercedes-Benz/e(2017)";
				toolbarTitle.setText("Mercedes-Benz " + "E-klasse");
				un.setText(getString(R.string.germany));
				String gallery10 = getString(R.string.gallery);
				button1.setText(gallery10);
				dz1.setText("  2.0hAT");
				dz2.setText("  2.0dAT");
				dz3.setText("  3.5AT");
				tip.setText(getString(R.string.sedan));
				String gary10 = "540";
				gar.setText(gary10);
				String topt10 = getString(R.string.hybrid);
				top.setText(topt10);
				topt10 = getString(R.string.dizoil);
				top1.setText(topt10);
				topt10 = getString(R.string.benoil);
				top2.setText(topt10);
				String objj10 = "1991";
				obj.setText(objj10);
				objj10 = "1950";
				obj1.setText(objj10);
				objj10 = "3498";
				obj2.setText(objj10);
				String mach10 = "4";
				mach.setText(mach10);
				mach10 = "4";
				mach1.setText(mach10);
				mach10 = "V6";
				mach2.setText(mach10);
				String diam10 = "211";
				diam.setText(diam10);
				diam10 = "150";
				diam1.setText(diam10);
				diam10 = "333";
				diam2.setText(diam10);
				String fwd10 = getString(R.string.zad);
				fwd.setText(fwd10);
				fwd10 = getString(R.string.zad);
				fwd1.setText(fwd10);
				fwd10 = getString(R.string.poln);
				fwd2.setText(fwd10);
				String trans10 = getString(R.string.akpp)+"/9";
				trans.setText(trans10);
				trans10 = getString(R.string.akpp)+"/9";
				trans1.setText(trans10);
				trans10 = getString(R.string.akpp)+"/9";
				trans2.setText(trans10);
				String speed10 = "250";
				speed.setText(speed10);
				speed10 = "224";
				speed1.setText(speed10);
				speed10 = "250";
				speed2.setText(speed10);
				String acc10 = "6.2";
				acc.setText(acc10);
				acc10 = "8.4";
				acc1.setText(acc10);
				acc10 = "5.2";
				acc2.setText(acc10);
				String fcity10 = "2.5";
				fcity.setText(fcity10);
				fcity10 = "4.5";
				fcity1.setText(fcity10);
				fcity10 = "7.9";
				fcity2.setText(fcity10);
				String weig10 = "1820";
				weig.setText(weig10);
				weig10 = "1680";
				weig1.setText(weig10);
				weig10 = "1925";
				weig2.setText(weig10);
				String size10 = "4923/1852/1468";
				size.setText(size10);
				String insur10 = "50";
				insur.setText(insur10);
			}
			// Fills every view. The stray second semicolon on the gallery string line is an empty
			// statement and has no effect; the same pattern recurs in the next several branches.
			if (item.equals("G-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/g";
				toolbarTitle.setText("Mercedes-Benz " + "G-klasse");
				un.setText(getString(R.string.germany));
				String gallery11 = getString(R.string.gallery);;
				button1.setText(gallery11);
				dz1.setText("  300CDI");
				dz2.setText("  500");
				dz3.setText("  65AMG");
				tip.setText(getString(R.string.offroad));
				String vmes11 = "205";
				vmest.setText(vmes11);
				String gary11 = "480";
				gar.setText(gary11);
				String topt11 = getString(R.string.dizoil);
				top.setText(topt11);
				topt11 = getString(R.string.benoil);
				top1.setText(topt11);
				topt11 = getString(R.string.benoil);
				top2.setText(topt11);
				String objj11 = "2987";
				obj.setText(objj11);
				objj11 = "5461";
				obj1.setText(objj11);
				objj11 = "5980";
				obj2.setText(objj11);
				String mach11 = "V6";
				mach.setText(mach11);
				mach11 = "V8";
				mach1.setText(mach11);
				mach11 = "V12";
				mach2.setText(mach11);
				String diam11 = "183";
				diam.setText(diam11);
				diam11 = "388";
				diam1.setText(diam11);
				diam11 = "612";
				diam2.setText(diam11);
				String fwd11 = getString(R.string.poln);
				fwd.setText(fwd11);
				fwd11 = getString(R.string.poln);
				fwd1.setText(fwd11);
				fwd11 = getString(R.string.poln);
				fwd2.setText(fwd11);
				String trans11 = getString(R.string.akpp)+"/5";
				trans.setText(trans11);
				trans11 = getString(R.string.akpp)+"/7";
				trans1.setText(trans11);
				trans11 = getString(R.string.akpp)+"/7";
				trans2.setText(trans11);
				String speed11 = "160";
				speed.setText(speed11);
				speed11 = "210";
				speed1.setText(speed11);
				speed11 = "230";
				speed2.setText(speed11);
				String acc11 = "12.3";
				acc.setText(acc11);
				acc11 = "6.1";
				acc1.setText(acc11);
				acc11 = "5.3";
				acc2.setText(acc11);
				String fcity11 = "11.7";
				fcity.setText(fcity11);
				fcity11 = "14.9";
				fcity1.setText(fcity11);
				fcity11 = "17";
				fcity2.setText(fcity11);
				String weig11 = "2570";
				weig.setText(weig11);
				weig11 = "2642";
				weig1.setText(weig11);
				weig11 = "2580";
				weig2.setText(weig11);
				String size11 = "4662/1760/1931";
				size.setText(size11);
				String insur11 = "96";
				insur.setText(insur11);
			}
			// Fills all three columns and every row, with the poln resource in all three drive
			// cells.
			if (item.equals("GL-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/gl";
				toolbarTitle.setText("Mercedes-Benz " + "GL-klasse");
				un.setText(getString(R.string.germany));
				String gallery12 = getString(R.string.gallery);;
				button1.setText(gallery12);
				dz1.setText("  400");
				dz2.setText("  450CDI");
				dz3.setText("  500");
				tip.setText(getString(R.string.offroad));
				String vmes12 = "200";
				vmest.setText(vmes12);
				String gary12 = "620";
				gar.setText(gary12);
				String topt12 = getString(R.string.benoil);
				top.setText(topt12);
				topt12 = getString(R.string.dizoil);
				top1.setText(topt12);
				topt12 = getString(R.string.benoil);
				top2.setText(topt12);
				String objj12 = "2996";
				obj.setText(objj12);
				objj12 = "3996";
				obj1.setText(objj12);
				objj12 = "5461";
				obj2.setText(objj12);
				String mach12 = "V6";
				mach.setText(mach12);
				mach12 = "V8";
				mach1.setText(mach12);
				mach12 = "V8";
				mach2.setText(mach12);
				String diam12 = "333";
				diam.setText(diam12);
				diam12 = "306";
				diam1.setText(diam12);
				diam12 = "388";
				diam2.setText(diam12);
				String fwd12 = getString(R.string.poln);
				fwd.setText(fwd12);
				fwd12 = getString(R.string.poln);
				fwd1.setText(fwd12);
				fwd12 = getString(R.string.poln);
				fwd2.setText(fwd12);
				String trans12 = getString(R.string.akpp)+"/7";
				trans.setText(trans12);
				trans12 = getString(R.string.akpp)+"/7";
				trans1.setText(trans12);
				trans12 = getString(R.string.akpp)+"/7";
				trans2.setText(trans12);
				String speed12 = "240";
				speed.setText(speed12);
				speed12 = "230";
				speed1.setText(speed12);
				speed12 = "240";
				speed2.setText(speed12);
				String acc12 = "6.7";
				acc.setText(acc12);
				acc12 = "1.0";
				acc1.setText(acc12);
				acc12 = "6.5";
				acc2.setText(acc12);
				String fcity12 = "9.2";
				fcity.setText(fcity12);
				fcity12 = "11.8";
				fcity1.setText(fcity12);
				fcity12 = "13.8";
				fcity2.setText(fcity12);
				String weig12 = "2450";
				weig.setText(weig12);
				weig12 = "2585";
				weig1.setText(weig12);
				weig12 = "2480";
				weig2.setText(weig12);
				String size12 = "5099/1920/1840";
				size.setText(size12);
				String insur12 = "100";
				insur.setText(insur12);
			}
			// Fills every view. The next branch writes the same title, labels and row values as
			// this one and differs only in its gallery folder.
			if (item.equals("GLA-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/gla";
				toolbarTitle.setText("Mercedes-Benz " + "GLA-klasse");
				un.setText(getString(R.string.germany));
				String gallery13 = getString(R.string.gallery);;
				button1.setText(gallery13);
				dz1.setText("  250");
				dz2.setText("  200CDI");
				dz3.setText("  220CDI");
				tip.setText(getString(R.string.offroad));
				String vmes13 = "140";
				vmest.setText(vmes13);
				String gary13 = "421";
				gar.setText(gary13);
				String topt13 = getString(R.string.benoil);
				top.setText(topt13);
				topt13 = getString(R.string.dizoil);
				top1.setText(topt13);
				topt13 = getString(R.string.dizoil);
				top2.setText(topt13);
				String objj13 = "1991";
				obj.setText(objj13);
				objj13 = "2143";
				obj1.setText(objj13);
				objj13 = "2143";
				obj2.setText(objj13);
				String mach13 = "4";
				mach.setText(mach13);
				mach13 = "4";
				mach1.setText(mach13);
				mach13 = "4";
				mach2.setText(mach13);
				String diam13 = "211";
				diam.setText(diam13);
				diam13 = "136";
				diam1.setText(diam13);
				diam13 = "170";
				diam2.setText(diam13);
				String fwd13 = getString(R.string.pered);
				fwd.setText(fwd13);
				fwd13 = getString(R.string.pered);
				fwd1.setText(fwd13);
				fwd13 = getString(R.string.poln);
				fwd2.setText(fwd13);
				String trans13 = getString(R.string.akpp)+"/7";
				trans.setText(trans13);
				trans13 = getString(R.string.akpp)+"/7";
				trans1.setText(trans13);
				trans13 = getString(R.string.akpp)+"/7";
				trans2.setText(trans13);
				String speed13 = "235";
				speed.setText(speed13);
				speed13 = "205";
				speed1.setText(speed13);
				speed13 = "215";
				speed2.setText(speed13);
				String acc13 = "7.2";
				acc.setText(acc13);
				acc13 = "9.9";
				acc1.setText(acc13);
				acc13 = "8.3";
				acc2.setText(acc13);
				String fcity13 = "6.1";
				fcity.setText(fcity13);
				fcity13 = "4.5";
				fcity1.setText(fcity13);
				fcity13 = "5.1";
				fcity2.setText(fcity13);
				String weig13 = "1455";
				weig.setText(weig13);
				weig13 = "1535";
				weig1.setText(weig13);
				weig13 = "1595";
				weig2.setText(weig13);
				String size13 = "4417/1804/1494";
				size.setText(size13);
				String insur13 = "56";
				insur.setText(insur13);
			}
			// Matches the key with the year suffix. Apart from pointing galleryDirectoryName at
			// its own folder, it writes exactly the same texts as the previous branch, so only the
			// gallery images tell the two screens apart.
			if (item.equals("GLA-klasse (2017)"))
			{
				galleryDirectoryName = "Mercedes-Benz/gla(2017)";
				toolbarTitle.setText("Mercedes-Benz " + "GLA-klasse");
				un.setText(getString(R.string.germany));
				String gallery14 = getString(R.string.gallery);;
				button1.setText(gallery14);
				dz1.setText("  250");
				dz2.setText("  200CDI");
				dz3.setText("  220CDI");
				tip.setText(getString(R.string.offroad));
				String vmes14 = "140";
				vmest.setText(vmes14);
				String gary14 = "421";
				gar.setText(gary14);
				String topt14 = getString(R.string.benoil);
				top.setText(topt14);
				topt14 = getString(R.string.dizoil);
				top1.setText(topt14);
				topt14 = getString(R.string.dizoil);
				top2.setText(topt14);
				String objj14 = "1991";
				obj.setText(objj14);
				objj14 = "2143";
				obj1.setText(objj14);
				objj14 = "2143";
				obj2.setText(objj14);
				String mach14 = "4";
				mach.setText(mach14);
				mach14 = "4";
				mach1.setText(mach14);
				mach14 = "4";
				mach2.setText(mach14);
				String diam14 = "211";
				diam.setText(diam14);
				diam14 = "136";
				diam1.setText(diam14);
				diam14 = "170";
				diam2.setText(diam14);
				String fwd14 = getString(R.string.pered);
				fwd.setText(fwd14);
				fwd14 = getString(R.string.pered);
				fwd1.setText(fwd14);
				fwd14 = getString(R.string.poln);
				fwd2.setText(fwd14);
				String trans14 = getString(R.string.akpp)+"/7";
				trans.setText(trans14);
				trans14 = getString(R.string.akpp)+"/7";
				trans1.setText(trans14);
				trans14 = getString(R.string.akpp)+"/7";
				trans2.setText(trans14);
				String speed14 = "235";
				speed.setText(speed14);
				speed14 = "205";
				speed1.setText(speed14);
				speed14 = "215";
				speed2.setText(speed14);
				String acc14 = "7.2";
				acc.setText(acc14);
				acc14 = "9.9";
				acc1.setText(acc14);
				acc14 = "8.3";
				acc2.setText(acc14);
				String fcity14 = "6.1";
				fcity.setText(fcity14);
				fcity14 = "4.5";
				fcity1.setText(fcity14);
				fcity14 = "5.1";
				fcity2.setText(fcity14);
				String weig14 = "1455";
				weig.setText(weig14);
				weig14 = "1535";
				weig1.setText(weig14);
				weig14 = "1595";
				weig2.setText(weig14);
				String size14 = "4417/1804/1494";
				size.setText(size14);
				String insur14 = "56";
				insur.setText(insur14);
			}
			// Fills every view. Column three's fuel cell uses the hybrid resource, and its fcity
			// cell is a dash.
			if (item.equals("GLC-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/glc";
				toolbarTitle.setText("Mercedes-Benz " + "GLC-klasse");
				un.setText(getString(R.string.germany));
				String gallery15 = getString(R.string.gallery);;
				button1.setText(gallery15);
				dz1.setText("  250");
				dz2.setText("  300");
				dz3.setText("  350e");
				tip.setText(getString(R.string.offroad));
				String vmes15 = "181";
				vmest.setText(vmes15);
				String gary15 = "550";
				gar.setText(gary15);
				String topt15 = getString(R.string.benoil);
				top.setText(topt15);
				topt15 = getString(R.string.benoil);
				top1.setText(topt15);
				topt15 = getString(R.string.hybrid);
				top2.setText(topt15);
				String objj15 = "1991";
				obj.setText(objj15);
				objj15 = "1991";
				obj1.setText(objj15);
				objj15 = "1991";
				obj2.setText(objj15);
				String mach15 = "4";
				mach.setText(mach15);
				mach15 = "4";
				mach1.setText(mach15);
				mach15 = "4";
				mach2.setText(mach15);
				String diam15 = "211";
				diam.setText(diam15);
				diam15 = "245";
				diam1.setText(diam15);
				diam15 = "211";
				diam2.setText(diam15);
				String fwd15 = getString(R.string.poln);
				fwd.setText(fwd15);
				fwd15 = getString(R.string.poln);
				fwd1.setText(fwd15);
				fwd15 = getString(R.string.poln);
				fwd2.setText(fwd15);
				String trans15 = getString(R.string.akpp)+"/9";
				trans.setText(trans15);
				trans15 = getString(R.string.akpp)+"/9";
				trans1.setText(trans15);
				trans15 = getString(R.string.akpp)+"/7";
				trans2.setText(trans15);
				String speed15 = "223";
				speed.setText(speed15);
				speed15 = "225";
				speed1.setText(speed15);
				speed15 = "235";
				speed2.setText(speed15);
				String acc15 = "7.3";
				acc.setText(acc15);
				acc15 = "7";
				acc1.setText(acc15);
				acc15 = "5.9";
				acc2.setText(acc15);
				String fcity15 = "7.1";
				fcity.setText(fcity15);
				fcity15 = "1.0";
				fcity1.setText(fcity15);
				fcity15 = "-";
				fcity2.setText(fcity15);
				String weig15 = "1735";
				weig.setText(weig15);
				weig15 = "1735";
				weig1.setText(weig15);
				weig15 = "2025";
				weig2.setText(weig15);
				String size15 = "4656/1890/1639";
				size.setText(size15);
				String insur15 = "50";
				insur.setText(insur15);
			}
			// The title text written here differs from the key. The branch never touches the weig
			// row, so all three of its cells keep the layout's text.
			if (item.equals("GLC coupe (2016)"))
			{
				galleryDirectoryName = "Mercedes-Benz/glc_coupe(2016)";
				toolbarTitle.setText("Mercedes-Benz " + "GLC-coupe");
				un.setText(getString(R.string.germany));
				String gallery16 = getString(R.string.gallery);;
				button1.setText(gallery16);
				dz1.setText("  250");
				dz2.setText("  250d");
				dz3.setText("  250d");
				tip.setText(getString(R.string.offroad));
				String vmes16 = "181";
				vmest.setText(vmes16);
				String gary16 = "550";
				gar.setText(gary16);
				String topt16 = getString(R.string.benoil);
				top.setText(topt16);
				topt16 = getString(R.string.dizoil);
				top1.setText(topt16);
				topt16 = getString(R.string.dizoil);
				top2.setText(topt16);
				String objj16 = "1991";
				obj.setText(objj16);
				objj16 = "2145";
				obj1.setText(objj16);
				objj16 = "2143";
				obj2.setText(objj16);
				String mach16 = "4";
				mach.setText(mach16);
				mach16 = "4";
				mach1.setText(mach16);
				mach16 = "4";
				mach2.setText(mach16);
				String diam16 = "211";
				diam.setText(diam16);
				diam16 = "170";
				diam1.setText(diam16);
				diam16 = "204";
				diam2.setText(diam16);
				String fwd16 = getString(R.string.poln);
				fwd.setText(fwd16);
				fwd16 = getString(R.string.poln);
				fwd1.setText(fwd16);
				fwd16 = getString(R.string.poln);
				fwd2.setText(fwd16);
				String trans16 = getString(R.string.akpp)+"/9";
				trans.setText(trans16);
				trans16 = getString(R.string.akpp)+"/9";
				trans1.setText(trans16);
				trans16 = getString(R.string.akpp)+"/9";
				trans2.setText(trans16);
				String speed16 = "222";
				speed.setText(speed16);
				speed16 = "210";
				speed1.setText(speed16);
				speed16 = "222";
				speed2.setText(speed16);
				String acc16 = "7.3";
				acc.setText(acc16);
				acc16 = "8.3";
				acc1.setText(acc16);
				acc16 = "1.0";
				acc2.setText(acc16);
				String fcity16 = "6.9";
				fcity.setText(fcity16);
				fcity16 = "5";
				fcity1.setText(fcity16);
				fcity16 = "5";
				fcity2.setText(fcity16);
				String size16 = "4730/1890/1600";
				size.setText(size16);
				String insur16 = "50";
				insur.setText(insur16);
			}
			// Leaves vmest untouched but fills all three columns of every other row.
			if (item.equals("GLE-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/gle";
				toolbarTitle.setText("Mercedes-Benz " + "GLE-klasse");
				un.setText(getString(R.string.germany));
				String gallery17 = getString(R.string.gallery);;
				button1.setText(gallery17);
				dz1.setText("  250d");
				dz2.setText("  350d");
				dz3.setText("  500");
				tip.setText(getString(R.string.offroad));
				String gary17 = "690";
				gar.setText(gary17);
				String topt17 = getString(R.string.dizoil);
				top.setText(topt17);
				topt17 = getString(R.string.dizoil);
				top1.setText(topt17);
				topt17 = getString(R.string.benoil);
				top2.setText(topt17);
				String objj17 = "2143";
				obj.setText(objj17);
				objj17 = "2915";
				obj1.setText(objj17);
				objj17 = "4663";
				obj2.setText(objj17);
				String mach17 = "4";
				mach.setText(mach17);
				mach17 = "V6";
				mach1.setText(mach17);
				mach17 = "V8";
				mach2.setText(mach17);
				String diam17 = "204";
				diam.setText(diam17);
				diam17 = "249";
				diam1.setText(diam17);
				diam17 = "435";
				diam2.setText(diam17);
				String fwd17 = getString(R.string.zad);
				fwd.setText(fwd17);
				fwd17 = getString(R.string.poln);
				fwd1.setText(fwd17);
				fwd17 = getString(R.string.poln);
				fwd2.setText(fwd17);
				String trans17 = getString(R.string.akpp)+"/9";
				trans.setText(trans17);
				trans17 = getString(R.string.akpp)+"/9";
				trans1.setText(trans17);
				trans17 = getString(R.string.akpp)+"/7";
				trans2.setText(trans17);
				String speed17 = "210";
				speed.setText(speed17);
				speed17 = "225";
				speed1.setText(speed17);
				speed17 = "250";
				speed2.setText(speed17);
				String acc17 = "8.6";
				acc.setText(acc17);
				acc17 = "7.1";
				acc1.setText(acc17);
				acc17 = "5.3";
				acc2.setText(acc17);
				String fcity17 = "5.6";
				fcity.setText(fcity17);
				fcity17 = "6.6";
				fcity1.setText(fcity17);
				fcity17 = "11.5";
				fcity2.setText(fcity17);
				String weig17 = "2075";
				weig.setText(weig17);
				weig17 = "2175";
				weig1.setText(weig17);
				weig17 = "2235";
				weig2.setText(weig17);
				String size17 = "4819/1935/1796";
				size.setText(size17);
				String insur17 = "93";
				insur.setText(insur17);
			}
			// Like the plain model branch above it, this one leaves vmest untouched, and its title
			// text again differs from its key. Its dz2 and dz3 labels are the same string.
			if (item.equals("GLE coupe (2016)"))
			{
				galleryDirectoryName = "Mercedes-Benz/gle_coupe(2016)";
				toolbarTitle.setText("Mercedes-Benz " + "GLE-coupe");
				un.setText(getString(R.string.germany));
				String gallery18 = getString(R.string.gallery);;
				button1.setText(gallery18);
				dz1.setText("  350d");
				dz2.setText("  400");
				dz3.setText("  400");
				tip.setText(getString(R.string.offroad));
				String gary18 = "650";
				gar.setText(gary18);
				String topt18 = getString(R.string.dizoil);
				top.setText(topt18);
				topt18 = getString(R.string.benoil);
				top1.setText(topt18);
				topt18 = getString(R.string.benoil);
				top2.setText(topt18);
				String objj18 = "2987";
				obj.setText(objj18);
				objj18 = "2996";
				obj1.setText(objj18);
				objj18 = "4663";
				obj2.setText(objj18);
				String mach18 = "V6";
				mach.setText(mach18);
				mach18 = "V6";
				mach1.setText(mach18);
				mach18 = "V8";
				mach2.setText(mach18);
				String diam18 = "249";
				diam.setText(diam18);
				diam18 = "333";
				diam1.setText(diam18);
				diam18 = "456";
				diam2.setText(diam18);
				String fwd18 = getString(R.string.poln);
				fwd.setText(fwd18);
				fwd18 = getString(R.string.poln);
				fwd1.setText(fwd18);
				fwd18 = getString(R.string.poln);
				fwd2.setText(fwd18);
				String trans18 = getString(R.string.akpp)+"/9";
				trans.setText(trans18);
				trans18 = getString(R.string.akpp)+"/9";
				trans1.setText(trans18);
				trans18 = getString(R.string.akpp)+"/9";
				trans2.setText(trans18);
				String speed18 = "226";
				speed.setText(speed18);
				speed18 = "245";
				speed1.setText(speed18);
				speed18 = "250";
				speed2.setText(speed18);
				String acc18 = "7";
				acc.setText(acc18);
				acc18 = "6";
				acc1.setText(acc18);
				acc18 = "5.3";
				acc2.setText(acc18);
				String fcity18 = "7.2";
				fcity.setText(fcity18);
				fcity18 = "8.9";
				fcity1.setText(fcity18);
				fcity18 = "10.9";
				fcity2.setText(fcity18);
				String weig18 = "2250";
				weig.setText(weig18);
				weig18 = "2180";
				weig1.setText(weig18);
				weig18 = "2270";
				weig2.setText(weig18);
				String size18 = "4900/2003/1700";
				size.setText(size18);
				String insur18 = "93";
				insur.setText(insur18);
			}
			// Fills every view. Column one's transmission uses the mkpp resource with "/6" while
			// the other two use akpp with "/7".
			if (item.equals("GLK-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/glk";
				toolbarTitle.setText("Mercedes-Benz " + "GLK-klasse");
				un.setText(getString(R.string.germany));
				String gallery19 = getString(R.string.gallery);;
				button1.setText(gallery19);
				dz1.setText("  200");
				dz2.setText("  220CDI");
				dz3.setText("  350");
				tip.setText(getString(R.string.offroad));
				String vmes19 = "200";
				vmest.setText(vmes19);
				String gary19 = "450";
				gar.setText(gary19);
				String topt19 = getString(R.string.benoil);
				top.setText(topt19);
				topt19 = getString(R.string.dizoil);
				top1.setText(topt19);
				topt19 = getString(R.string.benoil);
				top2.setText(topt19);
				String objj19 = "1991";
				obj.setText(objj19);
				objj19 = "2143";
				obj1.setText(objj19);
				objj19 = "3498";
				obj2.setText(objj19);
				String mach19 = "4";
				mach.setText(mach19);
				mach19 = "4";
				mach1.setText(mach19);
				mach19 = "V6";
				mach2.setText(mach19);
				String diam19 = "184";
				diam.setText(diam19);
				diam19 = "204";
				diam1.setText(diam19);
				diam19 = "238";
				diam2.setText(diam19);
				String fwd19 = getString(R.string.zad);
				fwd.setText(fwd19);
				fwd19 = getString(R.string.poln);
				fwd1.setText(fwd19);
				fwd19 = getString(R.string.poln);
				fwd2.setText(fwd19);
				String trans19 = getString(R.string.mkpp)+"/6";
				trans.setText(trans19);
				trans19 = getString(R.string.akpp)+"/7";
				trans1.setText(trans19);
				trans19 = getString(R.string.akpp)+"/7";
				trans2.setText(trans19);
				String speed19 = "210";
				speed.setText(speed19);
				speed19 = "210";
				speed1.setText(speed19);
				speed19 = "238";
				speed2.setText(speed19);
				String acc19 = "8.8";
				acc.setText(acc19);
				acc19 = "8";
				acc1.setText(acc19);
				acc19 = "6.5";
				acc2.setText(acc19);
				String fcity19 = "7.3";
				fcity.setText(fcity19);
				fcity19 = "6.2";
				fcity1.setText(fcity19);
				fcity19 = "8.7";
				fcity2.setText(fcity19);
				String weig19 = "1735";
				weig.setText(weig19);
				weig19 = "1880";
				weig1.setText(weig19);
				weig19 = "1845";
				weig2.setText(weig19);
				String size19 = "4536/1840/1669";
				size.setText(size19);
				String insur19 = "59";
				insur.setText(insur19);
			}
			// Leaves vmest untouched, and every transmission cell is the akpp text plus "/9".
			if (item.equals("GLS-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/gls";
				toolbarTitle.setText("Mercedes-Benz " + "GLS-klasse");
				un.setText(getString(R.string.germany));
				String gallery20 = getString(R.string.gallery);;
				button1.setText(gallery20);
				dz1.setText("  400");
				dz2.setText("  350d");
				dz3.setText("  500");
				tip.setText(getString(R.string.offroad));
				String gary20 = "680";
				gar.setText(gary20);
				String topt20 = getString(R.string.benoil);
				top.setText(topt20);
				topt20 = getString(R.string.dizoil);
				top1.setText(topt20);
				topt20 = getString(R.string.benoil);
				top2.setText(topt20);
				String objj20 = "2996";
				obj.setText(objj20);
				objj20 = "2987";
				obj1.setText(objj20);
				objj20 = "4663";
				obj2.setText(objj20);
				String mach20 = "V6";
				mach.setText(mach20);
				mach20 = "V6";
				mach1.setText(mach20);
				mach20 = "V8";
				mach2.setText(mach20);
				String diam20 = "333";
				diam.setText(diam20);
				diam20 = "258";
				diam1.setText(diam20);
				diam20 = "456";
				diam2.setText(diam20);
				String fwd20 = getString(R.string.poln);
				fwd.setText(fwd20);
				fwd20 = getString(R.string.poln);
				fwd1.setText(fwd20);
				fwd20 = getString(R.string.poln);
				fwd2.setText(fwd20);
				String trans20 = getString(R.string.akpp)+"/9";
				trans.setText(trans20);
				trans20 = getString(R.string.akpp)+"/9";
				trans1.setText(trans20);
				trans20 = getString(R.string.akpp)+"/9";
				trans2.setText(trans20);
				String speed20 = "240";
				speed.setText(speed20);
				speed20 = "222";
				speed1.setText(speed20);
				speed20 = "250";
				speed2.setText(speed20);
				String acc20 = "6.6";
				acc.setText(acc20);
				acc20 = "7.8";
				acc1.setText(acc20);
				acc20 = "5.3";
				acc2.setText(acc20);
				String fcity20 = "9.4";
				fcity.setText(fcity20);
				fcity20 = "1.0";
				fcity1.setText(fcity20);
				fcity20 = "11.3";
				fcity2.setText(fcity20);
				String weig20 = "2435";
				weig.setText(weig20);
				weig20 = "2455";
				weig1.setText(weig20);
				weig20 = "2455";
				weig2.setText(weig20);
				String size20 = "5130/1934/1850";
				size.setText(size20);
				String insur20 = "100";
				insur.setText(insur20);
			}

			// Fills every view, with poln in all three drive cells and akpp plus "/7" in all three
			// transmission cells.
			if (item.equals("M-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/m";
				toolbarTitle.setText("Mercedes-Benz " + "M-klasse");
				un.setText(getString(R.string.germany));
				String gallery21 = getString(R.string.gallery);;
				button1.setText(gallery21);
				dz1.setText("  250CDI");
				dz2.setText("  350");
				dz3.setText("  500");
				tip.setText(getString(R.string.offroad));
				String vmes21 = "200";
				vmest.setText(vmes21);
				String gary21 = "690";
				gar.setText(gary21);
				String topt21 = getString(R.string.dizoil);
				top.setText(topt21);
				topt21 = getString(R.string.benoil);
				top1.setText(topt21);
				topt21 = getString(R.string.benoil);
				top2.setText(topt21);
				String objj21 = "2143";
				obj.setText(objj21);
				objj21 = "3498";
				obj1.setText(objj21);
				objj21 = "4663";
				obj2.setText(objj21);
				String mach21 = "4";
				mach.setText(mach21);
				mach21 = "V6";
				mach1.setText(mach21);
				mach21 = "V8";
				mach2.setText(mach21);
				String diam21 = "204";
				diam.setText(diam21);
				diam21 = "306";
				diam1.setText(diam21);
				diam21 = "408";
				diam2.setText(diam21);
				String fwd21 = getString(R.string.poln);
				fwd.setText(fwd21);
				fwd21 = getString(R.string.poln);
				fwd1.setText(fwd21);
				fwd21 = getString(R.string.poln);
				fwd2.setText(fwd21);
				String trans21 = getString(R.string.akpp)+"/7";
				trans.setText(trans21);
				trans21 = getString(R.string.akpp)+"/7";
				trans1.setText(trans21);
				trans21 = getString(R.string.akpp)+"/7";
				trans2.setText(trans21);
				String speed21 = "210";
				speed.setText(speed21);
				speed21 = "235";
				speed1.setText(speed21);
				speed21 = "250";
				speed2.setText(speed21);
				String acc21 = "9";
				acc.setText(acc21);
				acc21 = "1.0";
				acc1.setText(acc21);
				acc21 = "5.3";
				acc2.setText(acc21);
				String fcity21 = "6.5";
				fcity.setText(fcity21);
				fcity21 = "8.8";
				fcity1.setText(fcity21);
				fcity21 = "13.1";
				fcity2.setText(fcity21);
				String weig21 = "2150";
				weig.setText(weig21);
				weig21 = "2130";
				weig1.setText(weig21);
				weig21 = "2260";
				weig2.setText(weig21);
				String size21 = "4804/1926/1796";
				size.setText(size21);
				String insur21 = "88";
				insur.setText(insur21);
			}

			// Lists only two variants. dz3 and the third view of every row, from top2 to weig2,
			// are never written and keep their layout text. vmest is left untouched too.
			if (item.equals("Maybach S (2017)"))
			{
				galleryDirectoryName = "Mercedes-Benz/maybach_s(2017)";
				toolbarTitle.setText("Mercedes-Benz " + "Maybach S");
				un.setText(getString(R.string.germany));
				String gallery22 = getString(R.string.gallery);;
				button1.setText(gallery22);
				dz1.setText("  4.0AT");
				dz2.setText("  3.0AT");
				tip.setText(getString(R.string.sedan));
				String gary22 = "500";
				gar.setText(gary22);
				String topt22 = getString(R.string.benoil);
				top.setText(topt22);
				topt22 = getString(R.string.benoil);
				top1.setText(topt22);
				String objj22 = "3982";
				obj.setText(objj22);
				objj22 = "2996";
				obj1.setText(objj22);
				String mach22 = "V8";
				mach.setText(mach22);
				mach22 = "V6";
				mach1.setText(mach22);
				String diam22 = "469";
				diam.setText(diam22);
				diam22 = "367";
				diam1.setText(diam22);
				String fwd22 = getString(R.string.poln);
				fwd.setText(fwd22);
				fwd22 = getString(R.string.poln);
				fwd1.setText(fwd22);
				String trans22 = getString(R.string.akpp)+"/9";
				trans.setText(trans22);
				trans22 = getString(R.string.akpp)+"/9";
				trans1.setText(trans22);
				String speed22 = "250";
				speed.setText(speed22);
				speed22 = "-";
				speed1.setText(speed22);
				String acc22 = "4.9";
				acc.setText(acc22);
				acc22 = "-";
				acc1.setText(acc22);
				String fcity22 = "9.3";
				fcity.setText(fcity22);
				fcity22 = "-";
				fcity1.setText(fcity22);
				String weig22 = "2015";
				weig.setText(weig22);
				weig22 = "2275";
				weig1.setText(weig22);
				String size22 = "5462/1899/1498";
				size.setText(size22);
				String insur22 = "80";
				insur.setText(insur22);
			}

			else if (item.equals("Maybach S"))
			{
				// Reached through the else attached to the previous if. That previous key is a
				// different literal, so this branch still runs whenever the key equals its own
				// literal. It fills three columns but leaves vmest untouched.
				galleryDirectoryName = "Mercedes-Benz/maybach_s";
				toolbarTitle.setText("Mercedes-Benz " + "Maybach S");
				un.setText(getString(R.string.germany));
				String gallery23 = getString(R.string.gallery);;
				button1.setText(gallery23);
				dz1.setText("  400");
				dz2.setText("  500");
				dz3.setText("  600");
				tip.setText(getString(R.string.sedan));
				String gary23 = "500";
				gar.setText(gary23);
				String topt23 = getString(R.string.benoil);
				top.setText(topt23);
				topt23 = getString(R.string.benoil);
				top1.setText(topt23);
				topt23 = getString(R.string.benoil);
				top2.setText(topt23);
				String objj23 = "2996";
				obj.setText(objj23);
				objj23 = "4663";
				obj1.setText(objj23);
				objj23 = "5980";
				obj2.setText(objj23);
				String mach23 = "V6";
				mach.setText(mach23);
				mach23 = "V8";
				mach1.setText(mach23);
				mach23 = "V12";
				mach2.setText(mach23);
				String diam23 = "333";
				diam.setText(diam23);
				diam23 = "455";
				diam1.setText(diam23);
				diam23 = "530";
				diam2.setText(diam23);
				String fwd23 = getString(R.string.poln);
				fwd.setText(fwd23);
				fwd23 = getString(R.string.poln);
				fwd1.setText(fwd23);
				fwd23 = getString(R.string.zad);
				fwd2.setText(fwd23);
				String trans23 = getString(R.string.akpp)+"/7";
				trans.setText(trans23);
				trans23 = getString(R.string.akpp)+"/9";
				trans1.setText(trans23);
				trans23 = getString(R.string.akpp)+"/7";
				trans2.setText(trans23);
				String speed23 = "250";
				speed.setText(speed23);
				speed23 = "250";
				speed1.setText(speed23);
				speed23 = "250";
				speed2.setText(speed23);
				String acc23 = "6.1";
				acc.setText(acc23);
				acc23 = "5";
				acc1.setText(acc23);
				acc23 = "5";
				acc2.setText(acc23);
				String fcity23 = "8.9";
				fcity.setText(fcity23);
				fcity23 = "9.4";
				fcity1.setText(fcity23);
				fcity23 = "11.7";
				fcity2.setText(fcity23);
				String weig23 = "2015";
				weig.setText(weig23);
				weig23 = "2275";
				weig1.setText(weig23);
				weig23 = "2335";
				weig2.setText(weig23);
				String size23 = "5453/1899/1498";
				size.setText(size23);
				String insur23 = "80";
				insur.setText(insur23);
			}
			// Two-column branch like the one two blocks above: dz3 and every third row view are
			// left as inflated. vmest is never set, and column two's weig cell is a dash.
			if (item.equals("Maybach S Cabrio"))
			{
				galleryDirectoryName = "Mercedes-Benz/maybach_s_cabrio";
				toolbarTitle.setText("Mercedes-Benz " + "Maybach S Cabrio");
				un.setText(getString(R.string.germany));
				String gallery24 = getString(R.string.gallery);;
				button1.setText(gallery24);
				dz1.setText("  4.0AT");
				dz2.setText("  3.0AT");
				tip.setText(getString(R.string.cabrio));
				String gary24 = "500";
				gar.setText(gary24);
				String topt24 = getString(R.string.benoil);
				top.setText(topt24);
				topt24 = getString(R.string.benoil);
				top1.setText(topt24);
				String objj24 = "3982";
				obj.setText(objj24);
				objj24 = "2996";
				obj1.setText(objj24);
				String mach24 = "V8";
				mach.setText(mach24);
				mach24 = "V6";
				mach1.setText(mach24);
				String diam24 = "333";
				diam.setText(diam24);
				diam24 = "469";
				diam1.setText(diam24);
				String fwd24 = getString(R.string.poln);
				fwd.setText(fwd24);
				fwd24 = getString(R.string.poln);
				fwd1.setText(fwd24);
				String trans24 = getString(R.string.akpp)+"/9";
				trans.setText(trans24);
				trans24 = getString(R.string.akpp)+"/9";
				trans1.setText(trans24);
				String speed24 = "250";
				speed.setText(speed24);
				speed24 = "-";
				speed1.setText(speed24);
				String acc24 = "4.9";
				acc.setText(acc24);
				acc24 = "-";
				acc1.setText(acc24);
				String fcity24 = "9.3";
				fcity.setText(fcity24);
				fcity24 = "-";
				fcity1.setText(fcity24);
				String weig24 = "2295";
				weig.setText(weig24);
				weig24 = "-";
				weig1.setText(weig24);
				String size24 = "5469/1899/1498";
				size.setText(size24);
				String insur24 = "80";
				insur.setText(insur24);
			}

			// Fills every view. Its drive row mixes pered in column one with poln in the other
			// two.
			if (item.equals("R-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/r";
				toolbarTitle.setText("Mercedes-Benz " + "R-klasse");
				un.setText(getString(R.string.germany));
				String gallery25 = getString(R.string.gallery);
				button1.setText(gallery25);
				dz1.setText("  300");
				dz2.setText("  350");
				dz3.setText("  500");
				tip.setText(getString(R.string.minivan));
				String vmes25 = "150";
				vmest.setText(vmes25);
				String gary25 = "633";
				gar.setText(gary25);
				String topt25 = getString(R.string.benoil);
				top.setText(topt25);
				topt25 = getString(R.string.dizoil);
				top1.setText(topt25);
				topt25 = getString(R.string.benoil);
				top2.setText(topt25);
				String objj25 = "2996";
				obj.setText(objj25);
				objj25 = "2987";
				obj1.setText(objj25);
				objj25 = "5461";
				obj2.setText(objj25);
				String mach25 = "V6";
				mach.setText(mach25);
				mach25 = "V6";
				mach1.setText(mach25);
				mach25 = "V8";
				mach2.setText(mach25);
				String diam25 = "231";
				diam.setText(diam25);
				diam25 = "265";
				diam1.setText(diam25);
				diam25 = "388";
				diam2.setText(diam25);
				String fwd25 = getString(R.string.pered);
				fwd.setText(fwd25);
				fwd25 = getString(R.string.poln);
				fwd1.setText(fwd25);
				fwd25 = getString(R.string.poln);
				fwd2.setText(fwd25);
				String trans25 = getString(R.string.akpp)+"/7";
				trans.setText(trans25);
				trans25 = getString(R.string.akpp)+"/7";
				trans1.setText(trans25);
				trans25 = getString(R.string.akpp)+"/7";
				trans2.setText(trans25);
				String speed25 = "222";
				speed.setText(speed25);
				speed25 = "235";
				speed1.setText(speed25);
				speed25 = "250";
				speed2.setText(speed25);
				String acc25 = "9.7";
				acc.setText(acc25);
				acc25 = "7.7";
				acc1.setText(acc25);
				acc25 = "6.3";
				acc2.setText(acc25);
				String fcity25 = "10.8";
				fcity.setText(fcity25);
				fcity25 = "8.5";
				fcity1.setText(fcity25);
				fcity25 = "13.4";
				fcity2.setText(fcity25);
				String weig25 = "2175";
				weig.setText(weig25);
				weig25 = "2295";
				weig1.setText(weig25);
				weig25 = "2265";
				weig2.setText(weig25);
				String size25 = "5157/1922/1674";
				size.setText(size25);
				String insur25 = "93";
				insur.setText(insur25);
			}

			// Fills every view. Column two's fuel cell is the hybrid resource.
			if (item.equals("S-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/s";
				toolbarTitle.setText("Mercedes-Benz " + "S-klasse");
				un.setText(getString(R.string.germany));
				String gallery26 = getString(R.string.gallery);
				button1.setText(gallery26);
				dz1.setText("  350CDI");
				dz2.setText("  400");
				dz3.setText("  600");
				tip.setText(getString(R.string.sedan));
				String vmes26 = "130";
				vmest.setText(vmes26);
				String gary26 = "510";
				gar.setText(gary26);
				String topt26 = getString(R.string.dizoil);
				top.setText(topt26);
				topt26 = getString(R.string.hybrid);
				top1.setText(topt26);
				topt26 = getString(R.string.benoil);
				top2.setText(topt26);
				String objj26 = "2987";
				obj.setText(objj26);
				objj26 = "3498";
				obj1.setText(objj26);
				objj26 = "5980";
				obj2.setText(objj26);
				String mach26 = "V6";
				mach.setText(mach26);
				mach26 = "V6";
				mach1.setText(mach26);
				mach26 = "V12";
				mach2.setText(mach26);
				String diam26 = "258";
				diam.setText(diam26);
				diam26 = "306";
				diam1.setText(diam26);
				diam26 = "530";
				diam2.setText(diam26);
				String fwd26 = getString(R.string.poln);
				fwd.setText(fwd26);
				fwd26 = getString(R.string.zad);
				fwd1.setText(fwd26);
				fwd26 = getString(R.string.zad);
				fwd2.setText(fwd26);
				String trans26 = getString(R.string.akpp)+"/7";
				trans.setText(trans26);
				trans26 = getString(R.string.akpp)+"/7";
				trans1.setText(trans26);
				trans26 = getString(R.string.akpp)+"/7";
				trans2.setText(trans26);
				String speed26 = "250";
				speed.setText(speed26);
				speed26 = "250";
				speed1.setText(speed26);
				speed26 = "250";
				speed2.setText(speed26);
				String acc26 = "6.8";
				acc.setText(acc26);
				acc26 = "6.8";
				acc1.setText(acc26);
				acc26 = "4.6";
				acc2.setText(acc26);
				String fcity26 = "6.4";
				fcity.setText(fcity26);
				fcity26 = "6.8";
				fcity1.setText(fcity26);
				fcity26 = "11.3";
				fcity2.setText(fcity26);
				String weig26 = "2025";
				weig.setText(weig26);
				weig26 = "1925";
				weig1.setText(weig26);
				weig26 = "2185";
				weig2.setText(weig26);
				String size26 = "5116/1899/1496";
				size.setText(size26);
				String insur26 = "70";
				insur.setText(insur26);
			}
			// Matches the key with the year suffix and writes the same title text as the branch
			// above. Column two is mostly dashes in the speed, acc and fcity rows.
			if (item.equals("S-klasse (2017)"))
			{
				galleryDirectoryName = "Mercedes-Benz/s(2017)";
				toolbarTitle.setText("Mercedes-Benz " + "S-klasse");
				un.setText(getString(R.string.germany));
				String gallery27 = getString(R.string.gallery);
				button1.setText(gallery27);
				dz1.setText("  350d");
				dz2.setText("  450");
				dz3.setText("  560");
				tip.setText(getString(R.string.sedan));
				String vmes27 = "130";
				vmest.setText(vmes27);
				String gary27 = "510";
				gar.setText(gary27);
				String topt27 = getString(R.string.dizoil);
				top.setText(topt27);
				topt27 = getString(R.string.benoil);
				top1.setText(topt27);
				topt27 = getString(R.string.benoil);
				top2.setText(topt27);
				String objj27 = "2925";
				obj.setText(objj27);
				objj27 = "2996";
				obj1.setText(objj27);
				objj27 = "3982";
				obj2.setText(objj27);
				// The first mach cell here is the bare digit 6, while its neighbours use the
				// V-prefixed form.
				String mach27 = "6";
				mach.setText(mach27);
				mach27 = "V6";
				mach1.setText(mach27);
				mach27 = "V8";
				mach2.setText(mach27);
				String diam27 = "249";
				diam.setText(diam27);
				diam27 = "367";
				diam1.setText(diam27);
				diam27 = "469";
				diam2.setText(diam27);
				String fwd27 = getString(R.string.poln);
				fwd.setText(fwd27);
				fwd27 = getString(R.string.zad);
				fwd1.setText(fwd27);
				fwd27 = getString(R.string.poln);
				fwd2.setText(fwd27);
				String trans27 = getString(R.string.akpp)+"/9";
				trans.setText(trans27);
				trans27 = getString(R.string.akpp)+"/9";
				trans1.setText(trans27);
				trans27 = getString(R.string.akpp)+"/9";
				trans2.setText(trans27);
				String speed27 = "250";
				speed.setText(speed27);
				speed27 = "-";
				speed1.setText(speed27);
				speed27 = "250";
				speed2.setText(speed27);
				String acc27 = "5.8";
				acc.setText(acc27);
				acc27 = "-";
				acc1.setText(acc27);
				acc27 = "4.6";
				acc2.setText(acc27);
				String fcity27 = "5.7";
				fcity.setText(fcity27);
				fcity27 = "-";
				fcity1.setText(fcity27);
				fcity27 = "8.8";
				fcity2.setText(fcity27);
				String weig27 = "2050";
				weig.setText(weig27);
				weig27 = "2125";
				weig1.setText(weig27);
				weig27 = "2125";
				weig2.setText(weig27);
				String size27 = "5271/1905/1496";
				size.setText(size27);
				String insur27 = "70";
				insur.setText(insur27);
			}

			// Fills all three columns but never sets gar, which keeps its layout text.
			if (item.equals("SL-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/sl";
				toolbarTitle.setText("Mercedes-Benz " + "SL-klasse");
				un.setText(getString(R.string.germany));
				String gallery28 = getString(R.string.gallery);
				button1.setText(gallery28);
				dz1.setText("  350");
				dz2.setText("  500");
				dz3.setText("  65AMG");
				tip.setText(getString(R.string.rodster));
				String vmes28 = "97";
				vmest.setText(vmes28);
				String topt28 = getString(R.string.benoil);
				top.setText(topt28);
				topt28 = getString(R.string.benoil);
				top1.setText(topt28);
				topt28 = getString(R.string.benoil);
				top2.setText(topt28);
				String objj28 = "3498";
				obj.setText(objj28);
				objj28 = "4663";
				obj1.setText(objj28);
				objj28 = "5980";
				obj2.setText(objj28);
				String mach28 = "V6";
				mach.setText(mach28);
				mach28 = "V8";
				mach1.setText(mach28);
				mach28 = "V12";
				mach2.setText(mach28);
				String diam28 = "306";
				diam.setText(diam28);
				diam28 = "435";
				diam1.setText(diam28);
				diam28 = "630";
				diam2.setText(diam28);
				String fwd28 = getString(R.string.zad);
				fwd.setText(fwd28);
				fwd28 = getString(R.string.zad);
				fwd1.setText(fwd28);
				fwd28 = getString(R.string.zad);
				fwd2.setText(fwd28);
				String trans28 = getString(R.string.akpp)+"/7";
				trans.setText(trans28);
				trans28 = getString(R.string.akpp)+"/7";
				trans1.setText(trans28);
				trans28 = getString(R.string.akpp)+"/7";
				trans2.setText(trans28);
				String speed28 = "250";
				speed.setText(speed28);
				speed28 = "250";
				speed1.setText(speed28);
				speed28 = "280";
				speed2.setText(speed28);
				String acc28 = "5.9";
				acc.setText(acc28);
				acc28 = "4.6";
				acc1.setText(acc28);
				acc28 = "3.9";
				acc2.setText(acc28);
				String fcity28 = "7.5";
				fcity.setText(fcity28);
				fcity28 = "9.2";
				fcity1.setText(fcity28);
				fcity28 = "9.9";
				fcity2.setText(fcity28);
				String weig28 = "1685";
				weig.setText(weig28);
				weig28 = "1785";
				weig1.setText(weig28);
				weig28 = "1950";
				weig2.setText(weig28);
				String size28 = "4617/1877/1315";
				size.setText(size28);
				String insur28 = "65";
				insur.setText(insur28);
			}

			// Two-column branch: dz3 and the third view of each row are never written. vmest is
			// also left untouched, while gar is set.
			if (item.equals("SL-klasse (2016)"))
			{
				galleryDirectoryName = "Mercedes-Benz/sl(2016)";
				toolbarTitle.setText("Mercedes-Benz " + "SL-klasse");
				un.setText(getString(R.string.germany));
				String gallery29 = getString(R.string.gallery);
				button1.setText(gallery29);
				dz1.setText("  400");
				dz2.setText("  500");
				tip.setText(getString(R.string.rodster));
				String gary29 = "345";
				gar.setText(gary29);
				String topt29 = getString(R.string.benoil);
				top.setText(topt29);
				topt29 = getString(R.string.benoil);
				top1.setText(topt29);
				String objj29 = "2996";
				obj.setText(objj29);
				objj29 = "4663";
				obj1.setText(objj29);
				String mach29 = "V6";
				mach.setText(mach29);
				mach29 = "V8";
				mach1.setText(mach29);
				String diam29 = "367";
				diam.setText(diam29);
				diam29 = "455";
				diam1.setText(diam29);
				String fwd29 = getString(R.string.zad);
				fwd.setText(fwd29);
				fwd29 = getString(R.string.zad);
				fwd1.setText(fwd29);
				String trans29 = getString(R.string.akpp)+"/9";
				trans.setText(trans29);
				trans29 = getString(R.string.akpp)+"/9";
				trans1.setText(trans29);
				String speed29 = "250";
				speed.setText(speed29);
				speed29 = "250";
				speed1.setText(speed29);
				String acc29 = "4.9";
				acc.setText(acc29);
				acc29 = "4.3";
				acc1.setText(acc29);
				String fcity29 = "7.7";
				fcity.setText(fcity29);
				fcity29 = "9";
				fcity1.setText(fcity29);
				String weig29 = "1735";
				weig.setText(weig29);
				weig29 = "1795";
				weig1.setText(weig29);
				String size29 = "4631/1877/1315";
				size.setText(size29);
				String insur29 = "65";
				insur.setText(insur29);
			}
			// Leaves vmest untouched. Every transmission cell is the akpp text plus "/9".
			if (item.equals("SLC-klasse (2016)"))
			{
				galleryDirectoryName = "Mercedes-Benz/slc(2016)";
				toolbarTitle.setText("Mercedes-Benz " + "SLC-klasse");
				un.setText(getString(R.string.germany));
				String gallery30 = getString(R.string.gallery);
				button1.setText(gallery30);
				dz1.setText("  200");
				dz2.setText("  300");
				dz3.setText("  300d");
				tip.setText(getString(R.string.rodster));
				String gary30 = "225";
				gar.setText(gary30);
				String topt30 = getString(R.string.benoil);
				top.setText(topt30);
				topt30 = getString(R.string.benoil);
				top1.setText(topt30);
				topt30 = getString(R.string.dizoil);
				top2.setText(topt30);
				String objj30 = "1991";
				obj.setText(objj30);
				objj30 = "1991";
				obj1.setText(objj30);
				objj30 = "2143";
				obj2.setText(objj30);
				String mach30 = "4";
				mach.setText(mach30);
				mach30 = "4";
				mach1.setText(mach30);
				mach30 = "4";
				mach2.setText(mach30);
				String diam30 = "184";
				diam.setText(diam30);
				diam30 = "245";
				diam1.setText(diam30);
				diam30 = "204";
				diam2.setText(diam30);
				String fwd30 = getString(R.string.zad);
				fwd.setText(fwd30);
				fwd30 = getString(R.string.zad);
				fwd1.setText(fwd30);
				fwd30 = getString(R.string.zad);
				fwd2.setText(fwd30);
				String trans30 = getString(R.string.akpp)+"/9";
				trans.setText(trans30);
				trans30 = getString(R.string.akpp)+"/9";
				trans1.setText(trans30);
				trans30 = getString(R.string.akpp)+"/9";
				trans2.setText(trans30);
				String speed30 = "237";
				speed.setText(speed30);
				speed30 = "250";
				speed1.setText(speed30);
				speed30 = "245";
				speed2.setText(speed30);
				String acc30 = "6.9";
				acc.setText(acc30);
				acc30 = "5.8";
				acc1.setText(acc30);
				acc30 = "6.6";
				acc2.setText(acc30);
				String fcity30 = "6.1";
				fcity.setText(fcity30);
				fcity30 = "6.2";
				fcity1.setText(fcity30);
				fcity30 = "4.7";
				fcity2.setText(fcity30);
				String weig30 = "1480";
				weig.setText(weig30);
				weig30 = "1505";
				weig1.setText(weig30);
				weig30 = "1605";
				weig2.setText(weig30);
				String size30 = "4133/1810/1301";
				size.setText(size30);
				String insur30 = "60";
				insur.setText(insur30);
			}

			// Like the other branch that also leaves gar unset, this one fills vmest instead.
			// Column one's transmission uses mkpp with "/6" while the rest use akpp with "/7".
			if (item.equals("SLK-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/slk";
				toolbarTitle.setText("Mercedes-Benz " + "SLK-klasse");
				un.setText(getString(R.string.germany));
				String gallery31 = getString(R.string.gallery);
				button1.setText(gallery31);
				dz1.setText("  200");
				dz2.setText("  350");
				dz3.setText("  55AMG");
				tip.setText(getString(R.string.rodster));
				String vmes31 = "125";
				vmest.setText(vmes31);
				String topt31 = getString(R.string.benoil);
				top.setText(topt31);
				topt31 = getString(R.string.benoil);
				top1.setText(topt31);
				topt31 = getString(R.string.benoil);
				top2.setText(topt31);
				String objj31 = "1796";
				obj.setText(objj31);
				objj31 = "3498";
				obj1.setText(objj31);
				objj31 = "5439";
				obj2.setText(objj31);
				String mach31 = "4";
				mach.setText(mach31);
				mach31 = "V6";
				mach1.setText(mach31);
				mach31 = "V8";
				mach2.setText(mach31);
				String diam31 = "184";
				diam.setText(diam31);
				diam31 = "306";
				diam1.setText(diam31);
				diam31 = "422";
				diam2.setText(diam31);
				String fwd31 = getString(R.string.zad);
				fwd.setText(fwd31);
				fwd31 = getString(R.string.zad);
				fwd1.setText(fwd31);
				fwd31 = getString(R.string.zad);
				fwd2.setText(fwd31);
				String trans31 = getString(R.string.mkpp)+"/6";
				trans.setText(trans31);
				trans31 = getString(R.string.akpp)+"/7";
				trans1.setText(trans31);
				trans31 = getString(R.string.akpp)+"/7";
				trans2.setText(trans31);
				String speed31 = "240";
				speed.setText(speed31);
				speed31 = "250";
				speed1.setText(speed31);
				speed31 = "250";
				speed2.setText(speed31);
				String acc31 = "7.3";
				acc.setText(acc31);
				acc31 = "5.6";
				acc1.setText(acc31);
				acc31 = "4.6";
				acc2.setText(acc31);
				String fcity31 = "6.8";
				fcity.setText(fcity31);
				fcity31 = "7.1";
				fcity1.setText(fcity31);
				fcity31 = "8.4";
				fcity2.setText(fcity31);
				String weig31 = "1435";
				weig.setText(weig31);
				weig31 = "1540";
				weig1.setText(weig31);
				weig31 = "1610";
				weig2.setText(weig31);
				String size31 = "4134/1810/1301";
				size.setText(size31);
				String insur31 = "60";
				insur.setText(insur31);
			}
			// Two-column branch. Its title is set to the key text alone, without the brand prefix
			// that every other branch puts in front.
			if (item.equals("SLR McLaren"))
			{
				galleryDirectoryName = "Mercedes-Benz/slrmclaren";
				toolbarTitle.setText("SLR McLaren");
				un.setText(getString(R.string.germany));
				String gallery32 = getString(R.string.gallery);
				button1.setText(gallery32);
				dz1.setText("  5.4AT");
				dz2.setText("  5.4AT");
				tip.setText(getString(R.string.coupe));
				String vmes32 = "102";
				vmest.setText(vmes32);
				String gary32 = "272";
				gar.setText(gary32);
				String topt32 = getString(R.string.benoil);
				top.setText(topt32);
				topt32 = getString(R.string.benoil);
				top1.setText(topt32);
				String objj32 = "5439";
				obj.setText(objj32);
				objj32 = "5439";
				obj1.setText(objj32);
				String mach32 = "V8";
				mach.setText(mach32);
				mach32 = "V8";
				mach1.setText(mach32);
				String diam32 = "626";
				diam.setText(diam32);
				diam32 = "650";
				diam1.setText(diam32);
				String fwd32 = getString(R.string.zad);
				fwd.setText(fwd32);
				fwd32 = getString(R.string.zad);
				fwd1.setText(fwd32);
				String trans32 = getString(R.string.akpp)+"/5";
				trans.setText(trans32);
				trans32 = getString(R.string.akpp)+"/5";
				trans1.setText(trans32);
				String speed32 = "334";
				speed.setText(speed32);
				speed32 = "337";
				speed1.setText(speed32);
				String acc32 = "3.8.";
				acc.setText(acc32);
				acc32 = "3.6";
				acc1.setText(acc32);
				String fcity32 = "14.5";
				fcity.setText(fcity32);
				fcity32 = "14.5";
				fcity1.setText(fcity32);
				String weig32 = "1768";
				weig.setText(weig32);
				weig32 = "1768";
				weig1.setText(weig32);
				String size32 = "4656/1908/1261";
				size.setText(size32);
				String insur32 = "97";
				insur.setText(insur32);
			}

			// Two-column branch that never sets insur. It reuses local names such as vmes32 and
			// gary32 from the previous block, which compiles because each block's locals go out of
			// scope at its closing brace.
			if (item.equals("SLS AMG"))
			{
				galleryDirectoryName = "Mercedes-Benz/slsamg";
				toolbarTitle.setText("Mercedes-Benz " + "SLS AMG");
				un.setText(getString(R.string.germany));
				String gallery33 = getString(R.string.gallery);
				button1.setText(gallery33);
				dz1.setText("  6.2AT");
				dz2.setText("  GT6.2AT");
				tip.setText(getString(R.string.coupe));
				String vmes32 = "99";
				vmest.setText(vmes32);
				String gary32 = "176";
				gar.setText(gary32);
				String topt32 = getString(R.string.benoil);
				top.setText(topt32);
				topt32 = getString(R.string.benoil);
				top1.setText(topt32);
				String objj32 = "6208";
				obj.setText(objj32);
				objj32 = "6208";
				obj1.setText(objj32);
				String mach32 = "V8";
				mach.setText(mach32);
				mach32 = "V8";
				mach1.setText(mach32);
				String diam32 = "571";
				diam.setText(diam32);
				diam32 = "591";
				diam1.setText(diam32);
				String fwd32 = getString(R.string.zad);
				fwd.setText(fwd32);
				fwd32 = getString(R.string.zad);
				fwd1.setText(fwd32);
				String trans32 = getString(R.string.akpp)+"/7";
				trans.setText(trans32);
				trans32 = getString(R.string.akpp)+"/7";
				trans1.setText(trans32);
				String speed32 = "317";
				speed.setText(speed32);
				speed32 = "317";
				speed1.setText(speed32);
				String acc32 = "3.8";
				acc.setText(acc32);
				acc32 = "3.7";
				acc1.setText(acc32);
				String fcity32 = "13.2";
				fcity.setText(fcity32);
				fcity32 = "13.2";
				fcity1.setText(fcity32);
				String weig32 = "1695";
				weig.setText(weig32);
				weig32 = "1695";
				weig1.setText(weig32);
				String size32 = "4638/1939/1262";
				size.setText(size32);
			}

			// Leaves vmest untouched. Column three's transmission is the mkpp text plus "/6",
			// unlike the akpp cells before it.
			if (item.equals("V-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/v";
				toolbarTitle.setText("Mercedes-Benz " + "V-klasse");
				un.setText(getString(R.string.germany));
				String gallery34 = getString(R.string.gallery);
				button1.setText(gallery34);
				dz1.setText("  200CDI");
				dz2.setText("  250CDI");
				dz3.setText("  220CDI");
				tip.setText(getString(R.string.minivan));
				String gary34 = "1030";
				gar.setText(gary34);
				String topt34 = getString(R.string.dizoil);
				top.setText(topt34);
				topt34 = getString(R.string.dizoil);
				top1.setText(topt34);
				topt34 = getString(R.string.dizoil);
				top2.setText(topt34);
				String objj34 = "2143";
				obj.setText(objj34);
				objj34 = "2143";
				obj1.setText(objj34);
				objj34 = "2143";
				obj2.setText(objj34);
				String mach34 = "4";
				mach.setText(mach34);
				mach34 = "4";
				mach1.setText(mach34);
				mach34 = "4";
				mach2.setText(mach34);
				String diam34 = "136";
				diam.setText(diam34);
				diam34 = "190";
				diam1.setText(diam34);
				diam34 = "163";
				diam2.setText(diam34);
				String fwd34 = getString(R.string.zad);
				fwd.setText(fwd34);
				fwd34 = getString(R.string.zad);
				fwd1.setText(fwd34);
				fwd34 = getString(R.string.zad);
				fwd2.setText(fwd34);
				String trans34 = getString(R.string.akpp)+"/7";
				trans.setText(trans34);
				trans34 = getString(R.string.akpp)+"/7";
				trans1.setText(trans34);
				trans34 = getString(R.string.mkpp)+"/6";
				trans2.setText(trans34);
				String speed34 = "181";
				speed.setText(speed34);
				speed34 = "206";
				speed1.setText(speed34);
				speed34 = "194";
				speed2.setText(speed34);
				String acc34 = "12.8";
				acc.setText(acc34);
				acc34 = "9.1";
				acc1.setText(acc34);
				acc34 = "11.8";
				acc2.setText(acc34);
				String fcity34 = "5.8";
				fcity.setText(fcity34);
				fcity34 = "6";
				fcity1.setText(fcity34);
				fcity34 = "5.7";
				fcity2.setText(fcity34);
				String weig34 = "2075";
				weig.setText(weig34);
				weig34 = "2145";
				weig1.setText(weig34);
				weig34 = "2075";
				weig2.setText(weig34);
				String size34 = "5140/1928/1880";
				size.setText(size34);
				String insur34 = "57";
				insur.setText(insur34);
			}
			// Fills every view. Columns two and three of the weig row are dashes.
			if (item.equals("Vaneo"))
			{
				galleryDirectoryName = "Mercedes-Benz/vaneo";
				toolbarTitle.setText("Mercedes-Benz " + "Vaneo");
				un.setText(getString(R.string.germany));
				String gallery35 = getString(R.string.gallery);
				button1.setText(gallery35);
				dz1.setText("  1.6MT");
				dz2.setText("  1.7dAT");
				dz3.setText("  1.9AT");
				tip.setText(getString(R.string.minivan));
				String vmes35 = "140";
				vmest.setText(vmes35);
				String gary35 = "150";
				gar.setText(gary35);
				String topt35 = getString(R.string.benoil);
				top.setText(topt35);
				topt35 = getString(R.string.dizoil);
				top1.setText(topt35);
				topt35 = getString(R.string.benoil);
				top2.setText(topt35);
				String objj35 = "1598";
				obj.setText(objj35);
				objj35 = "1689";
				obj1.setText(objj35);
				objj35 = "1898";
				obj2.setText(objj35);
				String mach35 = "4";
				mach.setText(mach35);
				mach35 = "4";
				mach1.setText(mach35);
				mach35 = "4";
				mach2.setText(mach35);
				String diam35 = "102";
				diam.setText(diam35);
				diam35 = "91";
				diam1.setText(diam35);
				diam35 = "125";
				diam2.setText(diam35);
				String fwd35 = getString(R.string.pered);
				fwd.setText(fwd35);
				fwd35 = getString(R.string.pered);
				fwd1.setText(fwd35);
				fwd35 = getString(R.string.pered);
				fwd2.setText(fwd35);
				String trans35 = getString(R.string.mkpp)+"/5";
				trans.setText(trans35);
				trans35 = getString(R.string.akpp)+"/5";
				trans1.setText(trans35);
				trans35 = getString(R.string.akpp)+"/5";
				trans2.setText(trans35);
				String speed35 = "167";
				speed.setText(speed35);
				speed35 = "156";
				speed1.setText(speed35);
				speed35 = "176";
				speed2.setText(speed35);
				String acc35 = "13.5";
				acc.setText(acc35);
				acc35 = "14";
				acc1.setText(acc35);
				acc35 = "10.8";
				acc2.setText(acc35);
				String fcity35 = "8";
				fcity.setText(fcity35);
				fcity35 = "6.6";
				fcity1.setText(fcity35);
				fcity35 = "8.5";
				fcity2.setText(fcity35);
				String weig35 = "1290";
				weig.setText(weig35);
				weig35 = "-";
				weig1.setText(weig35);
				weig35 = "-";
				weig2.setText(weig35);
				String size35 = "4190/1740/1830";
				size.setText(size35);
				String insur35 = "54";
				insur.setText(insur35);
			}

			// Fills every view, and all three weig cells get the same literal.
			if (item.equals("Viano"))
			{
				galleryDirectoryName = "Mercedes-Benz/viano";
				toolbarTitle.setText("Mercedes-Benz " + "Viano");
				un.setText(getString(R.string.germany));
				String gallery36 = getString(R.string.gallery);
				button1.setText(gallery36);
				dz1.setText("  2.1dMT");
				dz2.setText("  3.0dAT");
				dz3.setText("  3.5AT");
				tip.setText(getString(R.string.minivan));
				String vmes36 = "195";
				vmest.setText(vmes36);
				String gary36 = "430";
				gar.setText(gary36);
				String topt36 = getString(R.string.dizoil);
				top.setText(topt36);
				topt36 = getString(R.string.dizoil);
				top1.setText(topt36);
				topt36 = getString(R.string.benoil);
				top2.setText(topt36);
				String objj36 = "2143";
				obj.setText(objj36);
				objj36 = "2987";
				obj1.setText(objj36);
				objj36 = "3498";
				obj2.setText(objj36);
				String mach36 = "4";
				mach.setText(mach36);
				mach36 = "V6";
				mach1.setText(mach36);
				mach36 = "V6";
				mach2.setText(mach36);
				String diam36 = "136";
				diam.setText(diam36);
				diam36 = "224";
				diam1.setText(diam36);
				diam36 = "258";
				diam2.setText(diam36);
				String fwd36 = getString(R.string.zad);
				fwd.setText(fwd36);
				fwd36 = getString(R.string.zad);
				fwd1.setText(fwd36);
				fwd36 = getString(R.string.zad);
				fwd2.setText(fwd36);
				String trans36 = getString(R.string.mkpp)+"/6";
				trans.setText(trans36);
				trans36 = getString(R.string.akpp)+"/5";
				trans1.setText(trans36);
				trans36 = getString(R.string.akpp)+"/5";
				trans2.setText(trans36);
				String speed36 = "174";
				speed.setText(speed36);
				speed36 = "201";
				speed1.setText(speed36);
				speed36 = "217";
				speed2.setText(speed36);
				String acc36 = "14.1";
				acc.setText(acc36);
				acc36 = "9.1";
				acc1.setText(acc36);
				acc36 = "8.7";
				acc2.setText(acc36);
				String fcity36 = "7.4";
				fcity.setText(fcity36);
				fcity36 = "8.6";
				fcity1.setText(fcity36);
				fcity36 = "12.1";
				fcity2.setText(fcity36);
				String weig36 = "2030";
				weig.setText(weig36);
				weig36 = "2030";
				weig1.setText(weig36);
				weig36 = "2030";
				weig2.setText(weig36);
				String size36 = "4748/2253/1872";
				size.setText(size36);
				String insur36 = "75";
				insur.setText(insur36);
			}
			// Writes the fewest rows of any three-column branch. vmest, gar and the whole speed
			// and acc rows are never set, so those keep their layout text, and its title drops the
			// year suffix from the key.
			if (item.equals("Vito (2016)"))
			{
				galleryDirectoryName = "Mercedes-Benz/vito(2016)";
				toolbarTitle.setText("Mercedes-Benz " + "Vito");
				un.setText(getString(R.string.germany));
				String gallery37 = getString(R.string.gallery);
				button1.setText(gallery37);
				dz1.setText("  1.6dMT");
				dz2.setText("  2.1dAT");
				dz3.setText("  2.1dAT");
				tip.setText(getString(R.string.minivan));
				String topt36 = getString(R.string.dizoil);
				top.setText(topt36);
				topt36 = getString(R.string.dizoil);
				top1.setText(topt36);
				topt36 = getString(R.string.dizoil);
				top2.setText(topt36);
				String objj36 = "1598";
				obj.setText(objj36);
				objj36 = "2143";
				obj1.setText(objj36);
				objj36 = "2143";
				obj2.setText(objj36);
				String mach36 = "4";
				mach.setText(mach36);
				mach36 = "4";
				mach1.setText(mach36);
				mach36 = "4";
				mach2.setText(mach36);
				String diam36 = "88";
				diam.setText(diam36);
				diam36 = "136";
				diam1.setText(diam36);
				diam36 = "190";
				diam2.setText(diam36);
				String fwd36 = getString(R.string.pered);
				fwd.setText(fwd36);
				fwd36 = getString(R.string.poln);
				fwd1.setText(fwd36);
				fwd36 = getString(R.string.poln);
				fwd2.setText(fwd36);
				String trans36 = getString(R.string.mkpp)+"/6";
				trans.setText(trans36);
				trans36 = getString(R.string.akpp)+"/7";
				trans1.setText(trans36);
				trans36 = getString(R.string.akpp)+"/7";
				trans2.setText(trans36);
				String fcity36 = "6.4";
				fcity.setText(fcity36);
				fcity36 = "6.6";
				fcity1.setText(fcity36);
				fcity36 = "6.6";
				fcity2.setText(fcity36);
				String weig36 = "1976";
				weig.setText(weig36);
				weig36 = "1990";
				weig1.setText(weig36);
				weig36 = "1990";
				weig2.setText(weig36);
				String size36 = "4895/1928/1890";
				size.setText(size36);
				String insur36 = "57";
				insur.setText(insur36);
			}

			// Fills all three columns but never sets gar. Its tip cell uses the sedan resource.
			if (item.equals("X-klasse"))
			{
				galleryDirectoryName = "Mercedes-Benz/x";
				toolbarTitle.setText("Mercedes-Benz " + "X-klasse");
				un.setText(getString(R.string.germany));
				String gallery38 = getString(R.string.gallery);
				button1.setText(gallery38);
				dz1.setText("  2.3dMT");
				dz2.setText("  2.3dMT");
				dz3.setText("  2.3dAT");
				tip.setText(getString(R.string.sedan));
				String vmes38 = "202";
				vmest.setText(vmes38);
				String topt38 = getString(R.string.dizoil);
				top.setText(topt38);
				topt38 = getString(R.string.dizoil);
				top1.setText(topt38);
				topt38 = getString(R.string.dizoil);
				top2.setText(topt38);
				String objj38 = "2298";
				obj.setText(objj38);
				objj38 = "2298";
				obj1.setText(objj38);
				objj38 = "2298";
				obj2.setText(objj38);
				String mach38 = "4";
				mach.setText(mach38);
				mach38 = "4";
				mach1.setText(mach38);
				mach38 = "4";
				mach2.setText(mach38);
				String diam38 = "163";
				diam.setText(diam38);
				diam38 = "190";
				diam1.setText(diam38);
				diam38 = "190";
				diam2.setText(diam38);
				String fwd38 = getString(R.string.zad);
				fwd.setText(fwd38);
				fwd38 = getString(R.string.poln);
				fwd1.setText(fwd38);
				fwd38 = getString(R.string.poln);
				fwd2.setText(fwd38);
				String trans38 = getString(R.string.mkpp)+"/6";
				trans.setText(trans38);
				trans38 = getString(R.string.mkpp)+"/6";
				trans1.setText(trans38);
				trans38 = getString(R.string.akpp)+"/7";
				trans2.setText(trans38);
				String speed38 = "172";
				speed.setText(speed38);
				speed38 = "180";
				speed1.setText(speed38);
				speed38 = "175";
				speed2.setText(speed38);
				String acc38 = "12.5";
				acc.setText(acc38);
				acc38 = "11.1";
				acc1.setText(acc38);
				acc38 = "11.8";
				acc2.setText(acc38);
				String fcity38 = "1.0";
				fcity.setText(fcity38);
				fcity38 = "7.7";
				fcity1.setText(fcity38);
				fcity38 = "7.9";
				fcity2.setText(fcity38);
				String weig38 = "2158";
				weig.setText(weig38);
				weig38 = "2251";
				weig1.setText(weig38);
				weig38 = "2259";
				weig2.setText(weig38);
				String size38 = "5340/1920/1819";
				size.setText(size38);
				String insur38 = "73";
				insur.setText(insur38);
			}

		}
		// Declared outside the try so the loop can use them. is is reassigned for each asset and
		// closed right after decoding.
		int i, n;
		String st;
		InputStream is;
		try
		{
			// Fill the gallery strip with every image in the model's asset folder
			AssetManager am = getAssets();
			// Returns the entry names directly under the folder, as bare names without the folder
			// prefix. That is why the open call below joins folder, slash and name.
			String[] assetsList = am.list(galleryDirectoryName);

			// n holds the array length, so the loop reads each name once in the order
			// AssetManager.list returned them. An empty folder adds no images.
			for (i = 0, n = assetsList.length; i < n; i++) {

				st = assetsList[i];
				is = getAssets().open(galleryDirectoryName + "/" + st);
				// BitmapFactory.decodeStream returns null for a file it cannot decode. The
				// ImageView is still created and added, and simply shows no picture.
				final Bitmap bitmap = BitmapFactory.decodeStream(is);
				// The stream is closed only after decoding succeeds. If open or decode throws,
				// control jumps to the catch below.
				is.close();

				// A fresh ImageView is created for each asset, so each image gets its own view in
				// the container.
				ImageView imageView = new ImageView(getApplicationContext());
				// ViewGroup.LayoutParams takes raw pixel sizes, so each cell is 430 by 275 pixels
				// whatever the screen density. CENTER_CROP then scales the bitmap to cover that
				// box and trims the overflow.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				// The padding of 10 on the sides and 70 on top and bottom is taken out of the 275
				// pixel height, leaving 135 pixels of image height inside each cell.
				imageView.setPadding(10, 70, 10, 70);
				// Views are appended in listing order. An IOException partway through skips
				// straight to the empty catch, so images added before the failure stay on screen
				// and the rest are dropped.
				mygallery.addView(imageView);
			}
		}
		catch (IOException e)
		{
		}
		// Assigned after the gallery so title is set whichever branch ran. addFavs writes this
		// same constant into the title column.
		title = "Mercedes-Benz";
	}

    /**
     * Only button1 has this listener, and the switch handles only its id. Any other view id falls
     * through without effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.button1:
                // Builds an explicit Intent for ActivityMBenz, the screen behind the gallery
                // button.
                Intent intent = new Intent(getApplicationContext(), ActivityMBenz.class);
                // Forwards the key under the same "item" name this activity read it from, so
                // ActivityMBenz can be driven by the same key.
                intent.putExtra("item", item);

                startActivity(intent);


                break;



        }
    }

    //MENU
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main, which must define the favs and share ids that onOptionsItemSelected
        // compares. Returning true makes the menu shown.
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The parameter named item shadows the String field, so the model key is reached through
     * this.item below. The favs action toggles by checking the table first; the share action
     * delegates to shareAsImage.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.favs) {
            // The database is opened here on every tap. Its handle is stored in the dataBase field
            // so that whichever of addFavs or deleteFavs runs next uses it and closes it.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();


            // A stored row means the car is already a favourite; tapping toggles the icon, state
            // and row together.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {

                // Runs when at least one matching row exists. The icon and checked state switch to
                // the not-favourite look before deleteFavs removes the rows.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {

                // Runs when no row matched. The icon switches to favs and the item is marked
                // checked, then addFavs inserts the row.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {

            // Share does not open the database, so dataBase is left as it was.
            shareAsImage();

        }
        // Reached for every item, handled or not, so the superclass can still process ids this
        // method does not know.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Expects dataBase to be open already, as onOptionsItemSelected arranges. It inserts one row
     * holding the fixed title and the current key, closes the handle, and shows a short toast.
     */
    public void addFavs() {

        title = "Mercedes-Benz";

        ContentValues cv = new ContentValues();

        cv.put("title", title);


        // The key stored here is what the count and the delete later match with item=?, so the
        // stored value and this.item must stay identical strings.
        cv.put("item", item);

        System.out.println("");

        // SQLiteDatabase.insert returns -1 on failure rather than throwing. That result is
        // ignored, so the toast below appears either way.
        dataBase.insert("carslist", null, cv);
        // Closes the handle opened for this tap. A later favourite tap opens a new one through
        // DBHelper.
        dataBase.close();


        Toast.makeText(MBenzActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Removes every carslist row whose item column equals the current key, so duplicate rows for
     * the same key are deleted together. It then closes the handle and shows a toast.
     */
    public void deleteFavs() {

        // The key is passed as a bound argument for the ? placeholder instead of being pasted into
        // the where clause, so quotes in a key cannot change the SQL.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();

        Toast.makeText(MBenzActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Captures the screen_views layout as a bitmap and writes it as a JPEG under a folder on
     * external storage. It then asks the media scanner to index the file and opens a share chooser
     * with a content URI for it. The drawing cache is switched off again on both the failure path
     * and the success path.
     */
    public void shareAsImage() {

        // The cache must be enabled before getDrawingCache, which then renders the view into a
        // bitmap owned by the view. Disabling it later lets the view release that bitmap.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();

        // The folder is the external storage root plus a slash, a dot and the app_name string.
        // mkdirs creates it and any missing parents, and does nothing if it already exists.
        File pictureFileDir = new File(
                Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        pictureFileDir.mkdirs();
        Random generator = new Random();
        // The bound passed to nextInt is exclusive, so only 10000 distinct names exist. If all of
        // them were taken, the while loop below would never end.
        int n = 10000;
        // n is 0 to 9999; a name such as "photo-4821.jpg" whose file already exists is drawn
        // again, so no earlier image is replaced.
        n = generator.nextInt(n);
        // The number goes into the name without zero padding, so a draw of 7 gives photo-7.jpg
        // rather than a four-digit form.
        String fname = "photo-" + n + ".jpg";
        while (new File(pictureFileDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(pictureFileDir, fname);
        // The try-with-resources closes the stream on success and on any exception, so the file
        // handle is released even when compression fails.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // compress returns false instead of throwing when encoding fails. Turning that into an
            // IOException sends it to the same catch that handles write errors. Quality 100 is the
            // highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();

        } catch (Exception e) {
            // On any failure the method turns the cache off and returns before broadcasting or
            // sharing, so no chooser opens for a file that may be partial.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // FileProvider only issues URIs for an authority declared in the manifest with paths that
        // cover this folder. The package name plus this suffix must therefore match that
        // declaration exactly, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(MBenzActivity.this,  getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // ACTION_SEND with EXTRA_STREAM and an image/jpeg type is the standard form for handing
        // one image to another app.
        Intent share = new Intent(Intent.ACTION_SEND);

        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.setType("image/jpeg");
        // setFlags replaces any flags already on the Intent. The flag picked depends on whether
        // the device runs Lollipop or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // Wrapping the Intent in createChooser makes the system list the apps that can receive it
        // under the share string as the chooser title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // Reached only after a successful write. The JPEG is already on disk, so releasing the
        // cached bitmap here does not affect what was shared.
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * Only forwards to the superclass. No state is refreshed on return to this screen, so the
     * favourite icon is changed only by a tap on it.
     */
    public void onResume() {
        super.onResume();

    }

    /**
     * Only forwards to the superclass. dataBase is closed by addFavs or deleteFavs and is not
     * touched here.
     */
    public void onDestroy() {
        super.onDestroy();

    }
}
