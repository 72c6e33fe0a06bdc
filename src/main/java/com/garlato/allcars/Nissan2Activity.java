/*
 * Shows one Nissan model's specification sheet, chosen by the "item" string extra. onCreate fills
 * a fixed grid of TextViews and the toolbar title from the one hard-coded branch whose key equals
 * that string, then loads every image in that branch's asset folder into a horizontal gallery. The
 * same key drives the rest of the screen: the button forwards it to ActivityNissan, the favourites
 * menu item is checked against and written to the carslist table under it, and the share action
 * saves a JPEG of the screen_views layout and offers it through a chooser. onClick and the menu
 * handlers read item and galleryDirectoryName, which only onCreate sets, so they depend on
 * onCreate having run first.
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
import com.garlato.allcars.activity.ActivityNissan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own View.OnClickListener, so the gallery button can register this as its
 * listener and onClick below tells clicks apart by view id.
 */
public class Nissan2Activity extends AppCompatActivity implements View.OnClickListener  {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById call below looks up ids in the main layout, so they only find views
		// once this content view has been set.
		setContentView(R.layout.main);

		// The banner is loaded with a default request that has no extra targeting; the view is
		// kept in the adView field.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button btnIcon = findViewById(R.id.button1);
		// The three zero arguments leave the start, top and bottom sides empty, so ic_right is
		// drawn only after the button text.
		btnIcon.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// Clicks on this button reach onClick below, whose case for button1 opens ActivityNissan.
		btnIcon.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate
		// menu_main into it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);

		// The back arrow finishes this activity rather than going up a hierarchy, so the user
		// returns to whatever screen started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The model name is not written through the toolbar's own title; it goes into the separate
		// toolbar_title TextView, which is set to white here and filled by the matching branch.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// The horizontal gallery strip stays empty until the asset loop at the end of onCreate
		// adds one ImageView per file.
		LinearLayout gallery = findViewById(R.id.mygallery);
		// This layout is what shareAsImage draws into a bitmap, so only views inside screen_views
		// appear in the shared picture.
		llViews = findViewById(R.id.screen_views);

        // Spec rows hold up to three cells, one per engine version shown in textView3/4/5
        TextView tv1 = findViewById(R.id.textView1);
        // Row ids step by 6 and columns by 1: the first column is tv3, tv27, tv33, tv39 and so on
        // up to tv81, the second tv4, tv28 up to tv82, and the third tv5, tv29 up to tv83. tv1,
        // tv9, tv15, tv21, tv87 and tv93 hold one value for the whole model.
        TextView tv3 = findViewById(R.id.textView3);
        TextView tv4 = findViewById(R.id.textView4);
        TextView tv5 = findViewById(R.id.textView5);
        TextView tv9 = findViewById(R.id.textView9);
        TextView tv15 = findViewById(R.id.textView15);
        TextView tv21 = findViewById(R.id.textView21);
        TextView tv27 = findViewById(R.id.textView27);
        TextView tv28 = findViewById(R.id.textView28);
        TextView tv29 = findViewById(R.id.textView29);
        TextView tv33 = findViewById(R.id.textView33);
        TextView tv34 = findViewById(R.id.textView34);
        TextView tv35 = findViewById(R.id.textView35);
        TextView tv39 = findViewById(R.id.textView39);
        TextView tv40 = findViewById(R.id.textView40);
        TextView tv41 = findViewById(R.id.textView41);
        TextView tv45 = findViewById(R.id.textView45);
        TextView tv46 = findViewById(R.id.textView46);
        TextView tv47 = findViewById(R.id.textView47);
        TextView tv51 = findViewById(R.id.textView51);
        TextView tv52 = findViewById(R.id.textView52);
        TextView tv53 = findViewById(R.id.textView53);
        TextView tv57 = findViewById(R.id.textView57);
        TextView tv58 = findViewById(R.id.textView58);
        TextView tv59 = findViewById(R.id.textView59);
        TextView tv63 = findViewById(R.id.textView63);
        TextView tv64 = findViewById(R.id.textView64);
        TextView tv65 = findViewById(R.id.textView65);
        TextView tv69 = findViewById(R.id.textView69);
        TextView tv70 = findViewById(R.id.textView70);
        TextView tv71 = findViewById(R.id.textView71);
        TextView tv75 = findViewById(R.id.textView75);
        TextView tv76 = findViewById(R.id.textView76);
        TextView tv77 = findViewById(R.id.textView77);
        TextView tv81 = findViewById(R.id.textView81);
        TextView tv82 = findViewById(R.id.textView82);
        TextView tv83 = findViewById(R.id.textView83);
        TextView tv87 = findViewById(R.id.textView87);
        TextView tv93 = findViewById(R.id.textView93);

		// With no extras, getExtras returns null, no branch runs, every cell keeps its layout text
		// and galleryDirectoryName stays null when the asset listing below runs.
		Intent intent = getIntent();
		Bundle arguments = intent.getExtras();

