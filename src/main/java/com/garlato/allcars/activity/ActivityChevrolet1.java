/*
 * Shows a specification sheet for one Chevrolet model, picked by the "item" string extra, together
 * with photos from a matching asset folder, a banner ad, a favourite toggle and a screenshot
 * share. onCreate compares the name against a fixed set of model strings, writes literal values
 * into numbered text views and picks the asset folder whose images it decodes into the mygallery
 * layout. The gallery button passes the same name on to ActivityChevroletGallery. The favourite
 * menu entry opens the database into a shared field, and addFavs or deleteFavs then writes through
 * that field and closes it, so those two run only after onOptionsItemSelected has opened it. The
 * share entry renders the screen_views layout into a JPEG on external storage and offers it
 * through a chooser.
 */
package com.garlato.allcars.activity;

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
import com.garlato.allcars.DBHelper;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Keeps the model name and the database handle between callbacks. It is its own click listener,
 * and onClick reacts only to the gallery button.
 */
public class ActivityChevrolet1 extends AppCompatActivity implements View.OnClickListener {

	/**
	 * item is the model name from the launching intent. It selects the branch in onCreate, is
	 * handed to the gallery screen, and is the value matched in the item column of carslist. title
	 * is the make string stored with a favourite.
	 */
	String item, title;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Set only in onOptionsItemSelected and closed by addFavs or deleteFavs, so it is open only
	 * between those two steps of a single tap.
	 */
	private SQLiteDatabase dataBase ;
	AdView adView;
	/**
	 * The layout captured by shareAsImage; only what is drawn inside screen_views ends up in the
	 * shared picture.
	 */
	private LinearLayout llViews;
	/**
	 * Asset folder relative to the assets root, such as Chevrolet/aveo, set by whichever model
	 * branch matches. The image loop after the branches lists and opens files from it.
	 */
	private String galleryDirectoryName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run first, because every findViewById below looks up ids inside
		// R.layout.main.
		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		// The request carries no custom targeting. loadAd loads asynchronously, so the rest of
		// onCreate does not wait for the ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The button is final because the model branches below set its text. The four arguments
		// are the left, top, right and bottom drawable resource ids, and 0 means no drawable, so
		// only ic_right is shown, on the right side.
		final Button btn1 = findViewById(R.id.button1);
		btn1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		btn1.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the action bar is what lets onCreateOptionsMenu inflate menu_main
		// into it. The back icon set next only calls finish on this screen.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The title text appearance is set on the toolbar itself, but the model name is written to
		// the separate toolbar_title view, which is forced to white here.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// mygallery stays a local because only the image loop at the end of onCreate adds views to
		// it.
		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// The text views form rows. txt3 to txt5 hold up to three variant labels, and each later
		// triple, such as txt27 to txt29 or txt45 to txt47, holds one value per variant in the
		// same column order. Single views such as txt1, txt9, txt15, txt21, txt87 and txt93 hold
		// one value for the whole model.
		final TextView txt1 = findViewById(R.id.textView1);
		final TextView txt3 = findViewById(R.id.textView3);
		final TextView txt4 = findViewById(R.id.textView4);
		final TextView txt5 = findViewById(R.id.textView5);
		final TextView txt9 = findViewById(R.id.textView9);
		final TextView txt15 = findViewById(R.id.textView15);
		final TextView txt21 = findViewById(R.id.textView21);
		final TextView txt27 = findViewById(R.id.textView27);
		final TextView txt28 = findViewById(R.id.textView28);
		final TextView txt29 = findViewById(R.id.textView29);
		final TextView txt33 = findViewById(R.id.textView33);
		final TextView txt34 = findViewById(R.id.textView34);
		final TextView txt35 = findViewById(R.id.textView35);
		final TextView txt39 = findViewById(R.id.textView39);
		final TextView txt40 = findViewById(R.id.textView40);
		final TextView txt41 = findViewById(R.id.textView41);
		final TextView txt45 = findViewById(R.id.textView45);
		final TextView txt46 = findViewById(R.id.textView46);
		final TextView txt47 = findViewById(R.id.textView47);
		final TextView txt51 = findViewById(R.id.textView51);
		final TextView txt52 = findViewById(R.id.textView52);
		final TextView txt53 = findViewById(R.id.textView53);
		final TextView txt57 = findViewById(R.id.textView57);
		final TextView txt58 = findViewById(R.id.textView58);
		final TextView txt59 = findViewById(R.id.textView59);
		final TextView txt63 = findViewById(R.id.textView63);
		final TextView txt64 = findViewById(R.id.textView64);
		final TextView txt65 = findViewById(R.id.textView65);
		final TextView txt69 = findViewById(R.id.textView69);
		final TextView txt70 = findViewById(R.id.textView70);
		final TextView txt71 = findViewById(R.id.textView71);
		final TextView txt75 = findViewById(R.id.textView75);
		final TextView txt76 = findViewById(R.id.textView76);
		final TextView txt77 = findViewById(R.id.textView77);
		final TextView txt81 = findViewById(R.id.textView81);
		final TextView txt82 = findViewById(R.id.textView82);
		final TextView txt83 = findViewById(R.id.textView83);
		final TextView txt87 = findViewById(R.id.textView87);
		final TextView txt93 = findViewById(R.id.textView93);
		
