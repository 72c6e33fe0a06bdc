/*
 * Shows a spec sheet for one Hyundai model picked by the "item" string extra. From that sheet the
 * user can open a related gallery screen, keep the model as a favourite in a SQLite table, or
 * share a snapshot of the sheet as a JPEG. onCreate compares the key with a fixed set of model
 * names, writes hardcoded strings into a grid of TextViews with up to three variant columns, and
 * then loads pictures from an assets folder chosen in the same step. The "item" field set there is
 * the state shared by the gallery button, the favourite lookup, and the add and delete steps. Each
 * favourite toggle opens a writable database, and the add or delete step that follows closes it.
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

import com.soltavex.carsinfo.activity.activityHyundai;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener for the gallery button, and onClick dispatches on the
 * view id. The toolbar's back arrow uses a separate anonymous listener, so it never reaches
 * onClick.
 */
public class Hyundai1Activity extends AppCompatActivity implements View.OnClickListener{
	/**
	 * A custom text view inside the toolbar. Each model block sets the visible heading through
	 * this view, not through the action bar title.
	 */
	TextView toolbarTitle;
	/**
	 * item is the model key read from the intent. It stays null when no extras arrive. The same
	 * value is forwarded to the gallery screen and used as the match value in the favourites
	 * table. title is only ever set to "Hyundai", both at the end of onCreate and in addFavs.
	 */
	String item, title;
	/**
	 * A path relative to the assets root, such as "Hyundai/accent". It is assigned only inside a
	 * matching model block and is read by the gallery loop at the end of onCreate.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	/**
	 * This is not held for the activity's lifetime. onOptionsItemSelected opens it on each
	 * favourite toggle, and addFavs or deleteFavs closes it straight after their single write.
	 */
	private SQLiteDatabase dataBase;

    /**
     * The container whose drawing cache becomes the shared picture. Whatever is laid out inside it
     * at share time ends up in the JPEG.
     */
    private LinearLayout llViews;

	/**
	 * Banner ad view found in the main layout. It only receives a load request in onCreate.
	 */
	AdView adView;
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be inflated before any findViewById call below, or every lookup would
	    // return null.
	    setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // The banner is asked to load with a default request that carries no extra options.
        adView.loadAd(new AdRequest.Builder().build());
	    
	    Button go = findViewById(R.id.button1);
	    // Only the end (right) slot gets the arrow drawable; the three zeros leave the other
	    // compound drawable slots empty.
	    go.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
	    go.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon replaces the up arrow. Its listener below finishes this activity, so
        // the user goes back to whatever screen started it.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Styles the toolbar's own title text. The model name itself is written to the separate
        // toolbarTitle view, which is tinted white on the next lines.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // ll is the strip that the gallery loop appends one ImageView to per asset file. It is a
        // local because nothing outside onCreate touches it.
        LinearLayout ll = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The grid follows a fixed numbering. tView3, tView4 and tView5 hold the variant labels of
        // columns one to three. Each triple from 27/28/29 up to 81/82/83 is one row, with ids
        // advancing by 6 per row and the last digit offset picking the column. tView9, tView15,
        // tView21, tView87 and tView93 hold single values. For example, the Accent block puts
        // "138" in tView46 because row 45 plus column offset 1 gives 46.
        TextView tView1 = findViewById(R.id.textView1);
        TextView tView3 = findViewById(R.id.textView3);
        TextView tView4 = findViewById(R.id.textView4);
        TextView tView5 = findViewById(R.id.textView5);
        TextView tView9 = findViewById(R.id.textView9);
        TextView tView15 = findViewById(R.id.textView15);
        TextView tView21 = findViewById(R.id.textView21);
        TextView tView27 = findViewById(R.id.textView27);
        TextView tView28 = findViewById(R.id.textView28);
        TextView tView29 = findViewById(R.id.textView29);
        TextView tView33 = findViewById(R.id.textView33);
        TextView tView34 = findViewById(R.id.textView34);
        TextView tView35 = findViewById(R.id.textView35);
        TextView tView39 = findViewById(R.id.textView39);
        TextView tView40 = findViewById(R.id.textView40);
        TextView tView41 = findViewById(R.id.textView41);
        TextView tView45 = findViewById(R.id.textView45);
        TextView tView46 = findViewById(R.id.textView46);
        TextView tView47 = findViewById(R.id.textView47);
        TextView tView51 = findViewById(R.id.textView51);
        TextView tView52 = findViewById(R.id.textView52);
        TextView tView53 = findViewById(R.id.textView53);
        TextView tView57 = findViewById(R.id.textView57);
        TextView tView58 = findViewById(R.id.textView58);
        TextView tView59 = findViewById(R.id.textView59);
        TextView tView63 = findViewById(R.id.textView63);
        TextView tView64 = findViewById(R.id.textView64);
        TextView tView65 = findViewById(R.id.textView65);
        TextView tView69 = findViewById(R.id.textView69);
        TextView tView70 = findViewById(R.id.textView70);
        TextView tView71 = findViewById(R.id.textView71);
        TextView tView75 = findViewById(R.id.textView75);
        TextView tView76 = findViewById(R.id.textView76);
        TextView tView77 = findViewById(R.id.textView77);
        TextView tView81 = findViewById(R.id.textView81);
        TextView tView82 = findViewById(R.id.textView82);
        TextView tView83 = findViewById(R.id.textView83);
        TextView tView87 = findViewById(R.id.textView87);
        TextView tView93 = findViewById(R.id.textView93);
	    
