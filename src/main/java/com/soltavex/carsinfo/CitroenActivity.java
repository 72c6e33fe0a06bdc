/*
 * Shows the specification screen for one Citroen model, chosen by the "item" string in the
 * launching intent. onCreate fills a fixed set of text views with hard-coded literals for the
 * matching model, records that model's asset folder and appends one image view per photo file to
 * the gallery layout. The gallery button passes the same item string on to ActivityCitroen. The
 * action-bar menu either toggles the model as a favourite in the carslist SQLite table or shares a
 * JPEG snapshot of the screen_views layout through a FileProvider URI. For favourites, a database
 * handle is opened on each tap and closed by addFavs or deleteFavs. The item and
 * galleryDirectoryName fields set in onCreate are the state the later handlers rely on.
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

import com.soltavex.carsinfo.activity.ActivityCitroen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener itself so that the gallery button can register the activity as
 * its listener; onClick then tells the source apart by its view id.
 */
public class CitroenActivity extends AppCompatActivity implements View.OnClickListener{
	
	/**
	 * Banner ad view from the layout; onCreate gives it one request and the class does not touch
	 * it again.
	 */
	AdView adView;
	/**
	 * Installed as the support action bar, so the menu inflated in onCreateOptionsMenu is shown in
	 * this toolbar.
	 */
	Toolbar toolbar;
	/**
	 * Separate heading view inside the layout; each model branch writes the model name here rather
	 * than into the action bar's own title.
	 */
	TextView toolbarTitle;

    /**
     * Opened anew on every favourites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs. Between taps it refers to a closed database, so any other code must open a fresh
     * handle before using it.
     */
    private SQLiteDatabase dataBase;
    
    /**
     * The layout that shareAsImage captures; only what this view draws ends up in the shared JPEG.
     */
    private LinearLayout llViews;
    
    /**
     * Asset folder of the chosen model's photos, relative to the assets root. Only the matching
     * branch in onCreate sets it and only the gallery loop reads it. It stays null when the intent
     * has no extras or names an unknown model.
     */
    private String galleryDirectoryName;
    