		if (arguments != null) {
			// The same string is compared against each branch key, passed on to ActivityNissan and
			// used as the key in the carslist table, so renaming a key here also changes which
			// stored favourite rows match it.
			item = arguments.getString("item");

			// The branches are separate ifs, not else-if, but no two keys are equal, so at most
			// one body runs. equals compares the whole string and is case-sensitive, so
			// "Pathfinder" and "Pathfinder (2017)" are different keys, and a key that matches no
			// branch leaves the sheet unfilled.
			if (item.equals("Otti (Dayz)")) {
				// The folder name is relative to the assets root. It is used both to list the
				// folder and to build each image path as folder plus "/" plus file name.
				galleryDirectoryName = "Nissan/otti";
                toolbarTitle.setText("Nissan Otti (Dayz)");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				// Each version label is stored with two leading spaces, which are shown as part of
				// the text. This model has two versions, so only the first two columns are filled
				// and the third column's cells keep their layout text.
				tv3.setText("  0.7AT");
                tv4.setText("  0.7AT4WD");
                tv9.setText(getString(R.string.hachback));
				tv15.setText("155");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("657");
                tv34.setText("657");
                tv39.setText("3");
                tv40.setText("3");
                tv45.setText("50");
				tv46.setText("64");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				// Gearbox cells join a string resource with a suffix, here
				// getString(R.string.akpp) followed by "/4". The suffix is plain text in the code,
				// not a resource.
				tv57.setText(getString(R.string.akpp) + "/4");
				tv58.setText(getString(R.string.akpp) + "/4");
				tv81.setText("810");
                tv82.setText("810");
                tv87.setText("3395/1475/1550");
                tv93.setText("30");
            }

            // A three-version branch fills every column. For example, the third version "  3.5CVT"
            // at tv5 lines up with tv29 benoil, tv35 "3498", tv41 "V6", tv47 "260", tv53 poln and
            // tv59.
            if (item.equals("Pathfinder")) {
				galleryDirectoryName = "Nissan/pathf";
                toolbarTitle.setText("Nissan Pathfinder");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  2.5hybCVT");
                tv4.setText("  3.5CVT");
                tv5.setText("  3.5CVT");
                tv9.setText(getString(R.string.offroad));
				tv15.setText("165");
				// The first column uses R.string.hybrid, while the two 3.5 versions use
				// R.string.benoil. No other branch uses the hybrid string.
				tv27.setText(getString(R.string.hybrid));
                tv28.setText(getString(R.string.benoil));
                tv29.setText(getString(R.string.benoil));
                tv33.setText("2488");
                tv34.setText("3498");
                tv35.setText("3498");
                tv39.setText("4");
                tv40.setText("V6");
                tv41.setText("V6");
                tv45.setText("250");
                tv46.setText("260");
                tv47.setText("260");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.zad));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/V");
                tv58.setText(getString(R.string.akpp) + "/V");
                tv59.setText(getString(R.string.akpp) + "/V");
                tv75.setText("9");
                // A cell set to "-" shows a dash. A cell that is never set keeps the layout's
                // text, so the two cases can look different on screen.
                tv76.setText("-");
                tv77.setText("-");
                tv81.setText("-");
                tv82.setText("1882");
                tv83.setText("1946");
                tv87.setText("5009/1961/1768");
            }

            // This key shows the same toolbar title as "Pathfinder" but reads images from its own
            // folder, so the title alone does not tell which branch ran.
            if (item.equals("Pathfinder (2017)")) {
				galleryDirectoryName = "Nissan/pathfinder(2017)";
                toolbarTitle.setText("Nissan Pathfinder");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  3.5CVT");
                tv4.setText("  3.5CVT");
                tv9.setText(getString(R.string.offroad));
				// This branch sets tv21 but not tv15, so tv15 keeps its layout text for this
				// model. Rows differ from branch to branch in which cells they set.
				tv21.setText("453");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("3498");
                tv34.setText("3498");
                tv39.setText("V6");
                tv40.setText("V6");
                tv45.setText("284");
                tv46.setText("284");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/V");
				tv58.setText(getString(R.string.akpp) + "/V");
                tv81.setText("1949");
                tv82.setText("2012");
                tv87.setText("5042/1961/1783");
				tv93.setText("74");
            }

            // Single-version models set only the first column (tv3, tv27, tv33 and so on). The
            // second and third columns stay as the layout defines them.
            if (item.equals("Patrol")) {
				galleryDirectoryName = "Nissan/patrol";
                toolbarTitle.setText("Nissan Patrol");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  5.6AT");
                tv9.setText(getString(R.string.offroad));
				tv15.setText("274");
				tv21.setText("550");
				tv27.setText(getString(R.string.benoil));
                tv33.setText("5552");
                tv39.setText("V8");
                tv45.setText("400");
                tv51.setText(getString(R.string.poln));
                tv57.setText(getString(R.string.akpp) + "/7");
                tv63.setText("210");
                tv69.setText("6.6");
                tv75.setText("14.5");
                tv81.setText("2745");
                tv87.setText("5140/1995/1940");
                tv93.setText("100");
            }

            // One model can mix gearbox strings: here the first column uses akpp with "/4" and the
            // second uses mkpp with "/5". The dashes at tv63 and tv69 apply to the first column
            // only.
            if (item.equals("Pixo")) {
				galleryDirectoryName = "Nissan/pixo";
                toolbarTitle.setText("Nissan Pixo");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.0AT");
                tv4.setText("  1.0MT");
                tv9.setText(getString(R.string.hachback));
				tv15.setText("155");
				tv21.setText("129");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("996");
                tv34.setText("996");
                tv39.setText("3");
                tv40.setText("3");
                tv45.setText("68");
                tv46.setText("68");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/4");
				tv58.setText(getString(R.string.mkpp) + "/5");
                tv63.setText("-");
                tv64.setText("155");
                tv69.setText("-");
                tv70.setText("14");
                tv75.setText("5.2");
                tv76.setText("4.4");
                tv81.setText("-");
                tv82.setText("930");
                tv87.setText("3565/1600/1470");
				tv93.setText("35");
            }

            // Three columns, but the rows from tv63 to tv83 are not set at all in this branch, so
            // only the upper rows show per-version values.
            if (item.equals("Presage")) {
				galleryDirectoryName = "Nissan/presage";
                toolbarTitle.setText("Nissan Presage");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  2.5AT");
                tv4.setText("  3.5CVT");
                tv5.setText("  3.5CVT4WD");
                tv9.setText(getString(R.string.minivan));
				tv15.setText("140");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv29.setText(getString(R.string.benoil));
                tv33.setText("2488");
                tv34.setText("3498");
                tv35.setText("3498");
                tv39.setText("4");
                tv40.setText("V6");
                tv41.setText("V6");
                tv45.setText("163");
                tv46.setText("231");
                tv47.setText("231");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/4");
                tv58.setText(getString(R.string.akpp) + "/V");
                tv59.setText(getString(R.string.akpp) + "/V");
                tv87.setText("4870/1825/1685");
                tv93.setText("70");
            }

            // Single-column branch: all values go into the first column plus the shared single
            // cells, including tv21, tv63, tv75 and tv81.
            if (item.equals("President")) {
				galleryDirectoryName = "Nissan/president";
				toolbarTitle.setText("Nissan President");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  4.5AT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("140");
				tv21.setText("355");
				tv27.setText(getString(R.string.benoil));
                tv33.setText("4494");
                tv39.setText("V8");
                tv45.setText("280");
				tv51.setText(getString(R.string.zad));
				tv57.setText(getString(R.string.akpp) + "/5");
                tv63.setText("230");
                tv75.setText("12.8");
                tv81.setText("1890");
				tv87.setText("5070/1840/1500");
                tv93.setText("80");
            }

            // The middle version "  2.2dMT" pairs with R.string.dizoil at tv28, while the other
            // two columns use benoil. The fuel cell is set per column, so it has to stay aligned
            // with the label in tv3, tv4 or tv5.
            if (item.equals("Primera")) {
				galleryDirectoryName = "Nissan/primera";
                toolbarTitle.setText("Nissan Primera");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.8AT");
                tv4.setText("  2.2dMT");
                tv5.setText("  2.5CVT");
                tv9.setText(getString(R.string.hachback));
				tv15.setText("150");
				tv21.setText("450");
                tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.dizoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1796");
                tv34.setText("2184");
                tv35.setText("2488");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("116");
                tv46.setText("126");
                tv47.setText("170");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/4");
				tv58.setText(getString(R.string.mkpp) + "/6");
                tv59.setText(getString(R.string.akpp) + "/V");
                tv63.setText("182");
                tv64.setText("198");
                tv65.setText("220");
                tv69.setText("13.6");
                tv70.setText("10.9");
                tv71.setText("-");
                tv75.setText("8");
                tv76.setText("6.1");
                tv77.setText("7.7");
                tv81.setText("-");
                tv82.setText("1450");
                tv83.setText("1340");
                tv87.setText("4565/1760/1480");
                tv93.setText("62");
            }

            // The toolbar title drops the year that the key carries. The year only shows up in the
            // key and in the folder name pulsar(2016).
            if (item.equals("Pulsar (2016)")) {
				galleryDirectoryName = "Nissan/pulsar(2016)";
                toolbarTitle.setText("Nissan Pulsar");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.2MT");
                tv4.setText("  1.5dMT");
                tv5.setText("  1.6MT");
                tv9.setText(getString(R.string.hachback));
				tv15.setText("156");
				tv21.setText("385");
                tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.dizoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1197");
                tv34.setText("1461");
                tv35.setText("1618");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("115");
                tv46.setText("110");
                tv47.setText("190");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/6");
				tv58.setText(getString(R.string.mkpp) + "/6");
                tv59.setText(getString(R.string.mkpp) + "/6");
                tv63.setText("190");
                tv64.setText("190");
                tv65.setText("217");
                tv69.setText("10.7");
                tv70.setText("11.5");
                tv71.setText("7.7");
                tv75.setText("5");
                tv76.setText("3.6");
                tv77.setText("5.7");
                tv81.setText("1265");
                tv82.setText("1345");
                tv83.setText("1370");
                tv87.setText("4387/1768/1520");
                tv93.setText("46");
            }

            // Two of the three columns use R.string.poln for tv52 and tv53 while the first uses
            // pered, so drive-type cells also vary per version within one model.
            if (item.equals("Qashqai")) {
				galleryDirectoryName = "Nissan/qashqai";
                toolbarTitle.setText("Nissan Qashqai");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.2MT");
                tv4.setText("  1.6dMT");
                tv5.setText("  2.0CVT");
                tv9.setText(getString(R.string.offroad));
				tv15.setText("200");
				tv21.setText("700");
                tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.dizoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1198");
                tv34.setText("1598");
                tv35.setText("1998");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("115");
                tv46.setText("130");
                tv47.setText("141");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.mkpp) + "/6");
				tv58.setText(getString(R.string.mkpp) + "/6");
                tv59.setText(getString(R.string.akpp) + "/V");
                tv63.setText("185");
                tv64.setText("190");
                tv65.setText("182");
                tv69.setText("10.9");
                tv70.setText("10.5");
                tv71.setText("10.5");
                tv75.setText("5.6");
                tv76.setText("4.9");
                tv77.setText("7.3");
                tv81.setText("1318");
                tv82.setText("1518");
                tv83.setText("1475");
                tv87.setText("4377/1806/1590");
                tv93.setText("55");
            }

            // Both the second and third columns carry R.string.dizoil here, unlike the older
            // "Qashqai" key, where only the second does.
            if (item.equals("Qashqai (2017)")) {
				galleryDirectoryName = "Nissan/qashqai(2017)";
                toolbarTitle.setText("Nissan Qashqai");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.2CVT");
                tv4.setText("  1.5dMT");
                tv5.setText("  1.6dMT");
                tv9.setText(getString(R.string.offroad));
				tv15.setText("200");
				tv21.setText("430");
                tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.dizoil));
				tv29.setText(getString(R.string.dizoil));
				tv33.setText("1197");
                tv34.setText("1461");
                tv35.setText("1598");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("115");
                tv46.setText("110");
                tv47.setText("130");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/V");
				tv58.setText(getString(R.string.mkpp) + "/6");
                tv59.setText(getString(R.string.mkpp) + "/6");
                tv63.setText("173");
                tv64.setText("182");
                tv65.setText("190");
                tv69.setText("12.9");
                tv70.setText("11.9");
                tv71.setText("10.5");
                tv75.setText("5.6");
                tv76.setText("3.8");
                tv77.setText("4.9");
                tv81.setText("1360");
                tv82.setText("1365");
                tv83.setText("1518");
                tv87.setText("4394/1806/1624");
                tv93.setText("55");
            }

            // Only the first column is filled, and tv15 is the one shared cell set besides tv1,
            // tv9, tv87 and tv93. Rows such as tv21 and tv81 keep layout text.
            if (item.equals("Quest")) {
				galleryDirectoryName = "Nissan/quest";
                toolbarTitle.setText("Nissan Quest");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  3.5CVT");
                tv9.setText(getString(R.string.minivan));
				tv15.setText("155");
				tv27.setText(getString(R.string.benoil));
                tv33.setText("3498");
                tv39.setText("V6");
                tv45.setText("260");
				tv51.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/V");
                tv87.setText("5100/1971/1816");
                tv93.setText("76");
            }

            if (item.equals("Rogue")) {
				galleryDirectoryName = "Nissan/rogue";
                toolbarTitle.setText("Nissan Rogue");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  2.5CVT");
                tv4.setText("  2.5CVT4WD");
                tv9.setText(getString(R.string.offroad));
				tv21.setText("818");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("2488");
                tv34.setText("2488");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("173");
                tv46.setText("173");
                tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/V");
                tv58.setText(getString(R.string.akpp) + "/V");
                tv81.setText("1493");
                tv82.setText("1563");
                tv87.setText("4643/1829/1715");
                tv93.setText("60");
            }

            // This branch sets no tv93 and no tv21, so those single cells keep their layout text
            // for this model.
            if (item.equals("Roox")) {
				galleryDirectoryName = "Nissan/roox";
                toolbarTitle.setText("Nissan Roox");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  0.7CVT");
                tv4.setText("  0.7CVT4WD");
                tv9.setText(getString(R.string.minivan));
				tv15.setText("150");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("658");
                tv34.setText("658");
                tv39.setText("3");
                tv40.setText("3");
                tv45.setText("54");
                tv46.setText("64");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/V");
                tv58.setText(getString(R.string.akpp) + "/V");
                tv81.setText("920");
                tv82.setText("1010");
                tv87.setText("3395/1475/1745");
            }

            if (item.equals("Sentra")) {
				galleryDirectoryName = "Nissan/sentra";
                toolbarTitle.setText("Nissan Sentra");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.8CVT");
                tv4.setText("  1.8MT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("163");
				tv21.setText("427");
                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("1798");
                tv34.setText("1798");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("130");
                tv46.setText("130");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/V");
                tv58.setText(getString(R.string.akpp) + "/V");
                tv81.setText("1281");
                tv82.setText("1281");
                tv87.setText("4615/1760/1495");
                tv93.setText("50");
            }

            if (item.equals("Serena")) {
				galleryDirectoryName = "Nissan/serena";
                toolbarTitle.setText("Nissan Serena");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  2.0CVT");
                tv4.setText("  2.0CVT4WD");
                tv9.setText(getString(R.string.minivan));
				tv15.setText("160");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("1998");
                tv34.setText("1998");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("147");
                tv46.setText("147");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/V");
                tv58.setText(getString(R.string.akpp) + "/V");
                tv81.setText("1630");
                tv82.setText("1630");
                tv87.setText("4685/1695/1865");
                tv93.setText("60");
            }

            // Both columns share engine values and differ only in the gearbox cells tv57 and tv58.
            // The first column's tv81 is set to a dash.
            if (item.equals("Skyline")) {
				galleryDirectoryName = "Nissan/skyline";
                toolbarTitle.setText("Nissan Skyline");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  3.7AT");
                tv4.setText("  3.7MT");
                tv9.setText(getString(R.string.coupe));
				tv15.setText("130");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("3696");
                tv34.setText("3696");
                tv39.setText("V6");
                tv40.setText("V6");
                tv45.setText("333");
                tv46.setText("333");
				tv51.setText(getString(R.string.zad));
				tv52.setText(getString(R.string.zad));
				tv57.setText(getString(R.string.akpp) + "/5");
                tv58.setText(getString(R.string.mkpp) + "/6");
                tv81.setText("-");
                tv82.setText("1650");
                tv87.setText("4655/1820/1390");
                tv93.setText("80");
            }

            if (item.equals("Skyline (2016)")) {
				galleryDirectoryName = "Nissan/skyline(2016)";
                toolbarTitle.setText("Nissan Skyline");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  3.5AT");
                tv4.setText("  3.5AT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("130");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("3498");
                tv34.setText("3498");
                tv39.setText("V6");
                tv40.setText("V6");
                tv45.setText("306");
                tv46.setText("306");
				tv51.setText(getString(R.string.zad));
				tv52.setText(getString(R.string.zad));
				tv57.setText(getString(R.string.akpp) + "/7");
                tv58.setText(getString(R.string.akpp) + "/7");
                tv81.setText("1760");
                tv82.setText("1840");
                tv87.setText("4790/1820/1440");
                tv93.setText("70");
            }

            if (item.equals("Skyline Crossover")) {
				galleryDirectoryName = "Nissan/skylinecross";
                toolbarTitle.setText("Nissan Skyline Crossover");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  3.7AT");
                tv4.setText("  3.7AT4WD");
                tv9.setText(getString(R.string.universal));
				tv15.setText("165");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("3696");
                tv34.setText("3696");
                tv39.setText("V6");
                tv40.setText("V6");
                tv45.setText("330");
                tv46.setText("330");
				tv51.setText(getString(R.string.zad));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/7");
                tv58.setText(getString(R.string.akpp) + "/7");
                tv81.setText("1730");
                tv82.setText("1820");
                tv87.setText("4635/1800/1575");
                tv93.setText("80");
            }

            // The first and third columns use R.string.poln and the middle one uses R.string.zad.
            if (item.equals("Stagea")) {
				galleryDirectoryName = "Nissan/stagea";
                toolbarTitle.setText("Nissan Stagea");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  2.5AT");
                tv4.setText("  3.0AT");
                tv5.setText("  3.5AT");
                tv9.setText(getString(R.string.universal));
				tv15.setText("140");
				tv21.setText("500");
                tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("2495");
                tv34.setText("2987");
                tv35.setText("3498");
                tv39.setText("V6");
                tv40.setText("V6");
                tv41.setText("V6");
                tv45.setText("215");
                tv46.setText("260");
                tv47.setText("272");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.zad));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/5");
				tv58.setText(getString(R.string.akpp) + "/5");
                tv59.setText(getString(R.string.akpp) + "/5");
                tv81.setText("1650");
                tv82.setText("1610");
                tv83.setText("1670");
                tv87.setText("4785/1760/1510");
                tv93.setText("80");
            }

            if (item.equals("Sunny")) {
				galleryDirectoryName = "Nissan/sunny";
                toolbarTitle.setText("Nissan Sunny");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.5AT");
                tv4.setText("  1.5MT");
                tv5.setText("  1.8AT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("145");
                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv29.setText(getString(R.string.benoil));
                tv33.setText("1498");
                tv34.setText("1498");
                tv35.setText("1769");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("109");
                tv46.setText("109");
                tv47.setText("120");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/4");
				tv58.setText(getString(R.string.mkpp) + "/5");
                tv59.setText(getString(R.string.akpp) + "/4");
				tv81.setText("-");
				tv82.setText("1130");
                tv83.setText("1170");
                tv87.setText("4495/1695/1445");
                tv93.setText("50");
            }

            if (item.equals("Teana")) {
				galleryDirectoryName = "Nissan/teana";
                toolbarTitle.setText("Nissan Teana");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  2.5CVT");
                tv4.setText("  3.5CVT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("150");
				tv21.setText("474");
                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("2488");
                tv34.setText("3498");
                tv39.setText("4");
                tv40.setText("V6");
                tv45.setText("172");
                tv46.setText("249");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/V");
                tv58.setText(getString(R.string.akpp) + "/V");
                tv63.setText("210");
                tv64.setText("230");
                tv69.setText("9.8");
                tv70.setText("7.2");
                tv75.setText("7.5");
                tv76.setText("9.3");
                tv81.setText("1482");
                tv82.setText("1589");
                tv87.setText("4863/1830/1482");
                tv93.setText("68");
            }

            // All three rows tv63 to tv77 are filled in every column here. In some other branches
            // a column of the same rows is left unset or shown as a dash.
            if (item.equals("Terrano")) {
				galleryDirectoryName = "Nissan/terrano";
                toolbarTitle.setText("Nissan Terrano");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.6MT");
                tv4.setText("  2.0AT");
				tv5.setText("  2.0MT");
                tv9.setText(getString(R.string.offroad));
				tv15.setText("210");
				tv21.setText("475");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv29.setText(getString(R.string.benoil));
                tv33.setText("1598");
                tv34.setText("1998");
                tv35.setText("1998");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("102");
                tv46.setText("135");
                tv47.setText("135");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.mkpp) + "/6");
                tv58.setText(getString(R.string.akpp) + "/4");
                tv59.setText(getString(R.string.mkpp) + "/6");
                tv63.setText("158");
                tv64.setText("168");
                tv65.setText("185");
                tv69.setText("13.5");
                tv70.setText("11.2");
                tv71.setText("10.4");
                tv75.setText("8.2");
                tv76.setText("8.3");
                tv77.setText("7.8");
                tv87.setText("4342/1822/1668");
                tv93.setText("50");
            }

            if (item.equals("Tiida")) {
				galleryDirectoryName = "Nissan/tiida";
                toolbarTitle.setText("Nissan Tiida");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.6AT");
                tv4.setText("  1.6MT");
                tv5.setText("  1.8MT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("145");
				tv21.setText("272");
                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv29.setText(getString(R.string.benoil));
                tv33.setText("1596");
                tv34.setText("1596");
                tv35.setText("1797");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("110");
                tv46.setText("110");
                tv47.setText("126");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/4");
				tv58.setText(getString(R.string.mkpp) + "/5");
                tv59.setText(getString(R.string.mkpp) + "/6");
				tv63.setText("186");
				tv64.setText("186");
				tv65.setText("195");
				tv69.setText("11.1");
				tv70.setText("11.1");
				tv71.setText("-");
				tv75.setText("6.8");
                tv76.setText("6.8");
                tv77.setText("7.8");
                tv81.setText("1278");
                tv82.setText("1278");
                tv83.setText("1203");
                tv87.setText("4470/1695/1535");
                tv93.setText("52");
            }

            if (item.equals("Tiida (2016)")) {
				galleryDirectoryName = "Nissan/tiida(2016)";
                toolbarTitle.setText("Nissan Tiida");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.6MT");
                tv4.setText("  1.6CVT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("145");
				tv21.setText("272");
                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("1598");
                tv34.setText("1598");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("117");
                tv46.setText("117");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
                tv58.setText(getString(R.string.akpp) + "/V");
                tv63.setText("188");
                tv64.setText("180");
                tv69.setText("10.6");
                tv70.setText("11.3");
                tv75.setText("6.4");
                tv76.setText("6.4");
                tv81.setText("1204");
                tv82.setText("1225");
                tv87.setText("4387/1768/1533");
                tv93.setText("52");
            }

            // Neither tv21 nor tv93 nor the rows from tv63 down are set for this model, so only
            // the upper rows and tv87 carry values.
            if (item.equals("Titan")) {
				galleryDirectoryName = "Nissan/titan";
                toolbarTitle.setText("Nissan Titan");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  5.6AT");
                tv4.setText("  5.6AT4WD");
                tv9.setText(getString(R.string.pickap));
				tv15.setText("264");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("5552");
                tv34.setText("5552");
                tv39.setText("V8");
                tv40.setText("V8");
                tv45.setText("305");
                tv46.setText("305");
				tv51.setText(getString(R.string.zad));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/5");
                tv58.setText(getString(R.string.akpp) + "/5");
                tv87.setText("6205/2019/1946");
            }

            if (item.equals("Titan (2016)")) {
				galleryDirectoryName = "Nissan/titan(2016)";
                toolbarTitle.setText("Nissan Titan");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  5.0AT");
                tv4.setText("  5.0AT4WD");
                tv9.setText(getString(R.string.pickap));
				tv15.setText("205");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("4995");
                tv34.setText("4995");
                tv39.setText("V8");
                tv40.setText("V8");
                tv45.setText("310");
                tv46.setText("310");
				tv51.setText(getString(R.string.zad));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/6");
                tv58.setText(getString(R.string.akpp) + "/6");
                tv87.setText("6167/2019/1979");
            }

            // The middle column ("  1.6CVT") has dashes at tv64, tv70 and tv76, while the outer
            // two columns carry figures in those rows.
            if (item.equals("Versa")) {
				galleryDirectoryName = "Nissan/versa";
                toolbarTitle.setText("Nissan Versa");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.6AT");
                tv4.setText("  1.6CVT");
				tv5.setText("  1.6MT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("160");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
                tv33.setText("1596");
                tv34.setText("1596");
                tv35.setText("1596");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("110");
                tv46.setText("110");
                tv47.setText("110");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/4");
				tv58.setText(getString(R.string.akpp) + "/V");
                tv59.setText(getString(R.string.mkpp) + "/5");
				tv63.setText("170");
				tv64.setText("-");
				tv65.setText("186");
				tv69.setText("12.6");
				tv70.setText("-");
				tv71.setText("11.1");
				tv75.setText("7.4");
                tv76.setText("-");
                tv77.setText("6.7");
                tv81.setText("1214");
                tv82.setText("1260");
                tv83.setText("1203");
                tv87.setText("4295/1760/1520");
                tv93.setText("50");
            }

            if (item.equals("Versa (2015)")) {
				galleryDirectoryName = "Nissan/versa(2015)";
                toolbarTitle.setText("Nissan Versa");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.6AT");
                tv4.setText("  1.6CVT");
				tv5.setText("  1.6MT");
                tv9.setText(getString(R.string.sedan));
				tv15.setText("150");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
                tv33.setText("1598");
                tv34.setText("1598");
                tv35.setText("1598");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("110");
                tv46.setText("110");
                tv47.setText("110");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/4");
				tv58.setText(getString(R.string.akpp) + "/V");
                tv59.setText(getString(R.string.mkpp) + "/5");
				tv81.setText("1099");
				tv82.setText("1106");
				tv83.setText("1073");
                tv87.setText("4455/1694/1514");
                tv93.setText("40");
            }

            // Only the tv69 row is set among the rows from tv63 to tv77. tv63 to tv65 and tv75 to
            // tv77 keep layout text.
            if (item.equals("Wingroad")) {
				galleryDirectoryName = "Nissan/wingroad";
				toolbarTitle.setText("Nissan Wingroad");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.5AT");
                tv4.setText("  1.5CVT");
				tv5.setText("  1.8CVT");
                tv9.setText(getString(R.string.universal));
				tv15.setText("160");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
                tv33.setText("1498");
                tv34.setText("1498");
                tv35.setText("1797");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("109");
                tv46.setText("109");
                tv47.setText("128");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/4");
				tv58.setText(getString(R.string.akpp) + "/V");
                tv59.setText(getString(R.string.akpp) + "/V");
				tv69.setText("10.5");
				tv70.setText("10.5");
				tv71.setText("9.9");
				tv81.setText("1190");
				tv82.setText("1190");
                tv83.setText("1270");
                tv87.setText("4415/1695/1500");
                tv93.setText("45");
            }

            if (item.equals("X-Terra")) {
				galleryDirectoryName = "Nissan/xterra";
                toolbarTitle.setText("Nissan X-Terra");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  4.0AT");
                tv4.setText("  4.0MT");
                tv9.setText(getString(R.string.offroad));
				tv15.setText("208");
				tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("3954");
                tv34.setText("3954");
                tv39.setText("V6");
                tv40.setText("V6");
                tv45.setText("265");
                tv46.setText("265");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/5");
                tv58.setText(getString(R.string.mkpp) + "/5");
                tv87.setText("4539/1849/1902");
            }

            // The diesel version sits in the middle column here, so tv28 carries R.string.dizoil.
            if (item.equals("X-Trail")) {
				galleryDirectoryName = "Nissan/xtrail";
                toolbarTitle.setText("Nissan X-Trail");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  2.0MT");
                tv4.setText("  2.0dMT");
				tv5.setText("  2.5CVT");
                tv9.setText(getString(R.string.offroad));
				tv15.setText("200");
				tv21.setText("603");
                tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.dizoil));
				tv29.setText(getString(R.string.benoil));
                tv33.setText("1998");
                tv34.setText("1995");
                tv35.setText("2488");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("141");
                tv46.setText("173");
                tv47.setText("169");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.poln));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.mkpp) + "/6");
				tv58.setText(getString(R.string.mkpp) + "/6");
                tv59.setText(getString(R.string.akpp) + "/V");
				tv63.setText("184");
				tv64.setText("197");
				tv65.setText("185");
				tv69.setText("11.1");
				tv70.setText("10");
				tv71.setText("10.3");
				tv75.setText("8.7");
                tv76.setText("7.2");
                tv77.setText("9.3");
                tv81.setText("1561");
                tv82.setText("1663");
                tv83.setText("1565");
                tv87.setText("4630/1785/1770");
                tv93.setText("65");
            }

            // This is the only branch where R.string.dizoil is in the first column (tv27),
            // matching the "  1.6dMT" label in tv3.
            if (item.equals("X-Trail (2016)")) {
				galleryDirectoryName = "Nissan/xtrail(2016)";
                toolbarTitle.setText("Nissan X-Trail");
                tv1.setText(getString(R.string.japan));
				btnIcon.setText(getString(R.string.gallery));

				tv3.setText("  1.6dMT");
                tv4.setText("  2.0CVT");
				tv5.setText("  2.5CVT");
                tv9.setText(getString(R.string.offroad));
				tv15.setText("210");
				tv21.setText("497");
                tv27.setText(getString(R.string.dizoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
                tv33.setText("1598");
                tv34.setText("1997");
                tv35.setText("2488");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("130");
                tv46.setText("144");
                tv47.setText("171");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.poln));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.mkpp) + "/6");
				tv58.setText(getString(R.string.akpp) + "/V");
                tv59.setText(getString(R.string.akpp) + "/V");
				tv63.setText("186");
				tv64.setText("180");
				tv65.setText("190");
				tv69.setText("11");
				tv70.setText("12.1");
				tv71.setText("10.5");
				tv75.setText("5.3");
                tv76.setText("7.5");
                tv77.setText("8.3");
                tv81.setText("1675");
                tv82.setText("1642");
                tv83.setText("1659");
                tv87.setText("4643/1820/1695");
                tv93.setText("60");
            }
        }

		// Any IOException ends the loop early. Images added before it stay in the strip, and the
		// catch block is empty, so the rest of the screen still shows without any message.
		try {
			// list returns the entry names inside the folder. An empty folder gives an empty
			// array, so no ImageView is added.
			String[] files = getAssets().list(galleryDirectoryName);
			for (String name : files) {
				InputStream is;
				is = getAssets().open(galleryDirectoryName + "/" + name);
				// The whole image is decoded at full size before being placed in a fixed-size
				// view.
				Bitmap galimg = BitmapFactory.decodeStream(is);
				// The stream is closed right after decoding because the bitmap no longer needs it.
				is.close();
				ImageView image = new ImageView(getApplicationContext());
				// These sizes are raw pixels, not density-scaled units, so the tile is the same
				// pixel size on every screen.
				ViewGroup.LayoutParams lay = new ViewGroup.LayoutParams(430, 275);
				image.setLayoutParams(lay);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(galimg);
				// Padding of 10 on the sides and 70 on the top and bottom leaves a content area of
				// 430-20 by 275-140, that is 410 by 135 pixels. CENTER_CROP scales the bitmap to
				// fill that area and trims what overflows.
				image.setPadding(10, 70, 10, 70);
				// Tiles are appended in the order list returned the names.
				gallery.addView(image);
			}
		} catch (IOException e) {
		}

		// addFavs replaces this with "Nissan_" before each insert, so the value stored in carslist
		// is "Nissan_", not this one.
		title = "Nissan";

	}

	@Override
	public void onClick(View v) {

		// Only button1 is handled. Clicks from any other view that uses this listener fall through
		// the switch and do nothing.
		switch (v.getId()) {

			case R.id.button1:
				// The intent targets ActivityNissan explicitly and carries the same "item" key
				// this screen was opened with, so the next screen receives the same model.
				Intent intent = new Intent(getApplicationContext(), ActivityNissan.class);
				intent.putExtra("item", item);
				startActivity(intent);
				break;
		}
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the menu show. The favs item starts checked when the current
        // model key is already stored in carslist.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // findItem returns null if menu_main has no favs entry, which the check below guards
        // against. item is null when the activity was started without extras.
        MenuItem favs = menu.findItem(R.id.favs);
        if (favs != null && item != null) {
            // A short-lived readable connection is opened only to test membership and is closed
            // before returning.
            SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
            // The key is passed as a bound argument to "item=?", so keys with spaces or
            // parentheses, such as "Otti (Dayz)", are matched as plain data. A null column list
            // asks for all columns.
            Cursor c = db.query("carslist", null, "item" + "=?", new String[]{item}, null, null, null);
            // moveToFirst is true when at least one row has this key. The item is then shown
            // checked with the favs icon. Otherwise it keeps the state and icon from the menu XML.
            if (c.moveToFirst()) {
                favs.setChecked(true);
                favs.setIcon(R.drawable.favs);
            }
            c.close();
            db.close();
        }
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Inside this method, item is the MenuItem parameter and hides the String field. addFavs
		// and deleteFavs still read the field, so they store and remove the model key, not the
		// menu item.
		if (item.getItemId() == R.id.favs) {
			// A new writable connection is opened on each tap. Both addFavs and deleteFavs close
			// it, so it must be opened again before either one runs.
			dataBase = new DBHelper(this).getWritableDatabase();

			// The checked state stands for whether the key is in carslist, as set in
			// onCreateOptionsMenu. For example, a checked item is unchecked, gets the add_favs
			// icon and its row is deleted.
			if (item.isChecked()) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share){

			// Sharing needs no database, so dataBase is neither opened nor closed on this path.
			shareAsImage();

		}
		// The superclass result is returned for every item, including the two handled here.
		return super.onOptionsItemSelected(item);
	}

    /**
     * Folder under assets set by the matching branch in onCreate; null if no branch matched.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;
    /**
     * The layout that shareAsImage draws into a JPEG; it must be found in onCreate before sharing
     * is possible.
     */
    private LinearLayout llViews;
    /**
     * Holds one writable connection from onOptionsItemSelected until addFavs or deleteFavs closes
     * it.
     */
    private SQLiteDatabase dataBase;
    Toolbar toolbar;
    /**
     * item is the model key from the intent and the carslist lookup key. title is the label stored
     * with each favourite row.
     */
    String item, title;

    AdView adView;

    /**
     * Precondition: dataBase must be open and writable, which onOptionsItemSelected ensures right
     * before calling. The method closes it afterwards.
     */
    public void addFavs() {
        title = "Nissan_";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // Adds one row with the columns title and item. Whether a second row with the same key is
        // refused depends on the carslist table definition in DBHelper.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item column equals the model key, so repeated rows for one model all
     * go at once. Like addFavs, it closes the connection it was given.
     */
    public void deleteFavs() {
        dataBase.delete("carslist",
                "item" + "=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the current look of screen_views to a uniquely named JPEG in a folder under external
     * storage, tells the media scanner about it and opens a share chooser through a FileProvider
     * URI. If the write fails, nothing is shared.
     */
    public void shareAsImage() {
        // The drawing cache has to be switched on before getDrawingCache can return a bitmap of
        // the current view contents.
        llViews.setDrawingCacheEnabled(true);

        Bitmap bitmap = llViews.getDrawingCache();
        File rootSdDirectory = Environment.getExternalStorageDirectory();

        String rootPath = rootSdDirectory.toString();
        String app = getString(R.string.app_name);
        // The folder is the app name with a leading dot, directly under the external storage root,
        // such as "/." followed by the app name.
        File file = new File(rootPath + "/." + app);
        // The return value of mkdirs is not checked, so a folder that already exists is fine and
        // the write below proceeds either way.
        file.mkdirs();
        Random random = new Random();

        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // name that was used before is drawn again, so the earlier file is kept.
        File picFile = new File(file, "photo-" + random.nextInt(10000) + ".jpg");
        while (picFile.exists()) picFile = new File(file, "photo-" + random.nextInt(10000) + ".jpg");
        // The stream starts as null so that the catch block can tell whether it was ever opened
        // before trying to close it.
        FileOutputStream picOut = null;
        try {
            picOut = new FileOutputStream(picFile);
            // Quality 100 is the highest JPEG setting. A false result is turned into an
            // IOException so that a failed compress takes the same cleanup path as a failed open.
            // A null drawing cache also ends up in the catch, because calling compress on it
            // throws.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, picOut)) throw new IOException();
            picOut.flush();
            picOut.close();
        } catch (Exception e) {
            if (picOut != null) try { picOut.close(); } catch (IOException ignored) {}
            // On failure the cache is switched off again before returning, so the view does not
            // keep its cached bitmap.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The scanner broadcast uses a plain file Uri so that the new JPEG is added to the
        // device's media index.
        Intent picMessageIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(picFile));
        sendBroadcast(picMessageIntent);

        // The authority, the package name plus ".my.package.name.provider", must match a
        // FileProvider declared in the manifest, and the folder must be covered by that provider's
        // path configuration; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", picFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");

        // setFlags replaces all flags instead of adding one. On API 21 and higher the single flag
        // is FLAG_ACTIVITY_NEW_DOCUMENT, and on older versions it is
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser title comes from R.string.share. The receiving app reads the image through
        // the content Uri given in EXTRA_STREAM.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is switched off only after the JPEG has been written and the chooser started,
        // because the file, not the cached bitmap, is what gets shared.
        llViews.setDrawingCacheEnabled(false);
    }

	/**
	 * Only forwards to the superclass. The ad view and the sheet keep their state from onCreate.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only forwards to the superclass. Database connections are already closed by the methods that
	 * opened them.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