	    // With no extras at all, none of the model blocks runs. Every view keeps the text from the
	    // layout, and galleryDirectoryName stays null when the asset loop starts.
	    Intent intent = getIntent();
	      Bundle extras = intent.getExtras();
	      if (extras != null) {
	    	  // The key is compared with String.equals, so it must match exactly, including case
	    	  // and the space before any parenthesised year. A key that matches no block leaves
	    	  // the screen exactly as it was inflated.
	    	  item = extras.getString("item");
				
				// Each model is a separate if, not an else-if. Because every literal key below is
				// different from all the others, at most one block runs for a given item.
				if (item.equals("Accent")){
					// The folder name is the model name in lower case with any space removed. For
					// example, "Aslan (2016)" becomes "Hyundai/aslan(2016)", so the assets folder
					// must be named exactly that.
					galleryDirectoryName = "Hyundai/accent";
					
					toolbarTitle.setText("Hyundai Accent");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.4AT");
				    tView4.setText("  1.6MT");
				    tView5.setText("  1.6dAT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("147");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.dizoil));
				    tView33.setText("1396");
				    tView34.setText("1591");
				    tView35.setText("1582");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("107");
				    tView46.setText("138");
				    tView47.setText("128");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    // A gearbox cell joins a localized string with a slash and a count. Here the
				    // akpp resource text followed by "/6" fills column one of that row.
				    tView57.setText(getString(R.string.akpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/4");
				    tView63.setText("175");
				    // A hyphen is written where the model has no value for that variant, so the
				    // cell shows "-" rather than the layout's text.
				    tView64.setText("-");
				    tView65.setText("-");
				    tView69.setText("13.4");
				    tView70.setText("-");
				    tView71.setText("-");
				    tView75.setText("6.4");
				    tView76.setText("6.9");
				    tView77.setText("-");
				    tView81.setText("1135");
				    tView82.setText("1087");
				    tView83.setText("1165");
				    tView87.setText("4370/1705/1455");
				    // The Accent block sets every grid cell except tView21, which keeps whatever
				    // the layout gives it.
				    tView93.setText("43");
				}
				
				// This model has only two variants. No third-column view is written, and several
				// rows are skipped entirely, so those cells keep their layout text rather than
				// showing "-".
				if (item.equals("Aslan (2016)")){
					galleryDirectoryName = "Hyundai/aslan(2016)";
					
					toolbarTitle.setText("Hyundai Aslan");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  3.0AT");
				    tView4.setText("  3.3AT");
				    tView9.setText(getString(R.string.sedan));
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView33.setText("2999");
				    tView34.setText("3342");
				    tView39.setText("V6");
				    tView40.setText("V6");
				    tView45.setText("270");
				    tView46.setText("294");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.akpp)+"/8");
				    tView58.setText(getString(R.string.akpp)+"/8");
				    tView75.setText("10.5");
				    tView76.setText("10.5");
				    tView81.setText("1670");
				    tView82.setText("1690");
				    tView87.setText("4970/1860/1470");
				    tView93.setText("70");
				}
				
				// Two variants only. Column one's cells in rows 63, 69 and 81 get "-", while
				// column two carries the numbers.
				if (item.equals("Atos")){
					galleryDirectoryName = "Hyundai/atos";
					
					toolbarTitle.setText("Hyundai Atos");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.0AT");
				    tView4.setText("  1.1MT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("160");
				    tView21.setText("263");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView33.setText("999");
				    tView34.setText("1086");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView45.setText("58");
				    tView46.setText("59");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.akpp)+"/4");
				    tView58.setText(getString(R.string.mkpp)+"/5");
				    tView63.setText("-");
				    tView64.setText("152");
				    tView69.setText("-");
				    tView70.setText("15.4");
				    tView75.setText("6.9");
				    tView76.setText("5.9");
				    tView81.setText("-");
				    tView82.setText("859");
				    tView87.setText("3495/1495/1615");
				    tView93.setText("35");
				}
				
				// This block fills all three columns but skips tView21.
				if (item.equals("Avante")){
					galleryDirectoryName = "Hyundai/avante";
					
					toolbarTitle.setText("Hyundai Avante");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.6AT");
				    tView4.setText("  1.6MT");
				    tView5.setText("  1.8AT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("150");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1591");
				    tView34.setText("1591");
				    tView35.setText("1797");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("130");
				    tView46.setText("130");
				    tView47.setText("150");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.akpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("195");
				    tView64.setText("200");
				    tView65.setText("202");
				    tView69.setText("11.6");
				    tView70.setText("10.7");
				    tView71.setText("10.2");
				    tView75.setText("6.7");
				    tView76.setText("6.1");
				    tView77.setText("7.1");
				    tView81.setText("1266");
				    tView82.setText("1236");
				    tView83.setText("1267");
				    tView87.setText("4530/1775/1435");
				    tView93.setText("48");
				}
				
				// The toolbar heading is the same as for "Avante". Only the gallery folder and the
				// cell values tell the two keys apart on screen.
				if (item.equals("Avante (2016)")){
					galleryDirectoryName = "Hyundai/avante(2016)";
					
					toolbarTitle.setText("Hyundai Avante");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.6MT");
				    tView4.setText("  1.6AT");
				    tView5.setText("  2.0AT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("150");
				    tView27.setText(getString(R.string.dizoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1582");
				    tView34.setText("1591");
				    tView35.setText("1999");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("136");
				    tView46.setText("132");
				    tView47.setText("149");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("-");
				    tView64.setText("200");
				    tView65.setText("-");
				    tView69.setText("-");
				    tView70.setText("11");
				    tView71.setText("-");
				    tView75.setText("5.6");
				    tView76.setText("1.0");
				    tView77.setText("8");
				    tView81.setText("1325");
				    tView82.setText("1290");
				    tView83.setText("1305");
				    tView87.setText("4570/1800/1440");
				    tView93.setText("50");
				}
				
				// Coupe writes every cell in the grid, including tView21.
				if (item.equals("Coupe")){
					galleryDirectoryName = "Hyundai/coupe";
					
					toolbarTitle.setText("Hyundai Coupe");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.6MT");
				    tView4.setText("  2.0MT");
				    tView5.setText("  2.7AT");
				    tView9.setText(getString(R.string.coupe));
				    tView15.setText("150");
				    tView21.setText("420");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1600");
				    tView34.setText("1975");
				    tView35.setText("2657");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("V6");
				    tView45.setText("105");
				    tView46.setText("143");
				    tView47.setText("173");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/5");
				    tView58.setText(getString(R.string.mkpp)+"/5");
				    tView59.setText(getString(R.string.akpp)+"/4");
				    tView63.setText("185");
				    tView64.setText("208");
				    tView65.setText("218");
				    tView69.setText("11.6");
				    tView70.setText("9.1");
				    tView71.setText("8.5");
				    tView75.setText("1.0");
				    tView76.setText("8");
				    tView77.setText("10.3");
				    tView81.setText("1220");
				    tView82.setText("1280");
				    tView83.setText("1335");
				    tView87.setText("4395/1760/1330");
				    tView93.setText("55");
				}
				
				// Creta leaves the 81/82/83 row untouched. Its third column gets the poln drive
				// string, unlike the first two.
				if (item.equals("Creta")){
					galleryDirectoryName = "Hyundai/creta";
					
					toolbarTitle.setText("Hyundai Creta");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.4dMT");
				    tView4.setText("  1.6MT");
				    tView5.setText("  2.0AT");
				    tView9.setText(getString(R.string.offroad));
				    tView15.setText("190");
				    tView21.setText("402");
				    tView27.setText(getString(R.string.dizoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1396");
				    tView34.setText("1591");
				    tView35.setText("1999");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("90");
				    tView46.setText("123");
				    tView47.setText("149");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.poln));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("-");
				    tView64.setText("169");
				    tView65.setText("179");
				    tView69.setText("-");
				    tView70.setText("11.3");
				    tView71.setText("8.5");
				    tView75.setText("-");
				    tView76.setText("7");
				    tView77.setText("8");
				    tView87.setText("4270/1780/1630");
				    tView93.setText("55");
				}

                // All three variant labels are set, but the third column's cells in rows 75 and 81
                // get "-".
                if (item.equals("Elantra")){
				    galleryDirectoryName = "Hyundai/elantra";
				    toolbarTitle.setText("Hyundai Elantra");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.6MT");
				    tView4.setText("  1.8AT");
				    tView5.setText("  1.8MT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("150");
				    tView21.setText("420");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1591");
				    tView34.setText("1797");
				    tView35.setText("1797");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("132");
				    tView46.setText("150");
				    tView47.setText("150");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/6");
				    tView59.setText(getString(R.string.mkpp)+"/6");
				    tView63.setText("200");
				    tView64.setText("202");
				    tView65.setText("205");
				    tView69.setText("10.7");
				    tView70.setText("10.2");
				    tView71.setText("9.3");
				    tView75.setText("6.1");
				    tView76.setText("7.1");
				    tView77.setText("-");
				    tView81.setText("1236");
				    tView82.setText("1267");
				    tView83.setText("-");
				    tView87.setText("4530/1775/1445");
				    tView93.setText("48");
				}
				
				// This block skips tView15 and fills all three columns.
				if (item.equals("Elantra (2016)")){
					galleryDirectoryName = "Hyundai/elantra(2016)";
					toolbarTitle.setText("Hyundai Elantra");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.6MT");
				    tView4.setText("  1.6AT");
				    tView5.setText("  2.0AT");
				    tView9.setText(getString(R.string.sedan));
				    tView21.setText("458");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1591");
				    tView34.setText("1591");
				    tView35.setText("1999");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("128");
				    tView46.setText("128");
				    tView47.setText("150");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("200");
				    tView64.setText("195");
				    tView65.setText("202");
				    tView69.setText("10.1");
				    tView70.setText("11.6");
				    tView71.setText("9.9");
				    tView75.setText("6.6");
				    tView76.setText("6.9");
				    tView77.setText("7.2");
				    tView81.setText("1295");
				    tView82.setText("1325");
				    tView83.setText("1250");
				    tView87.setText("4570/1800/1450");
				    tView93.setText("50");
				}
				// Equus writes neither tView21 nor tView93. All three drive cells use the zad
				// string.
				if (item.equals("Equus")){
					galleryDirectoryName = "Hyundai/equus";
					toolbarTitle.setText("Hyundai Equus");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  3.8AT");
				    tView4.setText("  4.6AT");
				    tView5.setText("  5.0AT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("145");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("3778");
				    tView34.setText("4627");
				    tView35.setText("5038");
				    tView39.setText("V6");
				    tView40.setText("V8");
				    tView41.setText("V8");
				    tView45.setText("290");
				    tView46.setText("373");
				    tView47.setText("394");
				    tView51.setText(getString(R.string.zad));
				    tView52.setText(getString(R.string.zad));
				    tView53.setText(getString(R.string.zad));
				    tView57.setText(getString(R.string.akpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("240");
				    tView64.setText("240");
				    tView65.setText("-");
				    tView69.setText("7.3");
				    tView70.setText("6.4");
				    tView71.setText("-");
				    tView75.setText("10");
				    tView76.setText("10.7");
				    tView77.setText("-");
				    tView81.setText("1875");
				    tView82.setText("2070");
				    tView83.setText("1875");
				    tView87.setText("5160/1900/1495");
				}
				
				// The second label carries a "4WD" suffix, and columns two and three use the poln
				// drive string while column one uses zad. tView15 is not written.
				if (item.equals("Genesis")){
					galleryDirectoryName = "Hyundai/genesis";
					toolbarTitle.setText("Hyundai Genesis");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  3.0AT");
				    tView4.setText("  3.0AT4WD");
				    tView5.setText("  3.8AT");
				    tView9.setText(getString(R.string.sedan));
				    tView21.setText("493");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("2999");
				    tView34.setText("2999");
				    tView35.setText("3778");
				    tView39.setText("V6");
				    tView40.setText("V6");
				    tView41.setText("V6");
				    tView45.setText("249");
				    tView46.setText("249");
				    tView47.setText("315");
				    tView51.setText(getString(R.string.zad));
				    tView52.setText(getString(R.string.poln));
				    tView53.setText(getString(R.string.poln));
				    tView57.setText(getString(R.string.akpp)+"/8");
				    tView58.setText(getString(R.string.akpp)+"/8");
				    tView59.setText(getString(R.string.akpp)+"/8");
				    tView63.setText("230");
				    tView64.setText("240");
				    tView65.setText("240");
				    tView69.setText("8.6");
				    tView70.setText("9");
				    tView71.setText("6.8");
				    tView75.setText("11");
				    tView76.setText("11.4");
				    tView77.setText("11.6");
				    tView81.setText("1965");
				    tView82.setText("2045");
				    tView83.setText("2055");
				    tView87.setText("4990/1890/1480");
				    tView93.setText("73");
				}
				// Same heading as "Genesis". This key differs in its third variant and uses its
				// own gallery folder.
				if (item.equals("Genesis (2016)")){
					galleryDirectoryName = "Hyundai/genesis(2016)";
					toolbarTitle.setText("Hyundai Genesis");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  3.0AT");
				    tView4.setText("  3.8AT");
				    tView5.setText("  5.0AT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("150");
				    tView21.setText("493");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("2999");
				    tView34.setText("3778");
				    tView35.setText("5038");
				    tView39.setText("V6");
				    tView40.setText("V6");
				    tView41.setText("V8");
				    tView45.setText("249");
				    tView46.setText("315");
				    tView47.setText("420");
				    tView51.setText(getString(R.string.zad));
				    tView52.setText(getString(R.string.poln));
				    tView53.setText(getString(R.string.zad));
				    tView57.setText(getString(R.string.akpp)+"/8");
				    tView58.setText(getString(R.string.akpp)+"/8");
				    tView59.setText(getString(R.string.akpp)+"/8");
				    tView63.setText("230");
				    tView64.setText("240");
				    tView65.setText("-");
				    tView69.setText("8.6");
				    tView70.setText("6.8");
				    tView71.setText("-");
				    tView75.setText("11");
				    tView76.setText("11.6");
				    tView77.setText("13.1");
				    tView81.setText("1965");
				    tView82.setText("2055");
				    tView83.setText("2060");
				    tView87.setText("4990/1890/1480");
				    tView93.setText("73");
				}
				// The folder name "genesiscoupe" drops the space altogether, unlike the
				// year-suffixed folders, which keep their parentheses.
				if (item.equals("Genesis Coupe")){
					galleryDirectoryName = "Hyundai/genesiscoupe";
					toolbarTitle.setText("Hyundai Genesis Coupe");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  2.0AT");
				    tView4.setText("  2.0MT");
				    tView5.setText("  3.8AT");
				    tView9.setText(getString(R.string.coupe));
				    tView15.setText("130");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1998");
				    tView34.setText("1998");
				    tView35.setText("3778");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("V6");
				    tView45.setText("250");
				    tView46.setText("260");
				    tView47.setText("354");
				    tView51.setText(getString(R.string.zad));
				    tView52.setText(getString(R.string.zad));
				    tView53.setText(getString(R.string.zad));
				    tView57.setText(getString(R.string.akpp)+"/8");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/8");
				    tView63.setText("235");
				    tView64.setText("236");
				    tView65.setText("-");
				    tView69.setText("1.0");
				    tView70.setText("7.4");
				    tView71.setText("-");
				    tView75.setText("10.3");
				    tView76.setText("9.9");
				    tView77.setText("12.4");
				    tView81.setText("1515");
				    tView82.setText("1515");
				    tView83.setText("1580");
				    tView87.setText("4630/1864/1379");
				    tView93.setText("65");
				}
				// Getz writes every cell, including tView21.
				if (item.equals("Getz")){
					galleryDirectoryName = "Hyundai/getz";
					toolbarTitle.setText("Hyundai Getz");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.1MT");
				    tView4.setText("  1.4MT");
				    tView5.setText("  1.6AT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("135");
				    tView21.setText("254");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1086");
				    tView34.setText("1399");
				    tView35.setText("1594");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("62");
				    tView46.setText("97");
				    tView47.setText("105");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/5");
				    tView58.setText(getString(R.string.mkpp)+"/5");
				    tView59.setText(getString(R.string.akpp)+"/4");
				    tView63.setText("152");
				    tView64.setText("174");
				    tView65.setText("176");
				    tView69.setText("16.1");
				    tView70.setText("11.2");
				    tView71.setText("12");
				    tView75.setText("6");
				    tView76.setText("5.9");
				    tView77.setText("5.9");
				    tView81.setText("930");
				    tView82.setText("1000");
				    tView83.setText("1005");
				    tView87.setText("3810/1665/1495");
				    tView93.setText("45");
				}
				// This block fills all three columns and skips tView21.
				if (item.equals("Grandeur")){
					galleryDirectoryName = "Hyundai/grandeur";
					toolbarTitle.setText("Hyundai Grandeur");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  2.4AT");
				    tView4.setText("  3.0AT");
				    tView5.setText("  3.3AT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("150");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("2359");
				    tView34.setText("2999");
				    tView35.setText("3342");
				    tView39.setText("4");
				    tView40.setText("V6");
				    tView41.setText("V6");
				    tView45.setText("180");
				    tView46.setText("250");
				    tView47.setText("294");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.akpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("180");
				    tView64.setText("223");
				    tView65.setText("223");
				    tView69.setText("9.8");
				    tView70.setText("8.4");
				    tView71.setText("8.4");
				    tView75.setText("9.3");
				    tView76.setText("9.6");
				    tView77.setText("10");
				    tView81.setText("1516");
				    tView82.setText("1581");
				    tView83.setText("1635");
				    tView87.setText("4910/1860/1470");
				    tView93.setText("70");
				}
				// tView15 and the whole 81/82/83 row are not written for this key.
				if (item.equals("i10")){
					galleryDirectoryName = "Hyundai/i10";
					toolbarTitle.setText("Hyundai i10");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.0MT");
				    tView4.setText("  1.3AT");
				    tView5.setText("  1.3MT");
				    tView9.setText(getString(R.string.hachback));
				    tView21.setText("252");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("998");
				    tView34.setText("1248");
				    tView35.setText("1248");
				    tView39.setText("3");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("67");
				    tView46.setText("87");
				    tView47.setText("87");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/5");
				    tView58.setText(getString(R.string.akpp)+"/4");
				    tView59.setText(getString(R.string.mkpp)+"/5");
				    tView63.setText("155");
				    tView64.setText("163");
				    tView65.setText("175");
				    tView69.setText("14.9");
				    tView70.setText("13.8");
				    tView71.setText("12.3");
				    tView75.setText("4.7");
				    tView76.setText("6.2");
				    tView77.setText("4.9");
				    tView87.setText("3665/1660/1500");
				    tView93.setText("40");
				}
					
				// Column two's fuel cell uses the gazoil string, while the other two columns use
				// benoil.
				if (item.equals("i10 (2016)")){
					galleryDirectoryName = "Hyundai/i10(2016)";
					
					toolbarTitle.setText("Hyundai i10");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.0MT");
				    tView4.setText("  1.0lpgAT");
				    tView5.setText("  1.2AT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("149");
				    tView21.setText("252");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.gazoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("998");
				    tView34.setText("998");
				    tView35.setText("1248");
				    tView39.setText("3");
				    tView40.setText("3");
				    tView41.setText("4");
				    tView45.setText("66");
				    tView46.setText("67");
				    tView47.setText("87");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/5");
				    tView58.setText(getString(R.string.mkpp)+"/5");
				    tView59.setText(getString(R.string.akpp)+"/4");
				    tView63.setText("155");
				    tView64.setText("153");
				    tView65.setText("166");
				    tView69.setText("14.9");
				    tView70.setText("15");
				    tView71.setText("13.8");
				    tView75.setText("4");
				    tView76.setText("6.5");
				    tView77.setText("5.9");
				    tView81.setText("933");
				    tView82.setText("989");
				    tView83.setText("961");
				    tView87.setText("3665/1660/1500");
				    tView93.setText("40");
				}
				
				// The 81/82/83 row is left as laid out for this key.
				if (item.equals("i20")){
					galleryDirectoryName = "Hyundai/i20";
					toolbarTitle.setText("Hyundai i20");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.1dMT");
				    tView4.setText("  1.4AT");
				    tView5.setText("  1.6dMT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("150");
				    tView21.setText("295");
				    tView27.setText(getString(R.string.dizoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.dizoil));
				    tView33.setText("1120");
				    tView34.setText("1396");
				    tView35.setText("1582");
				    tView39.setText("3");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("75");
				    tView46.setText("100");
				    tView47.setText("116");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/4");
				    tView59.setText(getString(R.string.mkpp)+"/6");
				    tView63.setText("158");
				    tView64.setText("170");
				    tView65.setText("190");
				    tView69.setText("15.9");
				    tView70.setText("12.9");
				    tView71.setText("10.7");
				    tView75.setText("3.2");
				    tView76.setText("6");
				    tView77.setText("4.4");
				    tView87.setText("3940/1710/1490");
				    tView93.setText("45");
				}
				
				// This block writes every cell, including tView21.
				if (item.equals("i20 (2016)")){
					galleryDirectoryName = "Hyundai/i20(2016)";
					toolbarTitle.setText("Hyundai i20");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.1dMT");
				    tView4.setText("  1.2MT");
				    tView5.setText("  1.4AT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("150");
				    tView21.setText("326");
				    tView27.setText(getString(R.string.dizoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1120");
				    tView34.setText("1248");
				    tView35.setText("1368");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("75");
				    tView46.setText("84");
				    tView47.setText("100");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/5");
				    tView59.setText(getString(R.string.akpp)+"/4");
				    tView63.setText("159");
				    tView64.setText("170");
				    tView65.setText("170");
				    tView69.setText("16");
				    tView70.setText("13.1");
				    tView71.setText("13.2");
				    tView75.setText("4");
				    tView76.setText("5.2");
				    tView77.setText("6.7");
				    tView81.setText("1143");
				    tView82.setText("1040");
				    tView83.setText("1079");
				    tView87.setText("4035/1734/1474");
				    tView93.setText("50");
				}
				// i30 writes every cell.
				if (item.equals("i30")){
					galleryDirectoryName = "Hyundai/i30";
					
					toolbarTitle.setText("Hyundai i30");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.4MT");
				    tView4.setText("  1.6AT");
				    tView5.setText("  1.6dMT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("150");
				    tView21.setText("378");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.dizoil));
				    tView33.setText("1396");
				    tView34.setText("1591");
				    tView35.setText("1582");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("100");
				    tView46.setText("130");
				    tView47.setText("128");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/6");
				    tView59.setText(getString(R.string.mkpp)+"/6");
				    tView63.setText("182");
				    tView64.setText("192");
				    tView65.setText("197");
				    tView69.setText("13.2");
				    tView70.setText("11.9");
				    tView71.setText("10.9");
				    tView75.setText("6.1");
				    tView76.setText("6.8");
				    tView77.setText("4.1");
				    tView81.setText("1260");
				    tView82.setText("1262");
				    tView83.setText("1365");
				    tView87.setText("4300/1780/1470");
				    tView93.setText("53");
				}
				
				// The order of this block and the "i30 (2016)" block does not matter, because the
				// keys are distinct. This key skips the 75/76/77 row.
				if (item.equals("i30 (2017)")){
					galleryDirectoryName = "Hyundai/i30(2017)";
					
					toolbarTitle.setText("Hyundai i30");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.0MT");
				    tView4.setText("  1.4MT");
				    tView5.setText("  1.6dAMT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("140");
				    tView21.setText("395");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.dizoil));
				    tView33.setText("998");
				    tView34.setText("1368");
				    tView35.setText("1582");
				    tView39.setText("3");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("120");
				    tView46.setText("100");
				    tView47.setText("136");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/7");
				    tView63.setText("190");
				    tView64.setText("183");
				    tView65.setText("200");
				    tView69.setText("11.1");
				    tView70.setText("12.7");
				    tView71.setText("10.6");
				    tView81.setText("1342");
				    tView82.setText("1316");
				    tView83.setText("1441");
				    tView87.setText("4340/1795/1455");
				    tView93.setText("50");
				}
				// Same heading as the other i30 keys. This key has its own gallery folder and
				// values.
				if (item.equals("i30 (2016)")){
					galleryDirectoryName = "Hyundai/i30(2016)";
					
					toolbarTitle.setText("Hyundai i30");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.4MT");
				    tView4.setText("  1.6MT");
				    tView5.setText("  1.6dCVT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("150");
				    tView21.setText("378");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.dizoil));
				    tView33.setText("1396");
				    tView34.setText("1591");
				    tView35.setText("1582");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("100");
				    tView46.setText("130");
				    tView47.setText("130");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/7");
				    tView63.setText("183");
				    tView64.setText("195");
				    tView65.setText("200");
				    tView69.setText("13.2");
				    tView70.setText("10.9");
				    tView71.setText("10.6");
				    tView75.setText("6.1");
				    tView76.setText("6.4");
				    tView77.setText("4.4");
				    tView81.setText("1254");
				    tView82.setText("1282");
				    tView83.setText("1282");
				    tView87.setText("4300/1780/1470");
				    tView93.setText("53");
				}
				
				// i40 writes every cell.
				if (item.equals("i40")){
					galleryDirectoryName = "Hyundai/i40";
					
					toolbarTitle.setText("Hyundai i40");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.6MT");
				    tView4.setText("  1.7dMT");
				    tView5.setText("  2.0AT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("140");
				    tView21.setText("503");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.dizoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1591");
				    tView34.setText("1685");
				    tView35.setText("1999");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("135");
				    tView46.setText("134");
				    tView47.setText("178");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("197");
				    tView64.setText("198");
				    tView65.setText("211");
				    tView69.setText("11.6");
				    tView70.setText("10.6");
				    tView71.setText("10.6");
				    tView75.setText("6.4");
				    tView76.setText("4.7");
				    tView77.setText("7.5");
				    tView81.setText("1534");
				    tView82.setText("1509");
				    tView83.setText("1413");
				    tView87.setText("4740/1815/1470");
				    tView93.setText("70");
				}
				
				// i40 (2016) writes every cell. Its second column shows a 7-step automatic, built
				// as akpp plus "/7".
				if (item.equals("i40 (2016)")){
					galleryDirectoryName = "Hyundai/i40(2016)";
					
					toolbarTitle.setText("Hyundai i40");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.6MT");
				    tView4.setText("  1.7dCVT");
				    tView5.setText("  2.0AT");
				    tView9.setText(getString(R.string.sedan));
				    tView15.setText("147");
				    tView21.setText("503");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.dizoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1591");
				    tView34.setText("1685");
				    tView35.setText("1999");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("135");
				    tView46.setText("141");
				    tView47.setText("150");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/7");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("197");
				    tView64.setText("203");
				    tView65.setText("200");
				    tView69.setText("11.5");
				    tView70.setText("10.8");
				    tView71.setText("10.9");
				    tView75.setText("6.3");
				    tView76.setText("5.1");
				    tView77.setText("7.5");
				    tView81.setText("1477");
				    tView82.setText("1599");
				    tView83.setText("1533");
				    tView87.setText("4745/1815/1470");
				    tView93.setText("70");
				}
				
				// The key is lower case, so "Ioniq" would match nothing. Two columns are filled,
				// using the electro and hybrid strings. Column one's gearbox reads akpp followed
				// by "/1", and tView21 and tView93 are not written.
				if (item.equals("ioniq")){
					galleryDirectoryName = "Hyundai/ioniq";
					
					toolbarTitle.setText("Hyundai ioniq");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  AT");
				    tView4.setText("  1.6hAMT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("140");
				    tView27.setText(getString(R.string.electro));
				    tView28.setText(getString(R.string.hybrid));
				    tView33.setText("-");
				    tView34.setText("1580");
				    tView39.setText("-");
				    tView40.setText("4");
				    tView45.setText("120");
				    tView46.setText("105");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.akpp)+"/1");
				    tView58.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("165");
				    tView64.setText("185");
				    tView69.setText("9.9");
				    tView70.setText("10.8");
				    tView75.setText("-");
				    tView76.setText("3.4");
				    tView81.setText("1420");
				    tView82.setText("1370");
				    tView87.setText("4470/1820/1450");
				}
				
				// ix20 leaves both tView21 and tView93 untouched.
				if (item.equals("ix20")){
					galleryDirectoryName = "Hyundai/ix20";
					
					toolbarTitle.setText("Hyundai ix20");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.4MT");
				    tView4.setText("  1.6MT");
				    tView5.setText("  1.6dMT");
				    tView9.setText(getString(R.string.hachback));
				    tView15.setText("156");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.dizoil));
				    tView33.setText("1396");
				    tView34.setText("1591");
				    tView35.setText("1582");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("90");
				    tView46.setText("125");
				    tView47.setText("116");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/5");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.mkpp)+"/6");
				    tView63.setText("167");
				    tView64.setText("184");
				    tView65.setText("182");
				    tView69.setText("12.9");
				    tView70.setText("10.9");
				    tView71.setText("11.5");
				    tView75.setText("6");
				    tView76.setText("6.4");
				    tView77.setText("4.7");
				    tView81.setText("1345");
				    tView82.setText("1345");
				    tView83.setText("1356");
				    tView87.setText("4100/1765/1600");
				}
				
				// The diesel variants come first here, so column three is the only one with the
				// benoil fuel string. tView15 is not written.
				if (item.equals("ix20 (2016)")){
					galleryDirectoryName = "Hyundai/ix20(2016)";
					
					toolbarTitle.setText("Hyundai ix20");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  1.4dMT");
				    tView4.setText("  1.6dMT");
				    tView5.setText("  1.6AT");
				    tView9.setText(getString(R.string.hachback));
				    tView21.setText("440");
				    tView27.setText(getString(R.string.dizoil));
				    tView28.setText(getString(R.string.dizoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1396");
				    tView34.setText("1582");
				    tView35.setText("1591");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("77");
				    tView46.setText("115");
				    tView47.setText("125");
				    tView51.setText(getString(R.string.pered));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.pered));
				    tView57.setText(getString(R.string.mkpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("160");
				    tView64.setText("183");
				    tView65.setText("180");
				    tView69.setText("15.2");
				    tView70.setText("11.4");
				    tView71.setText("11.5");
				    tView75.setText("4.4");
				    tView76.setText("4.5");
				    tView77.setText("6.5");
				    tView81.setText("1270");
				    tView82.setText("1281");
				    tView83.setText("1222");
				    tView87.setText("4115/1765/1600");
				    tView93.setText("50");
				}
				
				// The third label is set, but every data cell of column three from row 63 down
				// gets "-". The first drive cell uses poln and the second uses pered.
				if (item.equals("ix35")){
					galleryDirectoryName = "Hyundai/ix35";
					
					toolbarTitle.setText("Hyundai ix35");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  2.0AT");
				    tView4.setText("  2.0dMT");
				    tView5.setText("  2.4AT");
				    tView9.setText(getString(R.string.offroad));
				    tView15.setText("170");
				    tView27.setText(getString(R.string.benoil));
				    tView28.setText(getString(R.string.dizoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("1998");
				    tView34.setText("1995");
				    tView35.setText("2359");
				    tView39.setText("4");
				    tView40.setText("4");
				    tView41.setText("4");
				    tView45.setText("150");
				    tView46.setText("184");
				    tView47.setText("178");
				    tView51.setText(getString(R.string.poln));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.poln));
				    tView57.setText(getString(R.string.akpp)+"/6");
				    tView58.setText(getString(R.string.mkpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("176");
				    tView64.setText("195");
				    tView65.setText("-");
				    tView69.setText("11.3");
				    tView70.setText("9.4");
				    tView71.setText("-");
				    tView75.setText("8.2");
				    tView76.setText("5.9");
				    tView77.setText("-");
				    tView81.setText("1469");
				    tView82.setText("1433");
				    tView83.setText("-");
				    tView87.setText("4410/1820/1655");
				    tView93.setText("58");
				}
				
				// Here it is column two that is mostly "-", even though its label "3.8AT" is set.
				if (item.equals("ix55")){
					galleryDirectoryName = "Hyundai/ix55";
					
					toolbarTitle.setText("Hyundai ix55");
				    tView1.setText(getString(R.string.skorea));
					go.setText(getString(R.string.gallery));
				    tView3.setText("  3.0dAT");
				    tView4.setText("  3.8AT");
				    tView5.setText("  3.8AT4WD");
				    tView9.setText(getString(R.string.offroad));
				    tView15.setText("205");
				    tView21.setText("598");
				    tView27.setText(getString(R.string.dizoil));
				    tView28.setText(getString(R.string.benoil));
				    tView29.setText(getString(R.string.benoil));
				    tView33.setText("2959");
				    tView34.setText("3778");
				    tView35.setText("3778");
				    tView39.setText("V6");
				    tView40.setText("V6");
				    tView41.setText("V6");
				    tView45.setText("239");
				    tView46.setText("264");
				    tView47.setText("264");
				    tView51.setText(getString(R.string.poln));
				    tView52.setText(getString(R.string.pered));
				    tView53.setText(getString(R.string.poln));
				    tView57.setText(getString(R.string.akpp)+"/6");
				    tView58.setText(getString(R.string.akpp)+"/6");
				    tView59.setText(getString(R.string.akpp)+"/6");
				    tView63.setText("190");
				    tView64.setText("-");
				    tView65.setText("190");
				    tView69.setText("10.7");
				    tView70.setText("-");
				    tView71.setText("8.3");
				    tView75.setText("9.4");
				    tView76.setText("-");
				    tView77.setText("12.2");
				    tView81.setText("2220");
				    tView82.setText("-");
				    tView83.setText("2220");
				    tView87.setText("4840/1945/1750");
				    tView93.setText("78");
				}
				
	      }
	    
	      // Fill the gallery strip with the model's pictures from assets
	      try {
	          // list returns bare entry names inside the folder, not full paths. That is why the
	          // folder prefix and a slash are joined back on before each file is opened. An empty
	          // folder adds no images.
	          String parts[] = getAssets().list(galleryDirectoryName);
	          for (String p : parts) {
	          	// Each file is opened, fully decoded, and closed before the next one, so only one
	          	// asset stream is open at a time. If an IOException is thrown, the loop stops, and
	          	// the images added so far stay in the strip.
	          	InputStream is = getAssets().open(galleryDirectoryName+"/" + p);
	          	Bitmap b = BitmapFactory.decodeStream(is);
	          	is.close();
	          	
	  	        // The views are built on the application context, not the activity.
	  	        ImageView i = new ImageView(getApplicationContext());
	  	        // The layout params are in pixels. With 10 px padding on each side and 70 px top
	  	        // and bottom, the picture's content area is 410 by 135 px (430 − 20 and 275 −
	  	        // 140). CENTER_CROP then fills that area and cuts off the overflow.
	  	        i.setLayoutParams(new ViewGroup.LayoutParams(430,275));
	  	        i.setScaleType(ImageView.ScaleType.CENTER_CROP);
	  	        i.setImageBitmap(b);
	  	        i.setPadding(10, 70, 10, 70);
	  	        ll.addView(i);
	          }
	        } catch (IOException e1) {
	        }    
	      // Set after the gallery loop whether or not a model matched. addFavs assigns the same
	      // value again before writing.
	      title = "Hyundai";
	  }
	
	@Override
	  public void onClick(View v) {
	    // Only the gallery button registers this activity as its listener, so the single case
	    // covers every click that can arrive here.
	    switch(v.getId()){
	    case R.id.button1:
	      // Forwards the same key, so the next screen can show the same model. If item is null, a
	      // null extra is passed on.
	      Intent intent = new Intent(getApplicationContext(), activityHyundai.class);
	      intent.putExtra("item", item);
	      startActivity(intent);
	      break;
    }
  }
	
	/**
	 * Inflates the menu that holds the favourite and share entries. Returning true makes it
	 * visible.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
	    getMenuInflater().inflate(R.menu.menu_main, menu);
	    return true;
	  }
	
	/**
	 * Handles the favourite toggle and the share entry. For favourites, a lookup of the key in the
	 * table decides whether to add or remove.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {

	   // The MenuItem parameter shadows the "item" field. Below, bare "item" is the menu entry,
	   // and "this.item" is the model key.
	   if (item.getItemId()==R.id.favs) {
	     // A new writable database is opened on every tap. It must stay open until addFavs or
	     // deleteFavs runs, because both of them write through it and then close it.
	     dataBase = new DBHelper(this).getWritableDatabase();
	     // Counts rows whose item column equals the key. The title column is ignored, so the same
	     // key stored under any title counts as present. String.valueOf turns a null key into the
	     // text "null".
	     if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
	        // The icon reflects the state after the toggle: it goes back to the add icon once the
	        // row is removed.
	        item.setIcon(R.drawable.add_favs);
	        item.setChecked(false);
	        deleteFavs();
	     } else {
	    	item.setIcon(R.drawable.favs);
	        item.setChecked(true);
	        // Reached only when the count was zero, so a single tap inserts at most one row for
	        // this key.
	        addFavs();
	     }
	   } else if (item.getItemId()==R.id.share) {
		   // Sharing needs no database. It works on the laid-out screen_views container.
		   shareAsImage();
	   }
	   
	    // Both handled entries still fall through to the superclass, so its return value is what
	    // the menu system receives.
	    return super.onOptionsItemSelected(item);
	  }
	  
	  /**
	   * Requires the database opened in onOptionsItemSelected. Because it closes that database,
	   * another database must be opened before the next add or delete.
	   */
	  public void addFavs(){
		  title = "Hyundai";
		  ContentValues cv = new ContentValues();
	      cv.put("title", title);
	      // There is no shadowing here, so this is the model key taken from the intent.
	      cv.put("item", item);
	      System.out.println("");
	      dataBase.insert("carslist", null, cv);
	      dataBase.close();
	      Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	  }
	  
	  public void deleteFavs(){
	      // Deletes every row whose item matches, so duplicate rows for one key are all removed in
	      // one call. The database is then closed, like in addFavs.
	      dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
	      dataBase.close();
	      Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	  }

    /**
     * Renders the spec container into a bitmap and writes it as a JPEG in a folder on external
     * storage. It then offers the file to other apps through a share chooser, using a FileProvider
     * URI. Any write failure ends the method without showing the chooser.
     */
    public void shareAsImage() {
        // The cache must be switched on before getDrawingCache returns the view's pixels. It is
        // switched off again at the end of the method, after the bitmap has been written.
        llViews.setDrawingCacheEnabled(true);
        // If no cache bitmap is produced, the compress call below throws. The catch block then
        // disables the cache and leaves the method.
        Bitmap b = llViews.getDrawingCache();

        // The folder sits at the external storage root, and its name is the app name prefixed with
        // a dot, taken from the app_name string.
        File folder_path = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The boolean result is not read. If the folder cannot be created, opening the output
        // stream below fails, and the catch block handles it.
        folder_path.mkdirs();

        Random gen = new Random();
        // For example, if nextInt returns 4821, the first candidate is "photo-4821.jpg".
        int n = 10000;
        // n lies in 0..9999, giving names such as "photo-42.jpg". A name already on disk is
        // drawn again, so a later share does not replace an earlier file.
        n = gen.nextInt(n);
        String fotoname = "photo-" + n + ".jpg";
        while (new File(folder_path, fotoname).exists()) fotoname = "photo-" + gen.nextInt(10000) + ".jpg";

        // Points at a name that did not exist when the loop above checked it.
        File file = new File(folder_path, fotoname);
        // Try-with-resources closes the stream on both success and failure. The JPEG quality of
        // 100 is the highest the compress call accepts.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false. Turning that into an IOException sends
            // it down the same exit path as a stream error.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is released here, because the normal cleanup at the end of
            // the method is never reached.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file, so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority string must equal the one declared for the FileProvider in the app
        // manifest, or getUriForFile throws. Receiving apps get a content URI, not a raw file
        // path.
        Uri photoURI = FileProvider.getUriForFile(Hyundai1Activity.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        // The chooser target reads the image from this stream URI. The MIME type set next filters
        // the apps offered.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);

        sharingIntent.setType("image/jpeg");
        // The flags are chosen by API level: the new-document flag from Lollipop on, and the
        // clear-when-reset flag below it. They are set on the wrapped send intent, not on the
        // chooser intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // startActivity returns at once. The target app reads the file later, so it must remain on
        // disk.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));


        // Runs only on the success path, after the file has been written and the chooser started.
        llViews.setDrawingCacheEnabled(false);
    }
	  
	  /**
	   * Only delegates to the superclass. No state is refreshed on resume.
	   */
	  @Override
	  public void onResume() {
	    super.onResume();
	  }
	  /**
	   * Only delegates to the superclass. The favourites database is already closed by the add or
	   * delete step, so nothing is released here.
	   */
	  @Override
	  public void onDestroy() {
	    super.onDestroy();
	  }
	}