		Bundle extras = getIntent().getExtras();
		// Without extras no branch runs, item stays null and every text view keeps the text the
		// layout gives it.
		if (extras != null) {
			item = extras.getString("item");
			// The branches are separate if statements, not an else-if chain, so every comparison
			// runs. equals is exact, so Camaro (2016) matches only its own branch and not the
			// Camaro one. A name with no branch leaves all views as the layout defines them.
			if (item.equals("Avalanche")) {
				// Avalanche fills all three variant columns but never touches txt21 or the txt69
				// and txt75 rows, so those keep their layout text. Each branch sets only the views
				// it has data for.
				galleryDirectoryName = "Chevrolet/avalanche";
				toolbarTitle.setText("Chevrolet Avalanche");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 5.3AT4WD"); txt4.setText(" 6.0AT"); txt5.setText(" 6.0AT4WD");
				txt9.setText(getString(R.string.pickap));
				txt15.setText("231");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("5327"); txt34.setText("5967"); txt35.setText("5967");
				txt39.setText("V8"); txt40.setText("V8"); txt41.setText("V8");
				txt45.setText("320"); txt46.setText("367"); txt47.setText("367");
				txt51.setText(getString(R.string.poln)); txt52.setText(getString(R.string.zad)); txt53.setText(getString(R.string.poln));
				// Each value is the akpp string from resources followed by a slash and a count.
				// For Avalanche all three columns read as that string plus /4.
				txt57.setText(getString(R.string.akpp)+"/4"); txt58.setText(getString(R.string.akpp)+"/4"); txt59.setText(getString(R.string.akpp)+"/4");
				txt63.setText("160"); txt64.setText("170"); txt65.setText("170");
				txt81.setText("2485"); txt82.setText("2485"); txt83.setText("2485");
				txt87.setText("5621/2010/1945");
				txt93.setText("119");

			}
			// Each launch creates a new activity, so views set for one model never carry over to
			// another. Aveo is the first branch that fills txt21 and the txt69 to txt77 rows.
			if (item.equals("Aveo")) {
				galleryDirectoryName = "Chevrolet/aveo";
				toolbarTitle.setText("Chevrolet Aveo");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.2MT"); txt4.setText(" 1.4MT"); txt5.setText(" 1.6AT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("133");
				txt21.setText("502");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("1229"); txt34.setText("1398"); txt35.setText("1598");
				txt39.setText("4"); txt40.setText("4"); txt41.setText("4");
				txt45.setText("86"); txt46.setText("100"); txt47.setText("115");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered)); txt53.setText(getString(R.string.pered));
				// Values can differ within a row. Here the first two columns get the mkpp string
				// plus /5 and the third gets the akpp string plus /6, in the same order as the
				// labels 1.2MT, 1.4MT and 1.6AT in txt3 to txt5.
				txt57.setText(getString(R.string.mkpp)+"/5"); txt58.setText(getString(R.string.mkpp)+"/5"); txt59.setText(getString(R.string.akpp)+"/6");
				txt63.setText("171"); txt64.setText("177"); txt65.setText("186");
				txt69.setText("13.4"); txt70.setText("12.2"); txt71.setText("11.7");
				txt75.setText("5.5"); txt76.setText("5.9"); txt77.setText("7.1");
				// A dash is written where a variant has no value, so the cell shows - instead of
				// the layout text.
				txt81.setText("1085"); txt82.setText("1098"); txt83.setText("-");
				txt87.setText("4399/1735/1517");
				txt93.setText("46");

			}
			// Bolt has one variant, so only the first view of each triple is set. txt4, txt5 and
			// the other second and third column views keep the layout text, as do txt15, txt33,
			// txt39 and txt93.
			if (item.equals("Bolt")) {
				galleryDirectoryName = "Chevrolet/bolt";
				toolbarTitle.setText("Chevrolet Bolt");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" AT");
				txt9.setText(getString(R.string.hachback));
				txt21.setText("478");
				txt27.setText(getString(R.string.electro));
				txt45.setText("200");
				txt51.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.akpp)+"/1");
				txt63.setText("145");
				txt69.setText("7");
				txt81.setText("1625");
				txt87.setText("4166/1765/1594");

			}
			if (item.equals("Camaro")) {
				galleryDirectoryName = "Chevrolet/camaro";
				toolbarTitle.setText("Chevrolet Camaro");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 3.6AT"); txt4.setText(" SS6.2MT"); txt5.setText(" 7.0MT");
				txt9.setText(getString(R.string.coupe));
				txt15.setText("115");
				txt21.setText("320");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("3564"); txt34.setText("6162"); txt35.setText("7013");
				txt39.setText("V6"); txt40.setText("V8"); txt41.setText("V8");
				txt45.setText("326"); txt46.setText("426"); txt47.setText("507");
				txt51.setText(getString(R.string.zad)); txt52.setText(getString(R.string.zad)); txt53.setText(getString(R.string.zad));
				txt57.setText(getString(R.string.akpp)+"/6"); txt58.setText(getString(R.string.mkpp)+"/6"); txt59.setText(getString(R.string.mkpp)+"/6");
				txt63.setText("250"); txt64.setText("250"); txt65.setText("273");
				txt69.setText("6.2"); txt70.setText("5.2"); txt71.setText("4.2");
				txt75.setText("10.9"); txt76.setText("14.1"); txt77.setText("-");
				txt81.setText("1687"); txt82.setText("1769"); txt83.setText("1633");
				txt87.setText("4841/1918/1377");
				txt93.setText("72");

			}
			// The toolbar shows Chevrolet Camaro for both Camaro names. On screen only the values
			// and the photos from the camaro(2016) folder tell the two apart.
			if (item.equals("Camaro (2016)")) {
				galleryDirectoryName = "Chevrolet/camaro(2016)";
				toolbarTitle.setText("Chevrolet Camaro");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 2.0MT"); txt4.setText(" 3.6AT"); txt5.setText(" 6.2AT");
				txt9.setText(getString(R.string.coupe));
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("1998"); txt34.setText("3640"); txt35.setText("6162");
				txt39.setText("4"); txt40.setText("V6"); txt41.setText("V8");
				txt45.setText("275"); txt46.setText("335"); txt47.setText("445");
				txt51.setText(getString(R.string.zad)); txt52.setText(getString(R.string.zad)); txt53.setText(getString(R.string.zad));
				txt57.setText(getString(R.string.mkpp)+"/6"); txt58.setText(getString(R.string.mkpp)+"/6"); txt59.setText(getString(R.string.mkpp)+"/6");
				txt69.setText("5.4"); txt70.setText("5.1"); txt71.setText("4");
				txt81.setText("-"); txt82.setText("1560"); txt83.setText("1673");
				txt87.setText("4784/1897/1348");

			}
			// Caprise has two variants, so the first two views of each triple are set and the
			// third ones, such as txt5 and txt29, keep the layout text.
			if (item.equals("Caprise")) {
				galleryDirectoryName = "Chevrolet/caprise";
				toolbarTitle.setText("Chevrolet Caprise");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 3.6AT"); txt4.setText(" 6.0AT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("110");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil));
				txt33.setText("3565"); txt34.setText("5965");
				txt39.setText("V6"); txt40.setText("V8");
				txt45.setText("301"); txt46.setText("360");
				txt51.setText(getString(R.string.zad)); txt52.setText(getString(R.string.zad));
				txt57.setText(getString(R.string.akpp)+"/6"); txt58.setText(getString(R.string.akpp)+"/6");
				txt63.setText("225"); txt64.setText("240");
				txt69.setText("7.8"); txt70.setText("6");
				txt75.setText("11.7"); txt76.setText("14.3");
				txt81.setText("2280"); txt82.setText("1844");
				txt87.setText("5175/1899/1480");
				txt93.setText("70");

			}
			if (item.equals("Captiva")) {
				galleryDirectoryName = "Chevrolet/captiva";
				toolbarTitle.setText("Chevrolet Captiva");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 2.2dAT"); txt4.setText(" 2.4MT"); txt5.setText(" 3.0AT");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("200");
				txt21.setText("769");
				// Captiva is the first branch whose fuel row differs across columns. The first
				// variant, labelled 2.2dAT, gets the dizoil string, and the other two get benoil.
				txt27.setText(getString(R.string.dizoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("2231"); txt34.setText("2384"); txt35.setText("2997");
				txt39.setText("4"); txt40.setText("4"); txt41.setText("V6");
				txt45.setText("184"); txt46.setText("167"); txt47.setText("258");
				txt51.setText(getString(R.string.poln)); txt52.setText(getString(R.string.pered)); txt53.setText(getString(R.string.poln));
				txt57.setText(getString(R.string.akpp)+"/6"); txt58.setText(getString(R.string.mkpp)+"/6"); txt59.setText(getString(R.string.akpp)+"/6");
				txt63.setText("191"); txt64.setText("190"); txt65.setText("198");
				txt69.setText("10.1"); txt70.setText("10.5"); txt71.setText("8.6");
				txt75.setText("7.7"); txt76.setText("9.3"); txt77.setText("10.7");
				txt81.setText("1953"); txt82.setText("1768"); txt83.setText("1890");
				txt87.setText("4673/1849/1727");
				txt93.setText("65");

			}
			if (item.equals("Celta")) {
				galleryDirectoryName = "Chevrolet/celta";
				toolbarTitle.setText("Chevrolet Celta");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.0MT");
				txt9.setText(getString(R.string.hachback));
				txt15.setText("150");
				txt21.setText("260");
				txt27.setText(getString(R.string.benoil));
				txt33.setText("999");
				txt39.setText("4");
				txt45.setText("60");
				txt51.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.mkpp)+"/5");
				txt63.setText("151");
				txt69.setText("15.5");
				txt75.setText("5.6");
				txt81.setText("834");
				txt87.setText("3748/1608/1429");
				txt93.setText("46");

			}
			if (item.equals("Classic")) {
				galleryDirectoryName = "Chevrolet/classic";
				toolbarTitle.setText("Chevrolet Classic");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 2.2AT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("140");
				txt21.setText("490");
				txt27.setText(getString(R.string.benoil));
				txt33.setText("2189");
				txt39.setText("4");
				txt45.setText("141");
				txt51.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.akpp)+"/4");
				txt63.setText("180");
				txt69.setText("10");
				txt75.setText("8.4");
				txt81.setText("1375");
				txt87.setText("4835/1760/1425");
				txt93.setText("54");

			}
			if (item.equals("Cobalt")) {
				galleryDirectoryName = "Chevrolet/cobalt";
				toolbarTitle.setText("Chevrolet Cobalt");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.5AT"); txt4.setText(" 1.5MT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("155");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil));
				txt33.setText("1485"); txt34.setText("1485");
				txt39.setText("4"); txt40.setText("4");
				txt45.setText("105"); txt46.setText("105");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.akpp)+"/4"); txt58.setText(getString(R.string.mkpp)+"/5");
				txt63.setText("170"); txt64.setText("170");
				txt69.setText("11.7"); txt70.setText("11.7");
				txt75.setText("1.0"); txt76.setText("6.5");
				txt81.setText("-"); txt82.setText("1080");
				txt87.setText("4479/1735/1514");
				txt93.setText("47");

			}
			// Colorado sets nothing in the txt63 to txt83 rows, so those views keep whatever the
			// layout holds.
			if (item.equals("Colorado")) {
				galleryDirectoryName = "Chevrolet/colorado";
				toolbarTitle.setText("Chevrolet Colorado");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 2.8AT4WD"); txt4.setText(" 3.7AT4WD"); txt5.setText(" 5.3AT");
				txt9.setText(getString(R.string.pickap));
				txt15.setText("230");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("2800"); txt34.setText("3657"); txt35.setText("5300");
				txt39.setText("5"); txt40.setText("5"); txt41.setText("V8");
				txt45.setText("175"); txt46.setText("242"); txt47.setText("300");
				txt51.setText(getString(R.string.poln)); txt52.setText(getString(R.string.poln)); txt53.setText(getString(R.string.zad));
				txt57.setText(getString(R.string.akpp)+"/4"); txt58.setText(getString(R.string.akpp)+"/4"); txt59.setText(getString(R.string.akpp)+"/4");
				txt87.setText("4877/1727/1651");
				txt93.setText("72");

			}
			if (item.equals("Corvette")) {
				galleryDirectoryName = "Chevrolet/corvette";
				toolbarTitle.setText("Chevrolet Corvette");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 6.2AT"); txt4.setText(" 6.2MT");
				txt9.setText(getString(R.string.coupe));
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil));
				txt33.setText("6162"); txt34.setText("6162");
				txt39.setText("V8"); txt40.setText("V8");
				txt45.setText("455"); txt46.setText("455");
				txt51.setText(getString(R.string.zad)); txt52.setText(getString(R.string.zad));
				txt57.setText(getString(R.string.akpp)+"/6"); txt58.setText(getString(R.string.mkpp)+"/7");
				txt63.setText("-"); txt64.setText("292");
				txt69.setText("4"); txt70.setText("3.8");
				txt75.setText("9"); txt76.setText("9");
				txt87.setText("4493/1877/1234");

			}
			// The extra name includes the (HR) suffix, which also stays in the toolbar title,
			// while the asset folder is cruzehr without brackets.
			if (item.equals("Cruze (HR)")) {
				galleryDirectoryName = "Chevrolet/cruzehr";
				toolbarTitle.setText("Chevrolet Cruze (HR)");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.3MT"); txt4.setText(" 1.5AT4WD");
				txt9.setText(getString(R.string.hachback));
				txt15.setText("170");
				txt21.setText("527");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil));
				txt33.setText("1325"); txt34.setText("1500");
				txt39.setText("4"); txt40.setText("4");
				txt45.setText("88"); txt46.setText("110");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.poln));
				txt57.setText(getString(R.string.mkpp)+"/5"); txt58.setText(getString(R.string.akpp)+"/4");
				txt63.setText("160"); txt64.setText("-");
				txt75.setText("6.4"); txt76.setText("-");
				txt87.setText("3625/1640/1605");

			}
			if (item.equals("Cruze")) {
				galleryDirectoryName = "Chevrolet/cruze";
				toolbarTitle.setText("Chevrolet Cruze");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.6MT"); txt4.setText(" 1.8AT"); txt5.setText(" 2.0dAT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("140");
				txt21.setText("450");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.dizoil));
				txt33.setText("1598"); txt34.setText("1796"); txt35.setText("1998");
				txt39.setText("4"); txt40.setText("4"); txt41.setText("4");
				txt45.setText("109"); txt46.setText("141"); txt47.setText("163");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered)); txt53.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.mkpp)+"/5"); txt58.setText(getString(R.string.akpp)+"/6"); txt59.setText(getString(R.string.akpp)+"/6");
				txt63.setText("185"); txt64.setText("190"); txt65.setText("208");
				txt69.setText("12.5"); txt70.setText("11.5"); txt71.setText("9.1");
				txt75.setText("7.3"); txt76.setText("7.8"); txt77.setText("5.9");
				txt81.setText("1285"); txt82.setText("1390"); txt83.setText("1490");
				txt87.setText("4597/1788/1477");
				txt93.setText("60");

			}
			if (item.equals("Cruze (2016)")) {
				galleryDirectoryName = "Chevrolet/cruze(2016)";
				toolbarTitle.setText("Chevrolet Cruze");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.4MT"); txt4.setText(" 1.4AT");
				txt9.setText(getString(R.string.sedan));
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil));
				txt33.setText("1399"); txt34.setText("1399");
				txt39.setText("4"); txt40.setText("4");
				txt45.setText("153"); txt46.setText("153");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.mkpp)+"/6"); txt58.setText(getString(R.string.akpp)+"/6");
				txt75.setText("5.9"); txt76.setText("5.9");
				txt87.setText("4666/1795/1458");
				txt93.setText("52");

			}
			if (item.equals("Epica")) {
				galleryDirectoryName = "Chevrolet/epica";
				toolbarTitle.setText("Chevrolet Epica");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 2.0AT"); txt4.setText(" 2.0MT"); txt5.setText(" 2.5AT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("150");
				txt21.setText("435");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("1993"); txt34.setText("1993"); txt35.setText("2492");
				txt39.setText("6"); txt40.setText("6"); txt41.setText("6");
				txt45.setText("143"); txt46.setText("143"); txt47.setText("156");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered)); txt53.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.akpp)+"/6"); txt58.setText(getString(R.string.mkpp)+"/5"); txt59.setText(getString(R.string.akpp)+"/5");
				txt63.setText("199"); txt64.setText("207"); txt65.setText("208");
				txt69.setText("11.8"); txt70.setText("9.9"); txt71.setText("9.9");
				txt75.setText("8.9"); txt76.setText("8.2"); txt77.setText("9.3");
				txt81.setText("1500"); txt82.setText("1500"); txt83.setText("1630");
				txt87.setText("4804/1807/1449");
				txt93.setText("65");

			}
			if (item.equals("Equinox")) {
				galleryDirectoryName = "Chevrolet/equinox";
				toolbarTitle.setText("Chevrolet Equinox");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 2.4AT"); txt4.setText(" 3.0AT4WD"); txt5.setText(" 3.6AT4WD");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("175");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("2384"); txt34.setText("2999"); txt35.setText("3564");
				txt39.setText("4"); txt40.setText("V6"); txt41.setText("V6");
				txt45.setText("182"); txt46.setText("264"); txt47.setText("301");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.poln)); txt53.setText(getString(R.string.poln));
				txt57.setText(getString(R.string.akpp)+"/6"); txt58.setText(getString(R.string.akpp)+"/6"); txt59.setText(getString(R.string.akpp)+"/6");
				txt87.setText("4770/1842/1684");
				txt93.setText("71");

			}
			// Equinox (2017) shows the same title as the plain Equinox branch, and its folder
			// equinox(2017) supplies its own photos. Its third column gets the akpp string plus
			// /9.
			if (item.equals("Equinox (2017)")) {
				galleryDirectoryName = "Chevrolet/equinox(2017)";
				toolbarTitle.setText("Chevrolet Equinox");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.5AT"); txt4.setText(" 1.6dAT"); txt5.setText(" 2.0AT");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("200");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.dizoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("1490"); txt34.setText("1598"); txt35.setText("1998");
				txt39.setText("4"); txt40.setText("4"); txt41.setText("4");
				txt45.setText("170"); txt46.setText("137"); txt47.setText("252");
				txt51.setText(getString(R.string.poln)); txt52.setText(getString(R.string.poln)); txt53.setText(getString(R.string.poln));
				txt57.setText(getString(R.string.akpp)+"/6"); txt58.setText(getString(R.string.akpp)+"/6"); txt59.setText(getString(R.string.akpp)+"/9");
				txt87.setText("4652/1843/1661");
				txt93.setText("55");

			}
			if (item.equals("Evanda")) {
				galleryDirectoryName = "Chevrolet/evanda";
				toolbarTitle.setText("Chevrolet Evanda");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 2.0AT"); txt4.setText(" 2.0MT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("164");
				txt21.setText("435");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil));
				txt33.setText("1998"); txt34.setText("1998");
				txt39.setText("4"); txt40.setText("4");
				txt45.setText("131"); txt46.setText("131");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.akpp)+"/4"); txt58.setText(getString(R.string.mkpp)+"/5");
				txt63.setText("190"); txt64.setText("200");
				txt69.setText("11.8"); txt70.setText("9.8");
				txt75.setText("9.6"); txt76.setText("8.8");
				txt81.setText("1422"); txt82.setText("1422");
				txt87.setText("4770/1815/1440");
				txt93.setText("65");

			}
			// Express sets no txt87 and no values in the txt63 to txt83 rows, so those views keep
			// the layout text.
			if (item.equals("Express")) {
				galleryDirectoryName = "Chevrolet/express";
				toolbarTitle.setText("Chevrolet Express");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 4.3AT"); txt4.setText(" 5.3AT4WD"); txt5.setText(" 6.0AT4WD");
				txt9.setText(getString(R.string.minivan));
				txt15.setText("206");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("4300"); txt34.setText("5927"); txt35.setText("5967");
				txt39.setText("V6"); txt40.setText("V8"); txt41.setText("V8");
				txt45.setText("200"); txt46.setText("294"); txt47.setText("323");
				txt51.setText(getString(R.string.zad)); txt52.setText(getString(R.string.poln)); txt53.setText(getString(R.string.poln));
				txt57.setText(getString(R.string.akpp)+"/4"); txt58.setText(getString(R.string.akpp)+"/4"); txt59.setText(getString(R.string.akpp)+"/4");
				txt93.setText("140");

			}
			if (item.equals("HHR")) {
				galleryDirectoryName = "Chevrolet/hhr";
				toolbarTitle.setText("Chevrolet HHR");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 2.2MT"); txt4.setText(" 2.4AT"); txt5.setText(" 2.4MT");
				txt9.setText(getString(R.string.universal));
				txt15.setText("160");
				txt21.setText("638");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("2189"); txt34.setText("2384"); txt35.setText("2384");
				txt39.setText("4"); txt40.setText("4"); txt41.setText("4");
				txt45.setText("141"); txt46.setText("175"); txt47.setText("175");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered)); txt53.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.mkpp)+"/5"); txt58.setText(getString(R.string.akpp)+"/4"); txt59.setText(getString(R.string.mkpp)+"/5");
				txt63.setText("-"); txt64.setText("180"); txt65.setText("180");
				txt69.setText("-"); txt70.setText("10"); txt71.setText("9.1");
				txt75.setText("9.4"); txt76.setText("10.7"); txt77.setText("9.8");
				txt81.setText("1431"); txt82.setText("1455"); txt83.setText("1455");
				txt87.setText("4475/1755/1603");
				txt93.setText("49");

			}
			if (item.equals("Impala")) {
				galleryDirectoryName = "Chevrolet/impala";
				toolbarTitle.setText("Chevrolet Impala");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 3.5AT"); txt4.setText(" 3.9AT"); txt5.setText(" 5.3AT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("120");
				txt21.setText("527");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("3510"); txt34.setText("3880"); txt35.setText("5327");
				txt39.setText("V6"); txt40.setText("V6"); txt41.setText("V8");
				txt45.setText("212"); txt46.setText("245"); txt47.setText("307");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered)); txt53.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.akpp)+"/4"); txt58.setText(getString(R.string.akpp)+"/4"); txt59.setText(getString(R.string.akpp)+"/4");
				txt63.setText("180"); txt64.setText("-"); txt65.setText("-");
				txt81.setText("1645"); txt82.setText("1690"); txt83.setText("1715");
				txt87.setText("5091/1851/1487");
				txt93.setText("66");

			}
			if (item.equals("Kalos")) {
				galleryDirectoryName = "Chevrolet/kalos";
				toolbarTitle.setText("Chevrolet Kalos");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.2MT"); txt4.setText(" 1.4AT"); txt5.setText(" 1.4MT");
				txt9.setText(getString(R.string.hachback));
				txt15.setText("160");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("1150"); txt34.setText("1399"); txt35.setText("1399");
				txt39.setText("4"); txt40.setText("4"); txt41.setText("4");
				txt45.setText("72"); txt46.setText("94"); txt47.setText("83");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered)); txt53.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.mkpp)+"/5"); txt58.setText(getString(R.string.akpp)+"/4"); txt59.setText(getString(R.string.mkpp)+"/5");
				txt63.setText("157"); txt64.setText("170"); txt65.setText("170");
				txt69.setText("13.7"); txt70.setText("11.9"); txt71.setText("12.1");
				txt75.setText("6.6"); txt76.setText("1.0"); txt77.setText("7.5");
				txt81.setText("965"); txt82.setText("1000"); txt83.setText("1000");
				txt87.setText("3880/1670/1500");
				txt93.setText("45");

			}
			if (item.equals("Lacetti")) {
				galleryDirectoryName = "Chevrolet/lacetti";
				toolbarTitle.setText("Chevrolet Lacetti");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.4MT"); txt4.setText(" 1.6MT"); txt5.setText(" 1.8AT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("160");
				txt21.setText("405");
				txt27.setText(getString(R.string.benoil)); txt28.setText(getString(R.string.benoil)); txt29.setText(getString(R.string.benoil));
				txt33.setText("1399"); txt34.setText("1598"); txt35.setText("1799");
				txt39.setText("4"); txt40.setText("4"); txt41.setText("4");
				txt45.setText("94"); txt46.setText("109"); txt47.setText("122");
				txt51.setText(getString(R.string.pered)); txt52.setText(getString(R.string.pered)); txt53.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.mkpp)+"/5"); txt58.setText(getString(R.string.mkpp)+"/5"); txt59.setText(getString(R.string.akpp)+"/4");
				txt63.setText("175"); txt64.setText("187"); txt65.setText("184");
				txt69.setText("11.6"); txt70.setText("10.7"); txt71.setText("10.7");
				txt75.setText("7.2"); txt76.setText("7.1"); txt77.setText("8.8");
				txt81.setText("1175"); txt82.setText("1180"); txt83.setText("1210");
				txt87.setText("4515/1725/1445");
				txt93.setText("60");

			}
			// Lanos is the last name handled. Any further model name needs its own branch here,
			// plus a folder under assets for its photos.
			if (item.equals("Lanos")) {
				galleryDirectoryName = "Chevrolet/lanos";
				toolbarTitle.setText("Chevrolet Lanos");
				txt1.setText(getString(R.string.usa));
				btn1.setText(getString(R.string.gallery));
				txt3.setText(" 1.5MT");
				txt9.setText(getString(R.string.sedan));
				txt15.setText("160");
				txt21.setText("322");
				txt27.setText(getString(R.string.benoil));
				txt33.setText("1498");
				txt39.setText("4");
				txt45.setText("86");
				txt51.setText(getString(R.string.pered));
				txt57.setText(getString(R.string.mkpp)+"/5");
				txt63.setText("172");
				txt69.setText("12.5");
				txt75.setText("6.7");
				txt81.setText("1070");
				txt87.setText("4237/1678/1432");
				txt93.setText("48");

			}

		}

		try {
			// list returns bare file names, so the folder is joined with a slash to form the path
			// open expects. Images are added in the order list returns them.
			final String[] images = getAssets().list(galleryDirectoryName);
			for(String image : images) {
				InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + image);
				// decodeStream returns null for data it cannot decode, and the ImageView is then
				// added without an image. The stream is closed right after decoding because the
				// bitmap no longer needs it.
				Bitmap bm = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
				final ImageView imageView = new ImageView(getApplicationContext());
				// ViewGroup.LayoutParams takes raw pixels, so each tile is 430 by 275 px at any
				// density. After the padding of 10 on each side and 70 at top and bottom, the
				// picture area is 410 by 135 px, which CENTER_CROP fills by scaling and cutting
				// off the overflow.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bm);
				imageView.setPadding(10, 70, 10, 70);

				mygallery.addView(imageView);
			}
		} catch (IOException e) {}
		// title is set after the branches and again in addFavs, so it is Chevrolet whichever model
		// was shown.
		title="Chevrolet";

	}

	@Override
	public void onClick(View v) {
		// Only button1 is handled. It opens ActivityChevroletGallery with the same item string so
		// that screen can look up the same model, and other ids fall through the switch with no
		// effect.
		switch (v.getId()) {
			case R.id.button1:
				Intent intent1 = new Intent(getApplicationContext(), ActivityChevroletGallery.class);
				intent1.putExtra("item", item);
				startActivity(intent1);
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu_main visible. Its favs and share entries are
		// handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The favourite state is read from the database: a stored row for the model means it is
		// a favourite. A tap flips the flag and the icon, then writes the matching change.
		if (item.getItemId() == R.id.favs) {
			// In this method item is the tapped MenuItem and this.item is the model name. A new
			// helper and writable database are opened on every tap and stored in dataBase, because
			// addFavs and deleteFavs write through that field and close it.
			DBHelper dbh = new DBHelper(this);
			dataBase=dbh.getWritableDatabase();
			// queryNumEntries counts the carslist rows whose item column equals the model name,
			// for example 1 after Aveo was added once. Any count above zero leads to deletion, so
			// the next tap adds the model again.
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
			// Sharing does not touch the database; it only renders and sends the screen image.
			shareAsImage();
		}
		// The superclass result is returned for every menu item, including the two handled above.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row with the fixed make title and the current item into "carslist". It is called
	 * only when the model has no row yet.
	 */
	public void addFavs() {
		// Only the make is stored as title, and the model comes from the item field, so a row
		// holds, for example, Chevrolet and Aveo.
		title="Chevrolet";
		ContentValues cv=new ContentValues();
		cv.put("title",title);
		cv.put("item",item);
		System.out.println("");
		// The null second argument only matters when the values are empty, and cv always holds two
		// columns.
		dataBase.insert("carslist", null, cv);
		// Closing here ends the connection opened by onOptionsItemSelected. The next tap there
		// opens a new one, so this method depends on running right after that open.
		dataBase.close();
		Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Removes every row whose item column equals the model name, so duplicate rows for one model
	 * all go in a single call. Like addFavs, it needs dataBase opened by onOptionsItemSelected and
	 * closes it afterwards.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist","item=?", new String[]{item});
		dataBase.close();
		Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
		toast.show();
	}

	//изображение экрана в jpg
	public void shareAsImage() {
		// The drawing cache must be on before getDrawingCache returns a bitmap of the view; it is
		// turned off again after the share intent has been started.
		llViews.setDrawingCacheEnabled(true);
		// getDrawingCache gives the bitmap of llViews as currently laid out. The view owns it, and
		// disabling the cache at the end releases it, so the bitmap is used only inside this
		// method.
		Bitmap bm = llViews.getDrawingCache();
		// Files go to a folder in the external storage root whose name is a dot followed by the
		// app name. mkdirs creates missing parents and returns false when the folder already
		// exists, and that result is not needed.
		File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		dir.mkdirs();
		// The name has the form photo-N.jpg with N from 0 to 9999, for example photo-4821.jpg.
		// An N whose file already exists is drawn again, so the existing file is kept.
		File file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (file.exists()) file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		// Quality 100 is the highest JPEG setting. If writing throws, the method returns and
		// nothing is shared.
		try (OutputStream fOut = new FileOutputStream(file)) {
			// compress returns false when it cannot encode. Throwing turns that into the same exit
			// as a write error, and try-with-resources closes the stream in both cases.
			if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
			fOut.flush();
		} catch (Exception e) {
			// The cache is switched off on this early exit too, because the step that does it at
			// the end of the method is skipped.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// The broadcast asks the media scanner to index the new file by its file URI, while the
		// share below uses a content URI.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));//refresh gallery
		// FileProvider turns the file into a content URI under the authority made of the package
		// name plus .my.package.name.provider. getUriForFile throws IllegalArgumentException when
		// the file is not under a path configured for that provider.
		Uri u = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
		Intent share = new Intent(Intent.ACTION_SEND);
		// EXTRA_STREAM with type image/jpeg lets the receiving app read the picture through the
		// content URI.
		share.putExtra(Intent.EXTRA_STREAM, u);
		share.setType("image/jpeg");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)//Android 21 and above
		{
			// setFlags replaces any flags already on the intent with this single one.
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lists the apps that accept an image/jpeg send, with the share string as its
		// title. startActivity returns at once, so the cache is disabled right after, without
		// waiting for the user's choice.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only calls the superclass. Nothing is reloaded on resume, so the text and the favourite
	 * state set earlier stay as they were.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