	/**
	 * Model key read from the intent extras. It selects the branch in onCreate, is forwarded by
	 * onClick and is the value stored, counted and deleted in the carslist table.
	 */
	String item;
	/**
	 * Brand text written into every favourite row next to the model key.
	 */
	String title;

	
    /**
     * Runs in a fixed order: content view, ad, button, toolbar, view lookups, model branch,
     * gallery. The lookups must follow setContentView because findViewById searches the view tree
     * set there. The gallery loop must follow the branches because it reads the
     * galleryDirectoryName they set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		// A default request with no extra settings is built and handed to the banner, which loads
		// in the background while onCreate continues.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

        final Button button = findViewById(R.id.button1);
        // The four arguments are drawable resource ids for left, top, right and bottom, and zero
        // means none. Only ic_right is shown, to the right of the label, sized to its own bounds.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity handles this click itself; onClick matches it by the id button1.
        button.setOnClickListener(this);
		
		toolbar = findViewById(R.id.toolbar);
		// The text appearance is set before the toolbar becomes the action bar, so any title the
		// toolbar shows uses the SmallTitle style.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        setSupportActionBar(toolbar);
		
		toolbar.setNavigationIcon(R.drawable.ic_back);

		// The back arrow closes this activity instead of navigating up, so the user lands on
		// whatever screen started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick (View view) { 
				finish(); 
				} 
		});
		
		toolbarTitle = findViewById(R.id.toolbar_title);
		// Only the colour is fixed here; a model branch supplies the text, and if no branch
		// matches, the text from the layout stays.
		toolbarTitle.setTextColor(Color.WHITE);
		
		// Container for the photos; the gallery loop appends one ImageView to it per asset file,
		// after all branches have run.
		LinearLayout gallery = findViewById(R.id.mygallery);
	   
	    // Every branch writes the same R.string.france text into this view.
	    TextView msg = findViewById(R.id.textView1);
		
	    // Kept in a field rather than a local because shareAsImage reads it long after onCreate
	    // returns.
	    llViews = findViewById(R.id.screen_views);

	    // Labels for up to three engine variants. A branch with fewer variants leaves the extra
	    // labels untouched. Each label text begins with a space, which is displayed as part of it.
	    TextView cmt1 = findViewById(R.id.textView3);
	    TextView cmt2 = findViewById(R.id.textView4);
	    TextView cmt3 = findViewById(R.id.textView5);
	    
	    // These locals and those that follow exist only for the branches below. A view that the
	    // matching branch does not write keeps whatever text the layout gives it, since nothing
	    // here clears it.
	    TextView type = findViewById(R.id.textView9); 
	    TextView price = findViewById(R.id.textView15); 
	    TextView consume = findViewById(R.id.textView21);
	    
	    TextView trans = findViewById(R.id.textView27); 

	    TextView engioil = findViewById(R.id.textView28); 
	    TextView morew = findViewById(R.id.textView29);
	    TextView torque = findViewById(R.id.textView33); 
	    TextView engspeed = findViewById(R.id.textView34);
	    TextView speed100 = findViewById(R.id.textView35);

	    TextView engdrive = findViewById(R.id.textView39);
	    TextView cylinders = findViewById(R.id.textView40); 
	    TextView clkrev = findViewById(R.id.textView41);
	    TextView maxspeed = findViewById(R.id.textView45);
	    TextView consume2 = findViewById(R.id.textView46); 
	    TextView baras = findViewById(R.id.textView47);
	    TextView baracomma = findViewById(R.id.textView51);
	    TextView gasspring = findViewById(R.id.textView52); 
	    TextView length = findViewById(R.id.textView53);
	    
	    TextView freclir = findViewById(R.id.textView57);
	    TextView width = findViewById(R.id.textView58);
	    TextView checkupdays = findViewById(R.id.textView59);
	    TextView checkupkm = findViewById(R.id.textView63);
	    TextView size = findViewById(R.id.textView64);
	    TextView disc = findViewById(R.id.textView65);
	    TextView speedimport = findViewById(R.id.textView69);
	    TextView support = findViewById(R.id.textView70);
	    TextView torqueimport = findViewById(R.id.textView71);
	    TextView enginefront = findViewById(R.id.textView75);
	    TextView cgys = findViewById(R.id.textView76);
	    TextView engspeedimports = findViewById(R.id.textView77);
	    TextView foreroad = findViewById(R.id.textView81);
	    TextView reroad = findViewById(R.id.textView82);
	    TextView height = findViewById(R.id.textView83);
	    TextView weight = findViewById(R.id.textView87);
	    TextView undask = findViewById(R.id.textView93);
	    
	    // getExtras returns null when the intent carries no extras; then the whole model block is
	    // skipped, and item and galleryDirectoryName stay null.
	    Intent intent = getIntent();
	    Bundle bundle = intent.getExtras();

	    if(bundle!=null)
	    {
	       // Bundle.getString returns null when the key is absent, and every branch below calls
	       // equals on item, so a caller that sends extras must include an "item" string. The
	       // branches are separate ifs, not else-ifs. Because every compared key differs, at most
	       // one branch runs, and an unknown key runs none.
	       item=bundle.getString("item");
	    
	  //<<<--BERLINGO-->>>
			    if(item.equals("Berlingo")) {
			    	// Two engine variants only. cmt3, morew, speed100, clkrev, baras, length,
			    	// checkupdays, disc, torqueimport, engspeedimports and height are not written
			    	// and keep their layout text.
			    	galleryDirectoryName = "Citroen/berlingo";
			    	toolbarTitle.setText("Citroen Berlingo");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6MT");
			        cmt2.setText(" 1.6dMT");
			        type.setText(getString(R.string.minivan));
			        price.setText("140");
			        consume.setText("675");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        torque.setText("1598");
			        engspeed.setText("1560");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        maxspeed.setText("120");
			        consume2.setText("110");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("177");
			        size.setText("173");
			        speedimport.setText("12");
			        support.setText("12.5");
			        enginefront.setText("7.3");
			        cgys.setText("5.6");
			        foreroad.setText("1397");
			        reroad.setText("1407");
			        weight.setText("4380/1810/1852");
			        undask.setText("60");
			    }
			    
			  //<<<--BERLINGO (2015)-->>>
			    if(item.equals("Berlingo (2015)")) {
			    	// Uses the same heading, "Citroen Berlingo", as the previous entry. Only the
			    	// key "Berlingo (2015)" and the folder berlingo(2015) keep the two apart in
			    	// the gallery and in carslist. clkrev, checkupkm, size and disc are not
			    	// written.
			    	galleryDirectoryName = "Citroen/berlingo(2015)";
			    	toolbarTitle.setText("Citroen Berlingo");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6MT");
			        cmt2.setText(" 1.6MT");
			        cmt3.setText(" 1.6dAMT");
			        type.setText(getString(R.string.minivan));
			        price.setText("165");
			        consume.setText("675");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1587");
			        engspeed.setText("1598");
			        speed100.setText("1560");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        maxspeed.setText("110");
			        consume2.setText("120");
			        baras.setText("90");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.akpp)+"/6");
			        speedimport.setText("13.9");
			        support.setText("12");
			        torqueimport.setText("15.5");
			        enginefront.setText("8.4");
			        cgys.setText("7.3");
			        engspeedimports.setText("4.6");
			        foreroad.setText("1400");
			        reroad.setText("1405");
			        height.setText("1505");
			        weight.setText("4380/1810/1801");
			        undask.setText("60");
			    }
			  
			    //<<<--C1-->>>
			    if(item.equals("C1")) {
			    	// Writes every one of the 38 value views from cmt1 to undask, plus heading,
			    	// country text and button label. Branches that skip some views can be compared
			    	// against this one.
			    	galleryDirectoryName = "Citroen/c1";
			    	toolbarTitle.setText("Citroen C1");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.0AT");
			        cmt2.setText(" 1.0MT");
			        cmt3.setText(" 1.4dMT");
			        type.setText(getString(R.string.hachback));
			        price.setText("150");
			        consume.setText("139");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("998");
			        engspeed.setText("998");
			        speed100.setText("1399");
			        engdrive.setText("3");
			        cylinders.setText("3");
			        clkrev.setText("4");
			        maxspeed.setText("68");
			        consume2.setText("68");
			        baras.setText("54");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.akpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("157");
			        size.setText("157");
			        disc.setText("154");
			        speedimport.setText("14");
			        support.setText("13.7");
			        torqueimport.setText("15.6");
			        enginefront.setText("4.6");
			        cgys.setText("4.6");
			        engspeedimports.setText("4.1");
			        foreroad.setText("790");
			        reroad.setText("790");
			        height.setText("890");
			        weight.setText("3435/1630/1465");
			        undask.setText("35");
			    }
			    
			    //<<<--C1 (2015)-->>>
			    if(item.equals("C1 (2015)")) {
			    	// Shares the "Citroen C1" heading with the entry above but writes its own
			    	// literals for all 38 views. A change to one entry never affects the other.
			    	galleryDirectoryName = "Citroen/c1(2015)";
			    	toolbarTitle.setText("Citroen C1");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.0AMT");
			        cmt2.setText(" 1.0MT");
			        cmt3.setText(" 1.2MT");
			        type.setText(getString(R.string.hachback));
			        price.setText("145");
			        consume.setText("196");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("998");
			        engspeed.setText("998");
			        speed100.setText("1199");
			        engdrive.setText("3");
			        cylinders.setText("3");
			        clkrev.setText("3");
			        maxspeed.setText("69");
			        consume2.setText("69");
			        baras.setText("82");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.akpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("157");
			        size.setText("155");
			        disc.setText("170");
			        speedimport.setText("15.9");
			        support.setText("13");
			        torqueimport.setText("10.9");
			        enginefront.setText("4.2");
			        cgys.setText("4.1");
			        engspeedimports.setText("4.3");
			        foreroad.setText("860");
			        reroad.setText("840");
			        height.setText("865");
			        weight.setText("3466/1615/1480");
			        undask.setText("35");
			    }
			    
			    //<<<--C2-->>>
			    if(item.equals("C2")) {
			    	// Full set of views. reroad gets "-", a literal dash shown in place of a
			    	// value; no branch writes an empty string.
			    	galleryDirectoryName = "Citroen/c2";
			    	toolbarTitle.setText("Citroen C2");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.1MT");
			        cmt2.setText(" 1.4dAT");
			        cmt3.setText(" 1.6MT");
			        type.setText(getString(R.string.hachback));
			        price.setText("120");
			        consume.setText("193");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("1124");
			        engspeed.setText("1398");
			        speed100.setText("1587");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("61");
			        consume2.setText("70");
			        baras.setText("110");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.akpp)+"/5");
			        checkupdays.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("158");
			        size.setText("167");
			        disc.setText("195");
			        speedimport.setText("14.4");
			        support.setText("15.1");
			        torqueimport.setText("10.9");
			        enginefront.setText("5.9");
			        cgys.setText("4.2");
			        engspeedimports.setText("6.3");
			        foreroad.setText("930");
			        reroad.setText("-");
			        height.setText("1055");
			        weight.setText("3662/1659/1460");
			        undask.setText("41");
			    }
			    
			    //<<<--C3-->>>
			    if(item.equals("C3")) {
			    	// Full set. Every value is a string literal, so decimals such as "14.2" appear
			    	// exactly as written, with a dot, whatever the device locale.
			    	galleryDirectoryName = "Citroen/c3";
			    	toolbarTitle.setText("Citroen C3");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.0MT");
			        cmt2.setText(" 1.4AT");
			        cmt3.setText(" 1.6MT");
			        type.setText(getString(R.string.hachback));
			        price.setText("165");
			        consume.setText("287");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("999");
			        engspeed.setText("1397");
			        speed100.setText("1598");
			        engdrive.setText("3");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("68");
			        consume2.setText("95");
			        baras.setText("120");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.akpp)+"/5");
			        checkupdays.setText(getString(R.string.mkpp)+"/6");
			        checkupkm.setText("163");
			        size.setText("184");
			        disc.setText("190");
			        speedimport.setText("14.2");
			        support.setText("13.2");
			        torqueimport.setText("10.9");
			        enginefront.setText("4.3");
			        cgys.setText("5.6");
			        engspeedimports.setText("7");
			        foreroad.setText("948");
			        reroad.setText("1079");
			        height.setText("1075");
			        weight.setText("3941/1728/1524");
			        undask.setText("50");
			    }
			    
			  //<<<--C3 (2017)-->>>
			    if(item.equals("C3 (2017)")) {
			    	// Shares the "Citroen C3" heading with the plain C3 entry. The key "C3 (2017)"
			    	// and the folder c3(2017) separate them.
			    	galleryDirectoryName = "Citroen/c3(2017)";
			    	toolbarTitle.setText("Citroen C3");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.2MT");
			        cmt2.setText(" 1.2AT");
			        cmt3.setText(" 1.6dMT");
			        type.setText(getString(R.string.hachback));
			        price.setText("165");
			        consume.setText("300");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1199");
			        engspeed.setText("1199");
			        speed100.setText("1560");
			        engdrive.setText("3");
			        cylinders.setText("3");
			        clkrev.setText("4");
			        maxspeed.setText("68");
			        consume2.setText("110");
			        baras.setText("99");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.akpp)+"/6");
			        checkupdays.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("164");
			        size.setText("188");
			        disc.setText("185");
			        speedimport.setText("15.9");
			        support.setText("10.9");
			        torqueimport.setText("11.9");
			        enginefront.setText("4.7");
			        cgys.setText("4.9");
			        engspeedimports.setText("3.7");
			        foreroad.setText("976");
			        reroad.setText("1090");
			        height.setText("1090");
			        weight.setText("3996/1749/1474");
			        undask.setText("45");
			    }
			    
			  //<<<--C3 Picasso-->>>
			    if(item.equals("C3 Picasso")) {
			    	// Full set. The folder name c3pic does not follow from the key "C3 Picasso",
			    	// so folder names cannot be derived from keys and each branch must spell out
			    	// its own.
			    	galleryDirectoryName = "Citroen/c3pic";
			    	toolbarTitle.setText("Citroen C3 Picasso");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.4MT");
			        cmt2.setText(" 1.6MT");
			        cmt3.setText(" 1.6dMT");
			        type.setText(getString(R.string.minivan));
			        price.setText("174");
			        consume.setText("385");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1398");
			        engspeed.setText("1598");
			        speed100.setText("1560");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("95");
			        consume2.setText("115");
			        baras.setText("110");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("178");
			        size.setText("185");
			        disc.setText("183");
			        speedimport.setText("12.2");
			        support.setText("12.2");
			        torqueimport.setText("12.4");
			        enginefront.setText("6.9");
			        cgys.setText("6.4");
			        engspeedimports.setText("4.9");
			        foreroad.setText("1334");
			        reroad.setText("1334");
			        height.setText("1408");
			        weight.setText("4078/1730/1621");
			        undask.setText("50");
			    }
			    
			  //<<<--C4-->>>
			    if(item.equals("C4")) {
			    	// Writes exactly the same views as the Berlingo branch: two engine labels, and
			    	// none of cmt3, morew, speed100, clkrev, baras, length, checkupdays, disc,
			    	// torqueimport, engspeedimports or height.
			    	galleryDirectoryName = "Citroen/c4";
			    	toolbarTitle.setText("Citroen C4");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6AT");
			        cmt2.setText(" 1.6MT");
			        type.setText(getString(R.string.sedan));
			        price.setText("176");
			        consume.setText("440");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        torque.setText("1598");
			        engspeed.setText("1598");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        maxspeed.setText("150");
			        consume2.setText("115");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.akpp)+"/6");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("200");
			        size.setText("189");
			        speedimport.setText("9.3");
			        support.setText("10.9");
			        enginefront.setText("7.9");
			        cgys.setText("7.1");
			        foreroad.setText("1390");
			        reroad.setText("1330");
			        weight.setText("4620/1789/1502");
			        undask.setText("60");
			    }

			  //<<<--C4 (2016)-->>>
			    if(item.equals("C4 (2016)")) {
			    	// price is the only one of the 38 value views left unwritten. The heading
			    	// equals the plain C4 entry's.
			    	galleryDirectoryName = "Citroen/c4(2016)";
			    	toolbarTitle.setText("Citroen C4");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.2MT");
			        cmt2.setText(" 1.6dMT");
			        cmt3.setText(" 1.6AT");
			        type.setText(getString(R.string.sedan));
			        consume.setText("408");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("1199");
			        engspeed.setText("1560");
			        speed100.setText("1598");
			        engdrive.setText("3");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("110");
			        consume2.setText("92");
			        baras.setText("120");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.akpp)+"/6");
			        checkupkm.setText("184");
			        size.setText("180");
			        disc.setText("188");
			        speedimport.setText("10.9");
			        support.setText("12.9");
			        torqueimport.setText("12.5");
			        enginefront.setText("4.8");
			        cgys.setText("4.1");
			        engspeedimports.setText("6.9");
			        foreroad.setText("1200");
			        reroad.setText("1205");
			        height.setText("1270");
			        weight.setText("4329/1789/1502");
			        undask.setText("60");
			    }
			    
			  //<<<--C4 Aircross-->>>
			    if(item.equals("C4 Aircross")) {
			    	// Full set. length uses R.string.poln while baracomma and gasspring use pered.
			    	// checkupdays ends in "/V", so the text after the slash in these rows is free
			    	// text, not always a digit.
			    	galleryDirectoryName = "Citroen/c4air";
			    	toolbarTitle.setText("Citroen C4 Aircross");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6MT");
			        cmt2.setText(" 1.8dMT");
			        cmt3.setText(" 2.0CVT4WD");
			        type.setText(getString(R.string.offroad));
			        price.setText("195");
			        consume.setText("384");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("1590");
			        engspeed.setText("1798");
			        speed100.setText("1998");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("117");
			        consume2.setText("150");
			        baras.setText("150");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.poln));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/6");
			        checkupdays.setText(getString(R.string.akpp)+"/V");
			        checkupkm.setText("182");
			        size.setText("200");
			        disc.setText("188");
			        speedimport.setText("11.3");
			        support.setText("10.8");
			        torqueimport.setText("10.9");
			        enginefront.setText("5.9");
			        cgys.setText("5.3");
			        engspeedimports.setText("8.1");
			        foreroad.setText("1305");
			        reroad.setText("1430");
			        height.setText("1591");
			        weight.setText("4340/1800/1635");
			        undask.setText("63");
			    }
			    
			    //<<<--C4 Cactus-->>>
			    if(item.equals("C4 Cactus")) {
			    	// price is not written; the other 37 value views are.
			    	galleryDirectoryName = "Citroen/c4cactus";
			    	toolbarTitle.setText("Citroen C4 Cactus");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.2AT");
			        cmt2.setText(" 1.2MT");
			        cmt3.setText(" 1.6dMT");
			        type.setText(getString(R.string.offroad));
			        consume.setText("358");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1199");
			        engspeed.setText("1199");
			        speed100.setText("1560");
			        engdrive.setText("3");
			        cylinders.setText("3");
			        clkrev.setText("4");
			        maxspeed.setText("82");
			        consume2.setText("82");
			        baras.setText("100");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.akpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("172");
			        size.setText("168");
			        disc.setText("184");
			        speedimport.setText("12.8");
			        support.setText("12.8");
			        torqueimport.setText("10.7");
			        enginefront.setText("4.3");
			        cgys.setText("4.6");
			        engspeedimports.setText("3.4");
			        foreroad.setText("975");
			        reroad.setText("965");
			        height.setText("1070");
			        weight.setText("4157/1729/1480");
			        undask.setText("50");
			    }
			    
			    //<<<--C4 Picasso-->>>
			    if(item.equals("C4 Picasso")) {
			    	// Full set. checkupkm, speedimport and foreroad get the literal "-" instead of
			    	// a value.
			    	galleryDirectoryName = "Citroen/c4pic";
			    	toolbarTitle.setText("Citroen C4 Picasso");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6AT");
			        cmt2.setText(" 1.6dMT");
			        cmt3.setText(" 2.0dMT");
			        type.setText(getString(R.string.minivan));
			        price.setText("110");
			        consume.setText("537");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1598");
			        engspeed.setText("1560");
			        speed100.setText("1997");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("150");
			        consume2.setText("114");
			        baras.setText("150");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.akpp)+"/6");
			        width.setText(getString(R.string.mkpp)+"/6");
			        checkupdays.setText(getString(R.string.mkpp)+"/6");
			        checkupkm.setText("-");
			        size.setText("188");
			        disc.setText("209");
			        speedimport.setText("-");
			        support.setText("11.8");
			        torqueimport.setText("9.7");
			        enginefront.setText("6");
			        cgys.setText("4");
			        engspeedimports.setText("4.2");
			        foreroad.setText("-");
			        reroad.setText("1298");
			        height.setText("1415");
			        weight.setText("4428/1826/1611");
			        undask.setText("55");
			    }


			    //<<<--C5-->>>
			    if(item.equals("C5")) {
			    	// Full set. clkrev gets "V6", which shows that these views hold arbitrary text
			    	// rather than numbers.
			    	galleryDirectoryName = "Citroen/c5";
			    	toolbarTitle.setText("Citroen C5");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6AT");
			        cmt2.setText(" 2.2dMT");
			        cmt3.setText(" 3.0dAT");
			        type.setText(getString(R.string.sedan));
			        price.setText("150");
			        consume.setText("467");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1598");
			        engspeed.setText("2179");
			        speed100.setText("2292");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("V6");
			        maxspeed.setText("120");
			        consume2.setText("173");
			        baras.setText("240");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.akpp)+"/6");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.akpp)+"/6");
			        checkupkm.setText("198");
			        size.setText("219");
			        disc.setText("243");
			        speedimport.setText("12.2");
			        support.setText("9.2");
			        torqueimport.setText("7.9");
			        enginefront.setText("6.2");
			        cgys.setText("6.5");
			        engspeedimports.setText("7.4");
			        foreroad.setText("1510");
			        reroad.setText("1729");
			        height.setText("1725");
			        weight.setText("4779/1860/1451");
			        undask.setText("71");
			    }
			    
			  //<<<--C6-->>>
			    if(item.equals("C6")) {
			    	// price is not written. cylinders and clkrev both get "V6", and trans, engioil
			    	// and morew all show the R.string.dizoil text.
			    	galleryDirectoryName = "Citroen/c6";
			    	toolbarTitle.setText("Citroen C6");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 2.2dMT");
			        cmt2.setText(" 2.7dAT");
			        cmt3.setText(" 3.0dAT");
			        type.setText(getString(R.string.sedan));
			        consume.setText("421");
			        trans.setText(getString(R.string.dizoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("2179");
			        engspeed.setText("2721");
			        speed100.setText("2993");
			        engdrive.setText("4");
			        cylinders.setText("V6");
			        clkrev.setText("V6");
			        maxspeed.setText("173");
			        consume2.setText("208");
			        baras.setText("240");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/6");
			        width.setText(getString(R.string.akpp)+"/6");
			        checkupdays.setText(getString(R.string.akpp)+"/6");
			        checkupkm.setText("217");
			        size.setText("214");
			        disc.setText("240");
			        speedimport.setText("10.2");
			        support.setText("11.2");
			        torqueimport.setText("8.5");
			        enginefront.setText("6.6");
			        cgys.setText("1.0");
			        engspeedimports.setText("7.4");
			        foreroad.setText("1825");
			        reroad.setText("1871");
			        height.setText("1873");
			        weight.setText("4908/1860/1464");
			        undask.setText("72");
			    }
			    
			  //<<<--C8-->>>
			    if(item.equals("C8")) {
			    	// consume is the only value view not written here.
			    	galleryDirectoryName = "Citroen/c8";
			    	toolbarTitle.setText("Citroen C8");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 2.0MT");
			        cmt2.setText(" 2.2dMT");
			        cmt3.setText(" 3.0AT");
			        type.setText(getString(R.string.minivan));
			        price.setText("140");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("1997");
			        engspeed.setText("2179");
			        speed100.setText("2946");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("V6");
			        maxspeed.setText("143");
			        consume2.setText("173");
			        baras.setText("210");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/6");
			        checkupdays.setText(getString(R.string.akpp)+"/4");
			        checkupkm.setText("188");
			        size.setText("200");
			        disc.setText("205");
			        speedimport.setText("11.6");
			        support.setText("10");
			        torqueimport.setText("11");
			        enginefront.setText("9");
			        cgys.setText("7.2");
			        engspeedimports.setText("11.5");
			        foreroad.setText("1631");
			        reroad.setText("1790");
			        height.setText("1785");
			        weight.setText("4727/1854/1752");
			        undask.setText("80");
			    }

			    //<<<--C-Crosser-->>>
			    if(item.equals("C-Crosser")) {
			    	// Full set. baracomma, gasspring and length all use R.string.poln; C4 Aircross
			    	// is the only other entry that uses that resource. width ends in "/V".
			    	galleryDirectoryName = "Citroen/ccrosse";
			    	toolbarTitle.setText("Citroen C-Crosser");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 2.0MT");
			        cmt2.setText(" 2.2dCVT");
			        cmt3.setText(" 2.4MT");
			        type.setText(getString(R.string.offroad));
			        price.setText("174");
			        consume.setText("184");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("1998");
			        engspeed.setText("2179");
			        speed100.setText("2359");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("147");
			        consume2.setText("156");
			        baras.setText("170");
			        baracomma.setText(getString(R.string.poln));
			        gasspring.setText(getString(R.string.poln));
			        length.setText(getString(R.string.poln));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.akpp)+"/V");
			        checkupdays.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("200");
			        size.setText("198");
			        disc.setText("200");
			        speedimport.setText("10.4");
			        support.setText("11.1");
			        torqueimport.setText("10.4");
			        enginefront.setText("9.4");
			        cgys.setText("7.2");
			        engspeedimports.setText("9.3");
			        foreroad.setText("1680");
			        reroad.setText("1845");
			        height.setText("1715");
			        weight.setText("4646/1806/1670");
			        undask.setText("60");
			    }
			    
			  //<<<--C-Elysee-->>>
			    if(item.equals("C-Elysee")) {
			    	// consume is not written; all other value views are.
			    	galleryDirectoryName = "Citroen/celysee";
			    	toolbarTitle.setText("Citroen C-Elysee");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.2MT");
			        cmt2.setText(" 1.6AT");
			        cmt3.setText(" 1.6MT");
			        type.setText(getString(R.string.sedan));
			        price.setText("140");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("1199");
			        engspeed.setText("1587");
			        speed100.setText("1587");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("72");
			        consume2.setText("115");
			        baras.setText("115");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.akpp)+"/4");
			        checkupdays.setText(getString(R.string.mkpp)+"/5");
			        checkupkm.setText("160");
			        size.setText("188");
			        disc.setText("188");
			        speedimport.setText("14.2");
			        support.setText("10.8");
			        torqueimport.setText("9.4");
			        enginefront.setText("5.3");
			        cgys.setText("7.3");
			        engspeedimports.setText("6.5");
			        foreroad.setText("1055");
			        reroad.setText("1165");
			        height.setText("1165");
			        weight.setText("4427/1748/1466");
			        undask.setText("50");
			    }
			    
			  //<<<--C-Zero-->>>
			    if(item.equals("C-Zero")) {
			    	// The sparsest entry. Only cmt1, type, trans, maxspeed, baracomma, freclir,
			    	// checkupkm, speedimport and weight are written, so the other 29 value views
			    	// keep their layout text. It is the only branch that uses R.string.electro and
			    	// R.string.zad, and freclir ends in "/1".
			    	galleryDirectoryName = "Citroen/czero";
			    	toolbarTitle.setText("Citroen C-Zero");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" AT");
			        type.setText(getString(R.string.hachback));
			        trans.setText(getString(R.string.electro));
			        maxspeed.setText("67");
			        baracomma.setText(getString(R.string.zad));
			        freclir.setText(getString(R.string.akpp)+"/1");
			        checkupkm.setText("130");
			        speedimport.setText("15.9");
			        weight.setText("3474/1475/1608");
			    }
			    
			  //<<<--DS3-->>>
			    if(item.equals("DS3")) {
			    	// All 38 value views are written.
			    	galleryDirectoryName = "Citroen/ds3";
			    	toolbarTitle.setText("Citroen DS3");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.2MT");
			        cmt2.setText(" 1.4MT");
			        cmt3.setText(" 1.6dAT");
			        type.setText(getString(R.string.hachback));
			        price.setText("130");
			        consume.setText("285");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1199");
			        engspeed.setText("1397");
			        speed100.setText("1560");
			        engdrive.setText("3");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("82");
			        consume2.setText("95");
			        baras.setText("92");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.akpp)+"/6");
			        checkupkm.setText("174");
			        size.setText("184");
			        disc.setText("183");
			        speedimport.setText("14.2");
			        support.setText("10.6");
			        torqueimport.setText("11.8");
			        enginefront.setText("4.5");
			        cgys.setText("5.8");
			        engspeedimports.setText("3.8");
			        foreroad.setText("1120");
			        reroad.setText("1075");
			        height.setText("1165");
			        weight.setText("3948/1715/1483");
			        undask.setText("50");
			    }

			    //<<<--DS4-->>>
			    if(item.equals("DS4")) {
			    	// consume is not written; every other value view is.
			    	galleryDirectoryName = "Citroen/ds4";
			    	toolbarTitle.setText("Citroen DS4");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6AT");
			        cmt2.setText(" 1.6dMT");
			        cmt3.setText(" 2.0dAT");
			        type.setText(getString(R.string.hachback));
			        price.setText("172");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1598");
			        engspeed.setText("1560");
			        speed100.setText("1998");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("150");
			        consume2.setText("114");
			        baras.setText("163");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.akpp)+"/6");
			        width.setText(getString(R.string.mkpp)+"/6");
			        checkupdays.setText(getString(R.string.akpp)+"/6");
			        checkupkm.setText("212");
			        size.setText("190");
			        disc.setText("208");
			        speedimport.setText("9");
			        support.setText("12.4");
			        torqueimport.setText("9.9");
			        enginefront.setText("7.7");
			        cgys.setText("4.7");
			        engspeedimports.setText("5.7");
			        foreroad.setText("1359");
			        reroad.setText("1365");
			        height.setText("1430");
			        weight.setText("4275/1810/1523");
			        undask.setText("60");
			    }
			    
			  //<<<--DS5-->>>
			    if(item.equals("DS5")) {
			    	// consume is not written. morew shows R.string.hybrid, which no other branch
			    	// uses.
			    	galleryDirectoryName = "Citroen/ds5";
			    	toolbarTitle.setText("Citroen DS5");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6MT");
			        cmt2.setText(" 2.0dAT");
			        cmt3.setText(" 2.0hybAT");
			        type.setText(getString(R.string.hachback));
			        price.setText("152");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.hybrid));
			        torque.setText("1598");
			        engspeed.setText("1997");
			        speed100.setText("1997");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("200");
			        consume2.setText("163");
			        baras.setText("163");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/6");
			        width.setText(getString(R.string.akpp)+"/6");
			        checkupdays.setText(getString(R.string.akpp)+"/6");
			        checkupkm.setText("235");
			        size.setText("211");
			        disc.setText("211");
			        speedimport.setText("8.2");
			        support.setText("10.4");
			        torqueimport.setText("8.6");
			        enginefront.setText("6.7");
			        cgys.setText("6.1");
			        engspeedimports.setText("3.8");
			        foreroad.setText("1495");
			        reroad.setText("1540");
			        height.setText("1635");
			        weight.setText("4530/1871/1508");
			        undask.setText("60");
			    }
			    
			  //<<<--Spacetourer-->>>
			    if(item.equals("Spacetourer")) {
			    	// price is not written. As in the C6 entry, trans, engioil and morew all show
			    	// the R.string.dizoil text.
			    	galleryDirectoryName = "Citroen/spacetourer";
			    	toolbarTitle.setText("Citroen Spacetourer");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6dAMT");
			        cmt2.setText(" 2.0dMT");
			        cmt3.setText(" 2.0dAT");
			        type.setText(getString(R.string.minivan));
			        consume.setText("603");
			        trans.setText(getString(R.string.dizoil));
			        engioil.setText(getString(R.string.dizoil));
			        morew.setText(getString(R.string.dizoil));
			        torque.setText("1560");
			        engspeed.setText("1997");
			        speed100.setText("1997");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("95");
			        consume2.setText("150");
			        baras.setText("177");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.akpp)+"/6");
			        width.setText(getString(R.string.mkpp)+"/6");
			        checkupdays.setText(getString(R.string.akpp)+"/6");
			        checkupkm.setText("145");
			        size.setText("170");
			        disc.setText("170");
			        speedimport.setText("18.5");
			        support.setText("10.8");
			        torqueimport.setText("9.8");
			        enginefront.setText("5.4");
			        cgys.setText("5.3");
			        engspeedimports.setText("5.7");
			        foreroad.setText("1573");
			        reroad.setText("1630");
			        height.setText("1655");
			        weight.setText("4956/1920/1950");
			        undask.setText("70");
			    }
			    
			  //<<<--Xsara Picasso-->>>
			    if(item.equals("Xsara Picasso")) {
			    	// Last branch, with the full set. A new model needs its own if block here with
			    	// a key that differs from every other, because the blocks are not chained with
			    	// else. It also needs its own asset folder name.
			    	galleryDirectoryName = "Citroen/xsarapic";
			    	toolbarTitle.setText("Citroen Xsara Picasso");
			        msg.setText(getString(R.string.france));
			        button.setText(getString(R.string.gallery));
			        cmt1.setText(" 1.6MT");
			        cmt2.setText(" 1.8MT");
			        cmt3.setText(" 2.0AT");
			        type.setText(getString(R.string.minivan));
			        price.setText("150");
			        consume.setText("550");
			        trans.setText(getString(R.string.benoil));
			        engioil.setText(getString(R.string.benoil));
			        morew.setText(getString(R.string.benoil));
			        torque.setText("1587");
			        engspeed.setText("1749");
			        speed100.setText("1997");
			        engdrive.setText("4");
			        cylinders.setText("4");
			        clkrev.setText("4");
			        maxspeed.setText("110");
			        consume2.setText("116");
			        baras.setText("136");
			        baracomma.setText(getString(R.string.pered));
			        gasspring.setText(getString(R.string.pered));
			        length.setText(getString(R.string.pered));
			        freclir.setText(getString(R.string.mkpp)+"/5");
			        width.setText(getString(R.string.mkpp)+"/5");
			        checkupdays.setText(getString(R.string.akpp)+"/4");
			        checkupkm.setText("171");
			        size.setText("190");
			        disc.setText("192");
			        speedimport.setText("15");
			        support.setText("11.4");
			        torqueimport.setText("12.3");
			        enginefront.setText("7.5");
			        cgys.setText("7.7");
			        engspeedimports.setText("8.6");
			        foreroad.setText("1315");
			        reroad.setText("1245");
			        height.setText("1326");
			        weight.setText("4257/1751/1637");
			        undask.setText("55");
			    }
	    }




		//--LOAD GALLERY IMAGES
		 try {
		    	// list returns the names directly inside the model's folder; for "C4 (2016)" that
		    	// folder is "Citroen/c4(2016)". An empty folder adds no images. An IOException
		    	// from listing or opening ends the loop and is ignored. Images added before it
		    	// stay, the rest are skipped, and the screen still opens.
		    	String[] imageFiles = this.getAssets().list(galleryDirectoryName);
		         for(String v : imageFiles) {
		         // Each bare file name is joined back onto the folder path, because list returns
		         // names without the folder prefix.
		         InputStream ims = this.getAssets().open(galleryDirectoryName+"/"+v);
		         // decode image as Bitmap
		         Bitmap bmp = BitmapFactory.decodeStream(ims);
		         // Closed right after decoding; the Bitmap now holds the pixels and the stream has
		         // no further use.
		         ims.close();
		 	    ImageView imageView = new ImageView(getApplicationContext());
		         // add ImageView to the gallery layout
		 	    imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
		 	   imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		         imageView.setImageBitmap(bmp);
		         // Padding is 10 px left and right and 70 px top and bottom. That leaves a content
		         // area of 410 by 135 px (430 minus 20, 275 minus 140). CENTER_CROP scales the
		         // bitmap until it covers this whole area and cuts off what overflows.
		         imageView.setPadding(10,70,10,70);
		         // Views are appended in the order list returned the names, so that order decides
		         // the order of the gallery.
		         gallery.addView(imageView);
		         }
		     } catch (IOException e) {
		       
		     }
		 
		 	// Set after the gallery and again in addFavs, so every stored favourite carries
		 	// "Citroen" as its title.
		 	title = "Citroen";
         
    }
    
    @Override
    public void onClick(View v) {
        // onCreate registers only button1 with this listener, so the switch has one case and any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(),ActivityCitroen.class);
                // The model key goes out unchanged as the "item" extra, the same extra name this
                // activity reads, so ActivityCitroen gets whatever value arrived here, null
                // included.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible; returning false would hide it.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The parameter item is the MenuItem and hides the field of the same name, so the query
		// reaches the model key as this.item. addFavs and deleteFavs read the field directly.
		if (item.getItemId() == R.id.favs) {
			// A new helper and a new writable handle on each tap. Both branches end in addFavs or
			// deleteFavs, which close it, so no handle stays open between taps.
			dataBase = (new DBHelper(this)).getWritableDatabase();
			
			// The favourite state is looked up in the table. A stored row means the model was
			// added, so this tap removes it.
			if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Example: carslist holds one row with item "C5", C5 is open and favs is tapped.
				// The count is 1, so the icon becomes add_favs and the row is deleted. On the next
				// tap the count is 0 and the row is inserted again.
				item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
			} else {
			    // Icon and checked state come from the count taken just before the change, so they
			    // show the state the table will hold once addFavs has run.
			    item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
			}
			
		}else if(item.getItemId() == R.id.share) {
			// Sharing needs no database; it works only from the llViews capture.
			shareAsImage();
		}

		// Every item, whether handled above or not, also goes to the superclass, and its result is
		// returned.
		return super.onOptionsItemSelected(item);
	}
	
    /**
     * Requires dataBase to be open, which onOptionsItemSelected arranges just before the call. The
     * handle is closed at the end, so each call needs a freshly opened handle.
     */
    public void addFavs() {
    	title = "Citroen";
		ContentValues newValues = new ContentValues();

		// The row has two columns: title, always "Citroen", and item, the model key that the count
		// in onOptionsItemSelected and the delete in deleteFavs match on.
		newValues.put("title", title);
		newValues.put("item", item);
		System.out.println("");
		
		// Insert the row into your table
		dataBase.insert("carslist", null, newValues);
		// Closed right after the insert; the next favourites tap opens a new handle.
		dataBase.close();
		
		// A fixed English string rather than a resource, so it is shown untranslated in every
		// locale.
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Same precondition as addFavs: dataBase must be open when this runs, and it is closed
	 * afterwards.
	 */
	public void deleteFavs() {
		// The ? placeholder binds the key as a value, so keys with spaces or brackets such as "C4
		// (2016)" match literally. Every row with that key is removed, so duplicate rows go
		// together. The returned row count is not used.
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Saves the current look of llViews as a JPEG in a hidden app folder on external storage, then
	 * offers it through a share chooser as a content URI. The drawing cache is turned off again on
	 * both the failure exit and the normal exit.
	 */
	public void shareAsImage() {
		// The drawing cache has to be enabled before getDrawingCache returns a bitmap. It is
		// disabled after compress has written the file, because disabling it releases the
		// cached bitmap.
		llViews.setDrawingCacheEnabled(true);
		
		Bitmap screenshot = llViews.getDrawingCache();
		 
	       // The folder is "." followed by the app_name text, directly under the external storage
	       // root; for an app_name of Cars it would be "/.Cars". The leading dot hides it from
	       // most file listings.
	       File dir = new File(Environment.getExternalStorageDirectory().toString() +"/."+
	    		   getString(R.string.app_name));
	       // Creates the folder and any missing parents. If the folder already exists nothing
	       // changes, and the write below goes ahead either way.
	       dir.mkdirs();
	                 
	       Random random = new Random();
	       // nextInt(10000) gives a value from 0 to 9999 with no zero padding, so a draw of 42
	       // produces photo-42.jpg.
	       int n = random.nextInt(10000);
	       File file = new File(dir, "photo-"+n+".jpg");
	       // If the random name was used before, another number is drawn, so the older screenshot
	       // is kept.
	       while (file.exists()) file = new File(dir, "photo-"+random.nextInt(10000)+".jpg");
	       // try-with-resources closes the stream on every path; on failure it is closed before
	       // the catch block runs.
	       try (FileOutputStream out = new FileOutputStream(file)) {
	           // JPEG at quality 100, the highest the encoder accepts. A failure while writing
	           // ends the method without sharing.
	           if (!screenshot.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
	           // Pushes any buffered bytes to the file; the automatic close that follows would
	           // flush as well.
	           out.flush();
	       } catch (Exception e) {
	           // Any failure, including compress returning false, releases the cache and ends
	           // without sharing. A partly written file is left in place.
	           llViews.setDrawingCacheEnabled(false);
	           return;
	       }
	       // Asks the media scanner to index the new file so gallery apps can list it. This uses
	       // the plain file URI, while the share below needs a content URI.
	       sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	 // getUriForFile needs an authority that matches a FileProvider declared for the app, and a
	 // paths setting that covers this folder. Otherwise it throws IllegalArgumentException, which
	 // this method does not catch.
	 final Uri U = FileProvider.getUriForFile(
	          CitroenActivity.this,
	          getApplicationContext().getPackageName() + ".my.package.name.provider",
	          file);

	 // ACTION_SEND with the content URI as EXTRA_STREAM and the type image/jpeg lets the chooser
	 // list apps that accept a single JPEG.
	 Intent i = new Intent(Intent.ACTION_SEND);
	  i.putExtra(Intent.EXTRA_STREAM, U);
	  i.setType("image/jpeg");
	  // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21. Older devices get the
	  // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET constant, which has the same value. setFlags replaces
	  // any flags already on the intent rather than adding to them.
	  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	      i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	  } else {
	      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	  }
	  // createChooser shows the app picker on every share, titled with the share string, instead
	  // of going to a remembered default app.
	  startActivity(Intent.createChooser(i,
	          getString(R.string.share)));
	  
	  // Reached once the chooser has been started. The file is already on disk, so releasing the
	  // cached bitmap does not change what gets shared.
	  llViews.setDrawingCacheEnabled(false);
	}
	
	@Override
	public void onResume() {
		// Only delegates to the superclass; no view text, icon or database state is refreshed when
		// the screen comes back.
		super.onResume();
	}
	
    @Override
	public void onDestroy() {
		// Only delegates to the superclass. No database handle is left to close, because addFavs
		// and deleteFavs close it after each favourites tap.
		super.onDestroy();
	}
}
