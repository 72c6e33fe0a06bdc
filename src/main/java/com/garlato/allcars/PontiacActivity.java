/*
 * Shows a spec sheet for one Pontiac model, picked by the "item" string in the launching intent.
 * onCreate fills a fixed set of text views with hard-coded values for the matching model and loads
 * that model's pictures from an assets folder into the mygallery layout. The button opens
 * ActivityPontiac with the same item. The menu keeps a favourite flag as rows in the "carslist"
 * table and can share a JPEG snapshot of the screen_views layout. The item field, set in onCreate,
 * is read by every later step. The dataBase field is opened in onOptionsItemSelected and closed by
 * addFavs or deleteFavs, so those two only work right after that opening.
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
import com.garlato.allcars.activity.ActivityPontiac;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class PontiacActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * item holds the model name from the intent. It picks the data block, is passed on to the
	 * gallery activity, and is the only key used for favourite rows; title is always set to
	 * "Pontiac".
	 */
	String title, search_title, item;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    /**
     * Opened anew on each favourites tap and closed again inside addFavs or deleteFavs, so it
     * holds no open database between taps.
     */
    private SQLiteDatabase dataBase;
    /**
     * The layout that shareAsImage renders into a bitmap through its drawing cache.
     */
    private LinearLayout llViews;
    /**
     * Asset subfolder chosen by the matching model block, for example "Pontiac/g6". The image loop
     * both lists it and builds file paths from it.
     */
    private String galleryDirectoryName;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
		adView.loadAd(new AdRequest.Builder().build());
		Button btnGoTo = findViewById(R.id.button1);
        // The three zeros mean no drawable on the left, top and bottom; only the right side gets
        // the arrow icon.
        btnGoTo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		btnGoTo.setOnClickListener(this);
        
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon just finishes this activity, which returns to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {            	
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        
        // Empty container that the asset loop fills with one ImageView per picture file.
        LinearLayout mygallery = findViewById(R.id.mygallery);        
        llViews = findViewById(R.id.screen_views);
        // Only the views looked up here are ever written. Their numbers follow the layout ids, and
        // views with skipped ids keep whatever the layout gives them.
        TextView tv1 = findViewById(R.id.textView1);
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
        			
		// Without extras nothing is filled in and item stays null, which onCreateOptionsMenu
		// checks before querying.
		Bundle extras = getIntent().getExtras();
	        if (extras != null) {	 
	        item = extras.getString("item");

            // Each model is tested with its own if rather than else-if. The names differ, so at
            // most one block runs. The views come in groups of three, such as tv3/tv4/tv5 or
            // tv33/tv34/tv35, one per variant label. A two-label model like this one leaves the
            // third view of each group unset.
            if (item.equals("Aztec")) {        	
        	galleryDirectoryName = "Pontiac/aztec";
            toolbarTitle.setText("Pontiac Aztec");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
			tv3.setText("  3.4AT");
			tv4.setText("  3.4AT4WD");			
			tv9.setText(getString(R.string.offroad));			
			tv15.setText("180");
			tv21.setText("1286");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));			
			tv33.setText("3350");
			tv34.setText("3350");			
			tv39.setText("V6");
			tv40.setText("V6");
			tv45.setText("188");
			tv46.setText("188");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.poln));
			// A string resource plus a suffix, so with the "/4" suffix the view shows the akpp
			// text followed by "/4".
			tv57.setText(getString(R.string.akpp) + "/4");
			tv58.setText(getString(R.string.akpp) + "/4");
			tv63.setText("180");
			tv64.setText("180");
			tv75.setText("10.7");
			tv76.setText("11.2");
			tv81.setText("1714");
			tv82.setText("1835");
			// Three numbers joined with slashes, giving "4585/1872/1702" here; every model block
			// fills tv87 the same way.
			tv87.setText("4585" + "/" + "1872" + "/" + "1702");
			tv93.setText("70");
			}	  
		// A three-variant block: every group from tv3/tv4/tv5 to tv81/tv82/tv83 gets all three
		// entries, with "-" in cells that carry no figure.
		if (item.equals("Bonneville")) {        	
        	galleryDirectoryName = "Pontiac/bonnevill";
            toolbarTitle.setText("Pontiac Bonneville");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
			tv3.setText("  3.8AT");
			tv4.setText("  3.8AT");
            tv5.setText("  4.6AT");
			tv9.setText(getString(R.string.sedan));
			tv15.setText("135");
			tv21.setText("510");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("3791");
			tv34.setText("3791");
            tv35.setText("4565");
			tv39.setText("V6");
			tv40.setText("V6");
            tv41.setText("V8");
			tv45.setText("208");
			tv46.setText("240");
            tv47.setText("275");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.pered));
			tv53.setText(getString(R.string.pered));
			tv57.setText(getString(R.string.akpp) + "/4");
			tv58.setText(getString(R.string.akpp) + "/4");
            tv59.setText(getString(R.string.akpp) + "/4");
			tv63.setText("200");
			tv64.setText("220");
            tv65.setText("175");
            tv69.setText("-");
			tv70.setText("8.5");
            tv71.setText("8.7");
            tv75.setText("9.8");
			tv76.setText("10");
            tv77.setText("-");
			tv81.setText("1630");
			tv82.setText("1720");
            tv83.setText("1670");
			tv87.setText("5146" + "/" + "1885" + "/" + "1438");
			tv93.setText("70");
			}
		// Sets the same values as the G5 block except the first part of tv87 ("4580" here, "4585"
		// there). It also leaves tv21 and tv63 to tv93 untouched.
		if (item.equals("G4")) {        	
        	galleryDirectoryName = "Pontiac/g4";
            toolbarTitle.setText("Pontiac G4");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
			tv3.setText("  2.2AT");
			tv4.setText("  2.2MT");
            tv5.setText("  2.4AT");
			tv9.setText(getString(R.string.sedan));
			tv15.setText("136");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("2196");
			tv34.setText("2189");
            tv35.setText("2376");
			tv39.setText("4");
			tv40.setText("4");
            tv41.setText("4");
			tv45.setText("148");
			tv46.setText("155");
            tv47.setText("171");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.pered));
			tv53.setText(getString(R.string.pered));
			tv57.setText(getString(R.string.akpp) + "/4");
			// Unlike its neighbours in this group, the middle variant uses the mkpp string with a
			// "/5" suffix.
			tv58.setText(getString(R.string.mkpp) + "/5");
            tv59.setText(getString(R.string.akpp) + "/4");			
			tv87.setText("4580" + "/" + "1725" + "/" + "1450");			
			}
		if (item.equals("G5")) {        	
        	galleryDirectoryName = "Pontiac/g5";
            toolbarTitle.setText("Pontiac G5");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
			tv3.setText("  2.2AT");
			tv4.setText("  2.2MT");
            tv5.setText("  2.4AT");
			tv9.setText(getString(R.string.sedan));
			tv15.setText("136");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("2196");
			tv34.setText("2189");
            tv35.setText("2376");
			tv39.setText("4");
			tv40.setText("4");
            tv41.setText("4");
			tv45.setText("148");
			tv46.setText("155");
            tv47.setText("171");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.pered));
			tv53.setText(getString(R.string.pered));
			tv57.setText(getString(R.string.akpp) + "/4");
			tv58.setText(getString(R.string.mkpp) + "/5");
            tv59.setText(getString(R.string.akpp) + "/4");			
			tv87.setText("4585" + "/" + "1725" + "/" + "1450");			
			}
		if (item.equals("G6")) {        	
        	galleryDirectoryName = "Pontiac/g6";
            toolbarTitle.setText("Pontiac G6");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
            tv3.setText("  2.4AT");
			tv4.setText("  3.5AT");
            tv5.setText("  3.9AT");
			tv9.setText(getString(R.string.sedan));
			tv15.setText("165");
			tv21.setText("397");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("2384");
			tv34.setText("3498");
            tv35.setText("3880");
			tv39.setText("4");
			tv40.setText("V6");
            tv41.setText("V6");
			tv45.setText("170");
			tv46.setText("204");
            tv47.setText("240");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.pered));
			tv53.setText(getString(R.string.pered));
			tv57.setText(getString(R.string.akpp) + "/4");
			tv58.setText(getString(R.string.akpp) + "/4");
            tv59.setText(getString(R.string.akpp) + "/4");
			tv63.setText("175");
			tv64.setText("197");
            tv65.setText("197");
            tv81.setText("1505");
			tv82.setText("1560");
            tv83.setText("1585");
			tv87.setText("4802" + "/" + "1793" + "/" + "1452");
			tv93.setText("64");			
			}		
		// Writes tv69 to tv71 and tv81 to tv83 but never tv21, tv63 to tv65, tv75 to tv77 or tv93,
		// so those keep the layout's text.
		if (item.equals("G8")) {        	
        	galleryDirectoryName = "Pontiac/g8";
            toolbarTitle.setText("Pontiac G8");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
            tv3.setText("  3.6AT");
			tv4.setText("  6.0AT");
            tv5.setText("  6.2AT");
			tv9.setText(getString(R.string.sedan));
			tv15.setText("110");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("3564");
			tv34.setText("5967");
            tv35.setText("6162");
			tv39.setText("V6");
			tv40.setText("V8");
            tv41.setText("V8");
			tv45.setText("256");
			tv46.setText("361");
            tv47.setText("415");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.pered));
			tv53.setText(getString(R.string.pered));
			tv57.setText(getString(R.string.akpp) + "/5");
			tv58.setText(getString(R.string.akpp) + "/6");
            tv59.setText(getString(R.string.akpp) + "/6");
            tv69.setText("-");
            tv70.setText("5.3");
            tv71.setText("4.5");            
            tv81.setText("1790");
			tv82.setText("1790");
            tv83.setText("1790");
			tv87.setText("4981" + "/" + "1900" + "/" + "1466");			
			}
		
		// A dash is written into cells that get no figure, for example tv65 and tv71 here. Unset
		// cells instead keep the layout's text.
		if (item.equals("Grand Prix")) {        	
        	galleryDirectoryName = "Pontiac/gprix";
            toolbarTitle.setText("Pontiac Grand Prix");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
            tv3.setText("  3.8AT");
			tv4.setText("  3.8AT");
            tv5.setText("  5.3AT");
			tv9.setText(getString(R.string.sedan));
			tv15.setText("170");
			tv21.setText("454");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("3791");
			tv34.setText("3791");
            tv35.setText("5328");
			tv39.setText("V6");
			tv40.setText("V6");
            tv41.setText("V8");
			tv45.setText("200");
			tv46.setText("260");
            tv47.setText("303");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.pered));
			tv53.setText(getString(R.string.pered));
			tv57.setText(getString(R.string.akpp) + "/4");
			tv58.setText(getString(R.string.akpp) + "/4");
            tv59.setText(getString(R.string.akpp) + "/4");
			tv63.setText("174");
			tv64.setText("203");
            tv65.setText("-");
            tv69.setText("8.5");
			tv70.setText("6.6");
            tv71.setText("-");
            tv81.setText("1610");
			tv82.setText("1615");
            tv83.setText("1680");
			tv87.setText("5037" + "/" + "1819" + "/" + "1420");
			tv93.setText("64");			
			}
		if (item.equals("GTO")) {        	
        	galleryDirectoryName = "Pontiac/gto";
            toolbarTitle.setText("Pontiac GTO");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
            tv3.setText("  5.7AT");
			tv4.setText("  5.7MT");
            tv5.setText("  6.0AT");
			tv9.setText(getString(R.string.coupe));
			tv15.setText("198");
			tv21.setText("370");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("5665");
			tv34.setText("5665");
            tv35.setText("5967");
			tv39.setText("V8");
			tv40.setText("V8");
            tv41.setText("V8");
			tv45.setText("350");
			tv46.setText("350");
            tv47.setText("400");
			tv51.setText(getString(R.string.zad));
			tv52.setText(getString(R.string.zad));
			tv53.setText(getString(R.string.zad));
			tv57.setText(getString(R.string.akpp) + "/4");
			tv58.setText(getString(R.string.mkpp) + "/6");
            tv59.setText(getString(R.string.akpp) + "/4");
            tv63.setText("257");
			tv64.setText("257");
            tv65.setText("255");
            tv69.setText("6");
			tv70.setText("6");
            tv71.setText("-");
            tv81.setText("1650");
			tv82.setText("1650");
            tv83.setText("1720");
			tv87.setText("4800" + "/" + "1840" + "/" + "1400");
			tv93.setText("75");			
			}
		// Only two variant labels, so tv5, tv29, tv35, tv41, tv47, tv53 and tv59 stay unset. Note
		// that the first variant gets poln and the second pered, the reverse of Aztec.
		if (item.equals("Montana")) {        	
        	galleryDirectoryName = "Pontiac/montana";
            toolbarTitle.setText("Pontiac Montana");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
            tv3.setText("  3.5AT");
			tv4.setText("  3.9AT");
			tv9.setText(getString(R.string.minivan));
			tv15.setText("140");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv33.setText("3498");
			tv34.setText("3880");
			tv39.setText("V6");
			tv40.setText("V6");
			tv45.setText("204");
			tv46.setText("240");
			tv51.setText(getString(R.string.poln));
			tv52.setText(getString(R.string.pered));
			tv57.setText(getString(R.string.akpp) + "/4");
			tv58.setText(getString(R.string.akpp) + "/4");
			tv87.setText("4849" + "/" + "1829" + "/" + "1791");				
			}
		// Here the third variant differs from the first two in several groups: tv35 "2384", tv47
		// "179", and tv65 "198" while tv63 and tv64 are "-".
		if (item.equals("Solstice")) {        	
        	galleryDirectoryName = "Pontiac/solstice";
            toolbarTitle.setText("Pontiac Solstice");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
			tv3.setText("  2.0AT");
			tv4.setText("  2.0MT");			
			tv5.setText("  2.4MT");			
			tv9.setText(getString(R.string.coupe));			
			tv15.setText("127");
			tv21.setText("108");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));			
			tv29.setText(getString(R.string.benoil));			
			tv33.setText("1998");
			tv34.setText("1998");
			tv35.setText("2384");
			tv39.setText("4");
			tv40.setText("4");
			tv41.setText("4");			
			tv45.setText("264");
			tv46.setText("264");			
			tv47.setText("179");			
			tv51.setText(getString(R.string.zad));
			tv52.setText(getString(R.string.zad));
			tv53.setText(getString(R.string.zad));
			tv57.setText(getString(R.string.akpp) + "/5");
			tv58.setText(getString(R.string.mkpp) + "/5");
            tv59.setText(getString(R.string.mkpp) + "/5");
			tv63.setText("-");
			tv64.setText("-");
            tv65.setText("198");
            tv69.setText("-");
			tv70.setText("7.2");
            tv71.setText("5.5");
            tv81.setText("-");
			tv82.setText("1320");
            tv83.setText("1320");            
			tv87.setText("3992" + "/" + "1810" + "/" + "1274");			
			tv93.setText("52");
			}
		if (item.equals("Torrent")) {        	
        	galleryDirectoryName = "Pontiac/torrent";
            toolbarTitle.setText("Pontiac Torrent");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
            tv3.setText("  3.4AT");
			tv4.setText("  3.4AT");
            tv5.setText("  3.6AT");
			tv9.setText(getString(R.string.offroad));
			tv15.setText("201");
			tv21.setText("952");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("3350");
			tv34.setText("3350");
            tv35.setText("3564");
			tv39.setText("V6");
			tv40.setText("V6");
            tv41.setText("V6");
			tv45.setText("185");
			tv46.setText("185");
            tv47.setText("264");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.poln));
			tv53.setText(getString(R.string.poln));
			tv57.setText(getString(R.string.akpp) + "/5");
			tv58.setText(getString(R.string.akpp) + "/5");
            tv59.setText(getString(R.string.akpp) + "/6");
			tv63.setText("180");
			tv64.setText("180");
            tv65.setText("-");
            tv69.setText("8.5");
			tv70.setText("-");
            tv71.setText("6.9");
            tv81.setText("1685");
			tv82.setText("1740");
            tv83.setText("1740");            
			tv87.setText("4795" + "/" + "1814" + "/" + "1703");			
			tv93.setText("63");
			}
		// The last model block. Apart from tv81 to tv83, it writes the same groups as Aztec, but
		// for three variants.
		if (item.equals("Vibe")) {        	
        	galleryDirectoryName = "Pontiac/vibe";
            toolbarTitle.setText("Pontiac Vibe");
			tv1.setText(getString(R.string.usa));
			btnGoTo.setText(getString(R.string.gallery));
			tv3.setText("  1.8MT");
            tv4.setText("  2.4AT");
            tv5.setText("  2.4AT");
			tv9.setText(getString(R.string.minivan));
			tv15.setText("147");
			tv21.setText("569");
			tv27.setText(getString(R.string.benoil));
			tv28.setText(getString(R.string.benoil));
            tv29.setText(getString(R.string.benoil));
			tv33.setText("1798");
			tv34.setText("2362");
			tv35.setText("2362");
			tv39.setText("4");
			tv40.setText("4");
            tv41.setText("4");
			tv45.setText("132");
			tv46.setText("158");
            tv47.setText("158");
			tv51.setText(getString(R.string.pered));
			tv52.setText(getString(R.string.poln));
            tv53.setText(getString(R.string.pered));
            tv57.setText(getString(R.string.mkpp) + "/5");
			tv58.setText(getString(R.string.akpp) + "/5");
			tv59.setText(getString(R.string.akpp) + "/5");
			tv75.setText("8.4");
			tv76.setText("9.8");
            tv77.setText("9.8");	
			tv87.setText("4371" + "/" + "1763" + "/" + "1557");
			tv93.setText("50");		
			}
		}           
       		            
        // Lists the files in the chosen assets folder and decodes each one into a bitmap. Each
        // bitmap goes into a new ImageView, appended to mygallery in the order the list returns.
        // An IOException from list or open ends the loop, and any images already added stay on
        // screen.
        try {
            for(String file : getAssets().list(galleryDirectoryName)) {
                InputStream in = getAssets().open(galleryDirectoryName + "/" + file);
                Bitmap myImg = BitmapFactory.decodeStream(in);
                // The stream is closed right after decoding because the bitmap no longer needs it.
                // If decoding fails, decodeStream gives null and the view simply shows no image.
                in.close();
                ImageView iv = new ImageView(getApplicationContext());
                // LayoutParams sizes are raw pixels, not dp, so each tile is 430 by 275 pixels
                // whatever the screen density.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(430, 275);
                iv.setLayoutParams(layoutParams);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(myImg);
                // Padding of 10 pixels left and right and 70 top and bottom leaves 410 by 135
                // pixels (275 − 2×70) for the center-cropped picture.
                iv.setPadding(10,70,10,70);
                mygallery.addView(iv);
            }
        } catch (IOException ignored) {
        }

		title = "Pontiac";
		// Joins the brand, the model and the price string with spaces; for "G6" it starts "Pontiac
		// G6 ".
		search_title = title + " " + item +  " " + getString(R.string.price);
	}

	@Override 
	public void onClick(View view) {  	
		// Only button1 is handled; any other view id falls through to the empty default.
		switch (view.getId()) {
		case R.id.button1:
			Intent myIntent = new Intent(getApplicationContext(),
		                ActivityPontiac.class);
			// Passes the same model name on, so the next activity can work with the model shown
			// here.
			myIntent.putExtra("item", item);
		    startActivity(myIntent);
			break;
		default:
			break;
		}
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // With no model there is nothing to look up, so the favourite entry keeps the state and
        // icon from the menu resource.
        if (item != null) {
            SQLiteDatabase db = new DBHelper(this).getWritableDatabase();
            // Any row whose item column equals this model marks it as a favourite; duplicate rows
            // still count as one match. The cursor and the database are both closed before
            // returning.
            Cursor cursor = db.query("carslist", null, "item=?", new String[]{item}, null, null, null);
            if (cursor.getCount() > 0) {
                menu.findItem(R.id.favs).setChecked(true).setIcon(R.drawable.favs);
            }
            cursor.close();
            db.close();
        }
        return true;
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		
		if(item.getItemId()== R.id.favs) { 
			DBHelper dbHelper = new DBHelper(this);
			// The open database is stored in the field because addFavs and deleteFavs use it and
			// then close it. Each tap therefore has to open it again first.
			dataBase = dbHelper.getWritableDatabase();

			// The favourite state is kept in the menu item's checked flag, set from the saved rows
			// when the menu is created. Each tap flips it:
			// unchecked adds the row, checked removes it. The icon is swapped to match.
			if (item.isChecked()) { 
        	    item.setIcon(R.drawable.add_favs);
        	    item.setChecked(false);
        	    deleteFavs();
        	} else {
        	    item.setIcon(R.drawable.favs);
        	    item.setChecked(true);
        	    addFavs();
        	}			
		} else if(item.getItemId()==R.id.share) {
			shareAsImage(); 
  		}		
        // The superclass is called for every item, handled or not, and its result is what this
        // method returns.
        return super.onOptionsItemSelected(item);
    } 

	/**
	 * Inserts one row with the fixed title and the current model name, closes the database opened
	 * by the caller, and shows a short confirmation toast. It relies on dataBase having just been
	 * opened in onOptionsItemSelected.
	 */
	public void addFavs() {
		title = "Pontiac";
		ContentValues contentValues = new ContentValues();
    	contentValues.put("title", title);
    	contentValues.put("item", item);    	
		System.out.println("");
		dataBase.insert("carslist", null, contentValues);
		dataBase.close(); 
    	Toast toastaddr = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
    	toastaddr.show();
	}

	/**
	 * Removes every row for this model, so duplicates go at once, and then closes the database
	 * opened by the caller.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close(); 
		Toast toastdell = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
		toastdell.show();
	}
	
	/**
	 * Renders llViews into a bitmap, writes it as a JPEG on external storage, asks the media
	 * scanner to index it, and offers it to other apps through a share chooser. The drawing cache
	 * is switched off on both the failure path and the success path.
	 */
	public void shareAsImage() {
		llViews.setDrawingCacheEnabled(true);
	    
	    Bitmap returnedBitmap;
	    // The drawing cache has to be enabled first (on the line above) for getDrawingCache to
	    // return the rendered view.
	    returnedBitmap = llViews.getDrawingCache();

	    // The folder name is the app name with a dot in front, under the external storage root;
	    // the leading dot is the usual Unix convention for a hidden folder. mkdirs leaves an
	    // existing folder as it is.
	    File saveDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + "." + getString(R.string.app_name));
		saveDir.mkdirs();
		
	    // Random suffix in 0..9999. A name clash with an earlier share draws again, so the older
	    // file is kept.
	    File file = new File(saveDir, "photo-" + new Random().nextInt(10000) + ".jpg");
	    while (file.exists()) file = new File(saveDir, "photo-" + new Random().nextInt(10000) + ".jpg");

        // try-with-resources closes the stream on every path. A false return from compress is
        // turned into an IOException so it takes the same exit as a write error. That exit
        // switches the cache off and returns without sharing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting on compress's 0 to 100 scale.
            if (!returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        
	    // Tells the media scanner about the new file so gallery apps can list it.
	    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	 
	    // FileProvider needs a provider declared with exactly this authority (package name plus
	    // the fixed suffix), and the file must lie under one of its configured paths, or
	    // getUriForFile throws.
	    Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
		Intent intent = new Intent(Intent.ACTION_SEND);
	    intent.putExtra(Intent.EXTRA_STREAM, uri);
	    intent.setType("image/jpeg");
	    // The flag chosen depends on whether the device runs API level 21 or newer.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    	} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    	}	   
	    startActivity(Intent.createChooser(intent, getString(R.string.share)));
	    // startActivity returns without waiting for the chooser, and the JPEG is already on disk
	    // by then, so the cache can be released here.
	    llViews.setDrawingCacheEnabled(false);
	}
	
	/**
	 * Only passes the call on to the superclass; nothing is reloaded on resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Only passes the call on to the superclass. Nothing needs releasing here, because the
	 * database is closed after each use.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
