/*
 * Shows the data screen for one Toyota model, chosen by the "item" string extra, and lets the user
 * open ActivityToyota, mark the model as a favourite or share a picture of the screen. onCreate
 * loads a banner ad, sets up the toolbar and button, and looks up the layout's TextViews. It then
 * compares item against a run of fixed labels; the matching block writes literal and resource
 * texts into the views and sets galleryDirectoryName, whose asset images are decoded into the
 * mygallery strip. The field item runs through the whole class: onClick forwards it to
 * ActivityToyota, and the favourites code uses it as the carslist key. On each favourites tap,
 * onOptionsItemSelected opens dataBase and then calls addFavs or deleteFavs, each of which closes
 * it, while shareAsImage saves a snapshot of llViews as a JPEG and offers it through a chooser.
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

import com.soltavex.carsinfo.activity.ActivityToyota;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener: button1 registers this, and onClick dispatches on the id
 * of the tapped view.
 */
@SuppressWarnings("deprecation") public class Toyota2activity extends AppCompatActivity implements View.OnClickListener {
	
	/**
	 * Asset folder, relative to the assets root, that holds this model's gallery images. Only the
	 * matching branch in onCreate assigns it, and the loader joins it to each file name as folder
	 * + "/" + name; for example "Toyota/matrix" and a file a.jpg give "Toyota/matrix/a.jpg".
	 */
	private String galleryDirectoryName;
    
	/**
	 * The screen_views layout that shareAsImage turns into a bitmap; whatever it shows at the
	 * moment of sharing is what ends up in the saved JPEG.
	 */
	private LinearLayout llViews;
	/**
	 * Banner view found by adView_banner; onCreate sends it one ad request and nothing else
	 * touches it afterwards.
	 */
	AdView adView;
	/**
	 * Opened in onOptionsItemSelected on each favourites tap and closed again by addFavs or
	 * deleteFavs, so it is open only between those two steps. Both methods require it to be open
	 * when they start, and neither reopens it.
	 */
	private SQLiteDatabase dataBase; 
	/**
	 * Value for the title column. onCreate leaves it as "Toyota", but addFavs replaces it with
	 * "Toyota_" just before inserting, so the rows addFavs writes hold "Toyota_".
	 */
	String title;
	/**
	 * Model label from the "item" extra. It selects the branch in onCreate, is forwarded by
	 * onClick, and is the carslist key for the lookup, the insert and the delete, so those stay
	 * consistent as long as it is not reassigned after onCreate.
	 */
	String item;
	/**
	 * Toolbar from the layout, installed as the support action bar so that the menu built in
	 * onCreateOptionsMenu appears on it.
	 */
	Toolbar toolbar;
	/**
	 * TextView found by toolbar_title that receives the model name; the branches write the visible
	 * name here rather than into the action bar title.
	 */
	TextView toolbarTitle;
	
	/**
	 * Builds the whole screen once per activity instance, in this order: layout, ad, toolbar, view
	 * lookups, the data for the chosen model, then the image strip. Views that no branch writes
	 * keep the text the layout gives them, so different models leave different slots at their
	 * layout defaults.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because until the main layout is set those
        // lookups have no views to find.
        setContentView(R.layout.main);
        
        adView = this.findViewById(R.id.adView_banner);
		// A default request with no extra targeting; loadAd starts the fetch and returns without
		// waiting for the ad to arrive.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        
        Button button = findViewById(R.id.button1);
        // The arguments are the left, top, right and bottom drawable ids, where 0 means none, so
        // only ic_right is drawn, on the right side of the button.
        button.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0);
        // Passing this sends taps to onClick below, which reacts only to the button1 id.
        button.setOnClickListener(this);
    	
    	toolbar = findViewById(R.id.toolbar);
    	// Installing the toolbar as the action bar is what attaches onCreateOptionsMenu and
    	// onOptionsItemSelected to it; the navigation icon and its listener are set after this
    	// call.
    	setSupportActionBar(toolbar);
    	toolbar.setNavigationIcon(R.drawable.ic_back);
    	// The back icon ends this activity with finish and returns to whatever started it, without
    	// passing a result.
    	toolbar.setNavigationOnClickListener(new View.OnClickListener() {
    	@Override
    	public void onClick(View v) {finish();}});
    	// Styles the toolbar's own title text, while the model name goes into toolbarTitle, which
    	// the next lines turn white.
    	toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
    	toolbarTitle = findViewById(R.id.toolbar_title);
    	toolbarTitle.setTextColor(Color.WHITE);
        
        // Container (mygallery) that receives one ImageView per asset file at the end of onCreate.
        // It is a local variable because nothing outside onCreate uses it.
        LinearLayout galleryLayout = this.findViewById(R.id.mygallery);
        // Kept as a field, not a local, because shareAsImage reads it long after onCreate has
        // returned.
        llViews = findViewById(R.id.screen_views);	
    	
    	// Each branch writes getString(R.string.japan) here.
    	TextView textAuto = findViewById(R.id.textView1);
    	
    	// Three engine slots. Branches with fewer entries leave the later slots at their layout
    	// text: Mirai (2016), Picnic, Sai, Soarer and the Prius blocks write only textEngine1, and
    	// Passo Sette, Sienta, Succeed, Vios, Vitz and Yaris write two.
    	TextView textEngine1 = findViewById(R.id.textView3);
    	TextView textEngine2 = findViewById(R.id.textView4);
    	TextView textEngine3 = findViewById(R.id.textView5);
    	
    	TextView textSalon = findViewById(R.id.textView9);
    	
    	// The variable names below are only handles to layout ids. What a slot shows is whatever
    	// the branches write into it, so to change a displayed value, find the view by its R.id
    	// and the branch lines that target it, not by what the variable name suggests.
    	TextView textPowerMax = findViewById(R.id.textView15);
    	TextView textFuelConsumptionMax = findViewById(R.id.textView21);
    	TextView textClearanceMax = findViewById(R.id.textView27);
    	TextView textOil1 = findViewById(R.id.textView28);
    	TextView textOil2 = findViewById(R.id.textView29);
    	TextView textFuelTankVolumeMax = findViewById(R.id.textView33);
    	TextView textEngineVolumeMax = findViewById(R.id.textView34);
    	TextView textTorqueMax = findViewById(R.id.textView35);
    	
    	// Some of these slots receive texts such as "4", "V6" or "V8" rather than plain numbers,
    	// so every value is set as a string and none is parsed or checked.
    	TextView textCylindersNumberMax = findViewById(R.id.textView39);
    	TextView textPowerMin = findViewById(R.id.textView40);
    	TextView textCylindersNumberMin = findViewById(R.id.textView41);
    	TextView textSpeedMax = findViewById(R.id.textView45);
    	TextView textEngineVolumeMin = findViewById(R.id.textView46);
    	TextView textSpeedMin = findViewById(R.id.textView47);
    	TextView textConsumptionMin = findViewById(R.id.textView51);
    	TextView textTorqueMin = findViewById(R.id.textView52);
    	TextView textConsumptionMax = findViewById(R.id.textView53);
    	TextView textAccelerationMax = findViewById(R.id.textView57);
    	TextView textFuelConsumptionMin = findViewById(R.id.textView58);
    	TextView textFuelTankVolumeMin = findViewById(R.id.textView59);
    	// From here down to textEngineVolumeMin76, most slots are written by only a few branches,
    	// such as Mirai (2016), Prius V, RAV4 and Yaris (2017); the other models leave them as the
    	// layout has them.
    	TextView textGabariti = findViewById(R.id.textView63);
    	TextView textClearanceMin = findViewById(R.id.textView64);
    	// textClearanceMin, textTailSpace, textMass, textDriverWeight, textHeight and textLenth
    	// are written only by the RAV4, RAV4 (2015) and Yaris (2017) branches.
    	TextView textTailSpace = findViewById(R.id.textView65);
    	TextView textAccelerationMin = findViewById(R.id.textView69);
    	TextView textMass = findViewById(R.id.textView70);
    	TextView textDriverWeight = findViewById(R.id.textView71);
    	TextView textWidth = findViewById(R.id.textView75);
    	TextView textHeight = findViewById(R.id.textView76);
    	TextView textLenth = findViewById(R.id.textView77);
    	TextView textBagageVolumeMax = findViewById(R.id.textView81);
    	TextView textBagageVolumeMin = findViewById(R.id.textView82);
    	TextView textEngineVolumeMin76 = findViewById(R.id.textView83);
    	// Each branch writes three numbers joined by slashes, for example "4705/1785/1550" for
    	// Mark X ZiO; the text is shown exactly as given, with no splitting or formatting.
    	TextView textGroundClearance = findViewById(R.id.textView87);
    	// Only some branches write this slot, with values such as "50", "60" or "120"; the others
    	// leave the layout text in place.
    	TextView textDriveDiameter = findViewById(R.id.textView93);
    	
    	// The intent extras are the only input to this screen. Without extras, no branch runs and
    	// every data view keeps its layout text.
    	Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
        // The exact text of this string decides which block runs below, and the same value is
        // later forwarded by onClick and used as the favourites key.
        item = extras.getString("item");
        // The blocks are separate if statements, not an else-if chain, but every label is
        // distinct, so at most one runs. String.equals is exact and case-sensitive: "Prius"
        // matches only its own block, not "Prius (2015)" or "Prius C", and "rav4" matches nothing.
        if (item.equals("Mark X ZiO")) { 
        	// Folder names are lowercase forms that do not always follow the label: Mark X ZiO
        	// uses markzio, RAV4 uses rav, Urban Cruiser urbanc and Verso-S versos. Labels with a
        	// year keep the year in parentheses but drop the space, as in mirai(2016).
        	galleryDirectoryName = "Toyota/markzio";
        	
            // The toolbar shows "Toyota " plus the label, but labels with a year drop it: "Prius
            // (2015)" shows "Toyota Prius", the same as "Prius", so only the data and the gallery
            // folder tell the two apart.
            toolbarTitle.setText("Toyota Mark X ZiO");
     	    textAuto.setText(getString(R.string.japan));
     	    // Every block writes the same gallery string onto button1, so the button label does
     	    // not change with the model.
     	    button.setText(getString(R.string.gallery));
    		
    		// Engine labels are literal strings with leading spaces, two in most blocks and one in
    		// Prius and Prius (2015), and they are shown as written.
    		textEngine1.setText("  2.4CVT");
    		textEngine2.setText("  2.4CVT");
    		textEngine3.setText("  3.5AT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    // Numeric values are hard-coded strings. They are not computed from anything, so
    	    // changing one means editing the literal in that model's block.
    	    textPowerMax.setText("150");
    	    // Other slots take resource strings such as benoil, hybrid, electro or dizoil,
    	    // resolved through getString from the app resources rather than written inline.
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("2362");
    	    textEngineVolumeMax.setText("2362");
    	    textTorqueMax.setText("3456");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("V6");
    	    textSpeedMax.setText("167");
    	    textEngineVolumeMin.setText("167");
    	    textSpeedMin.setText("280");

    	    // Across the blocks, these three slots take one of the pered, poln or zad strings,
    	    // chosen separately for each slot.
    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    // Each of these texts is a resource string followed by a slash and a suffix. For
    	    // example, getString(R.string.akpp) + "/V" gives the akpp text followed by "/V"; the
    	    // suffixes used are "/V", "/1", "/4", "/5" and "/6".
    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/6");
    	    // Mark X ZiO writes no textDriveDiameter, so that slot keeps its layout text for this
    	    // model.
    	    textGroundClearance.setText("4705/1785/1550");
        }
        // Matrix fills the same slot group as Mark X ZiO and also sets textDriveDiameter.
        if (item.equals("Matrix")) { 
        	galleryDirectoryName = "Toyota/matrix";
        	
            toolbarTitle.setText("Toyota Matrix");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.8AT");
    		textEngine2.setText("  1.8MT");
    		textEngine3.setText("  2.4AT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("135");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("1794");
    	    textEngineVolumeMax.setText("1794");
    	    textTorqueMax.setText("2362");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("132");
    	    textEngineVolumeMin.setText("132");
    	    textSpeedMin.setText("158");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    // Here textFuelConsumptionMin takes the mkpp string with "/5", while the two slots
    	    // around it take akpp with "/4".
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/5");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("4394/1765/1549");
    	    textDriveDiameter.setText("50");
        }
        // Mirai (2016) writes a smaller set than most blocks: of the engine slots only
        // textEngine1, plus textFuelConsumptionMax, textGabariti, textAccelerationMin and
        // textBagageVolumeMax, which many other blocks leave alone.
        if (item.equals("Mirai (2016)")) { 
        	galleryDirectoryName = "Toyota/mirai(2016)";
        	
            toolbarTitle.setText("Toyota Mirai");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  145AT");

    		textSalon.setText(getString(R.string.sedan));
    	    
    	    textPowerMax.setText("130");
    	    textFuelConsumptionMax.setText("361");
    	    // textClearanceMax takes the electro string here; the other blocks put benoil or
    	    // hybrid in this slot.
    	    textClearanceMax.setText(getString(R.string.electro));
    	    textSpeedMax.setText("154");
    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textAccelerationMax.setText(getString(R.string.akpp) + "/1");
    	    textGabariti.setText("178");
    	    // Decimal values such as "9.6" are plain text too, and the dot is shown as written.
    	    textAccelerationMin.setText("9.6");
    	    textBagageVolumeMax.setText("1850");
    	    textGroundClearance.setText("4890/1815/1530");
        }
        // Noah uses three engine slots, with a hybrid label in the first.
        if (item.equals("Noah")) { 
        	galleryDirectoryName = "Toyota/noah";
        	
            toolbarTitle.setText("Toyota Noah");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.8hybCVT");
    		textEngine2.setText("  2.0AT");
    		textEngine3.setText("  2.0CVT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("155");
    	    // The hybrid string goes into textClearanceMax while both oil slots take benoil; each
    	    // of these three slots is set on its own.
    	    textClearanceMax.setText(getString(R.string.hybrid));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("1798");
    	    textEngineVolumeMax.setText("1998");
    	    textTorqueMax.setText("1998");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("99");
    	    textEngineVolumeMin.setText("156");
    	    textSpeedMin.setText("156");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/4");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    textGroundClearance.setText("4580/1695/1850");
        }
        // Opa uses the universal string for textSalon, as do Prius V, Probox, Succeed and Verso.
        if (item.equals("Opa")) { 
        	galleryDirectoryName = "Toyota/opa";
        	
            toolbarTitle.setText("Toyota Opa");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.8AT");
    		textEngine2.setText("  1.8CVT");
    		textEngine3.setText("  2.0CVT");
    		
    		textSalon.setText(getString(R.string.universal));
    	    
    	    textPowerMax.setText("160");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("1794");
    	    textEngineVolumeMax.setText("1794");
    	    textTorqueMax.setText("1998");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("136");
    	    textEngineVolumeMin.setText("125");
    	    textSpeedMin.setText("152");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    textGroundClearance.setText("4250/1695/1530");
    	    textDriveDiameter.setText("60");
        }
        // Passo has a three-cylinder entry, so "3" appears in textCylindersNumberMax and
        // textPowerMin.
        if (item.equals("Passo")) { 
        	galleryDirectoryName = "Toyota/passo";
        	
            toolbarTitle.setText("Toyota Passo");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.0CVT");
    		textEngine2.setText("  1.0CVT");
    		textEngine3.setText("  1.3CVT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("140");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("998");
    	    textEngineVolumeMax.setText("998");
    	    textTorqueMax.setText("1329");

    	    textCylindersNumberMax.setText("3");
    	    textPowerMin.setText("3");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("69");
    	    textEngineVolumeMin.setText("69");
    	    textSpeedMin.setText("95");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    
    	    // Passo is one of the few blocks that write textBagageVolumeMax, textBagageVolumeMin
    	    // and textEngineVolumeMin76 together; RAV4, RAV4 (2015), Venza and Yaris (2017) do the
    	    // same.
    	    textBagageVolumeMax.setText("910");
    	    textBagageVolumeMin.setText("970");
    	    textEngineVolumeMin76.setText("910");
    	    textGroundClearance.setText("3650/1665/1535");
    	    textDriveDiameter.setText("38");
        }
        // This two-engine block writes textOil1 but not textOil2, and leaves textTorqueMax,
        // textCylindersNumberMin, textSpeedMin, textConsumptionMax and textFuelTankVolumeMin
        // untouched. Sienta, Succeed, Vios, Vitz and Yaris follow the same pattern.
        if (item.equals("Passo Sette")) { 
        	galleryDirectoryName = "Toyota/passosette";
        	
            toolbarTitle.setText("Toyota Passo Sette");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5AT");
    		textEngine2.setText("  1.5AT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("155");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("1495");
    	    textEngineVolumeMax.setText("1495");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textSpeedMax.setText("109");
    	    textEngineVolumeMin.setText("109");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("4195/1695/1620");
    	    textDriveDiameter.setText("42");
        }
        // Picnic writes a short list of slots: one engine, one oil string and no second or third
        // values, so most paired slots keep their layout text.
        if (item.equals("Picnic")) { 
        	galleryDirectoryName = "Toyota/picnic";
        	
            toolbarTitle.setText("Toyota Picnic");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.0AT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("155");
    	    textClearanceMax.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("1998");

    	    textCylindersNumberMax.setText("4");
    	    textSpeedMax.setText("150");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("4530/1695/1620");
        }
        // Porte fills all three engine slots and the full paired slot group, plus
        // textDriveDiameter.
        if (item.equals("Porte")) { 
        	galleryDirectoryName = "Toyota/porte";
        	
            toolbarTitle.setText("Toyota Porte");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.3AT");
    		textEngine2.setText("  1.5AT");
    		textEngine3.setText("  1.5AT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("150");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("1329");
    	    textEngineVolumeMax.setText("1496");
    	    textTorqueMax.setText("1496");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("94");
    	    textEngineVolumeMin.setText("109");
    	    textSpeedMin.setText("109");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/4");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("3990/1690/1720");
    	    textDriveDiameter.setText("45");
        }
        if (item.equals("Premio")) { 
        	galleryDirectoryName = "Toyota/premio";
        	
            toolbarTitle.setText("Toyota Premio");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5CVT");
    		textEngine2.setText("  1.8CVT");
    		textEngine3.setText("  2.0CVT");
    		
    		textSalon.setText(getString(R.string.sedan));
    	    
    	    textPowerMax.setText("160");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("1496");
    	    textEngineVolumeMax.setText("1794");
    	    textTorqueMax.setText("1986");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("110");
    	    textEngineVolumeMin.setText("133");
    	    textSpeedMin.setText("158");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    textGroundClearance.setText("4600/1695/1475");
    	    textDriveDiameter.setText("60");
        }
        // Previa writes textFuelConsumptionMax, as Mirai (2016), Prius (2015), Prius C, Prius V,
        // Urban Cruiser, Verso and Yaris (2017) also do.
        if (item.equals("Previa")) { 
        	galleryDirectoryName = "Toyota/previa";
        	
            toolbarTitle.setText("Toyota Previa");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.4AT");
    		textEngine2.setText("  2.4MT");
    		textEngine3.setText("  3.5AT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("145");
    	    textFuelConsumptionMax.setText("495");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));

    	    textFuelTankVolumeMax.setText("2362");
    	    textEngineVolumeMax.setText("2362");
    	    textTorqueMax.setText("3456");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("V6");
    	    textSpeedMax.setText("156");
    	    textEngineVolumeMin.setText("156");
    	    textSpeedMin.setText("271");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    // The manual entry takes the mkpp string with "/5", between two akpp "/4" values.
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/5");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("4795/1800/1750");
    	    textDriveDiameter.setText("75");
        }
        // Plain Prius fills one engine slot and the extra slots textGabariti, textAccelerationMin,
        // textWidth and textBagageVolumeMax.
        if (item.equals("Prius")) { 
        	galleryDirectoryName = "Toyota/prius";
        	
            toolbarTitle.setText("Toyota Prius");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText(" 1.8hybAT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("140");
    	    textClearanceMax.setText(getString(R.string.hybrid));
    	    textFuelTankVolumeMax.setText("1798");
    	    textCylindersNumberMax.setText("4");
    	    textSpeedMax.setText("99");
    	    textConsumptionMin.setText(getString(R.string.pered));
    	    // Here textAccelerationMax takes the akpp text with no suffix, as in Prius (2015) and
    	    // Prius V; Prius C adds "/V".
    	    textAccelerationMax.setText(getString(R.string.akpp));
    	    textGabariti.setText("180");
    	    textAccelerationMin.setText("10.4");
    	    textWidth.setText("3.9");
    	    textBagageVolumeMax.setText("1495");
    	    textGroundClearance.setText("4460/1745/1500");
        }
        // Same toolbar text as the Prius block; what differs is the folder prius(2015) and the
        // values written.
        if (item.equals("Prius (2015)")) { 
        	galleryDirectoryName = "Toyota/prius(2015)";
        	
            toolbarTitle.setText("Toyota Prius");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText(" 1.8hybAT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("140");
    	    textFuelConsumptionMax.setText("502");
    	    textClearanceMax.setText(getString(R.string.hybrid));
    	    textFuelTankVolumeMax.setText("1797");
    	    textCylindersNumberMax.setText("4");
    	    textSpeedMax.setText("98");
    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textAccelerationMax.setText(getString(R.string.akpp));
    	    textGroundClearance.setText("4540/1760/1470");
        }
        // Prius C reads its images from priusc, a folder name with no space or letter case from
        // the label.
        if (item.equals("Prius C")) { 
        	galleryDirectoryName = "Toyota/priusc";
        	
            toolbarTitle.setText("Toyota Prius C");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5hybCVT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("140");
    	    textFuelConsumptionMax.setText("484");
    	    textClearanceMax.setText(getString(R.string.hybrid));
    	    textFuelTankVolumeMax.setText("1497");
    	    textCylindersNumberMax.setText("4");
    	    textSpeedMax.setText("73");
    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textWidth.setText("4.7");
    	    textBagageVolumeMax.setText("1134");
    	    textGroundClearance.setText("4001/1689/1450");
    	    textDriveDiameter.setText("36");
        }
        // Prius V reads from priusv and uses the universal string for textSalon.
        if (item.equals("Prius V")) { 
        	galleryDirectoryName = "Toyota/priusv";
        	
            toolbarTitle.setText("Toyota Prius V");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.8hybAT");
    		
    		textSalon.setText(getString(R.string.universal));
    	    
    	    textPowerMax.setText("145");
    	    textFuelConsumptionMax.setText("505");
    	    textClearanceMax.setText(getString(R.string.hybrid));
    	    textFuelTankVolumeMax.setText("1798");
    	    textCylindersNumberMax.setText("4");
    	    textSpeedMax.setText("99");
    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textAccelerationMax.setText(getString(R.string.akpp));
    	    textGabariti.setText("165");
    	    textAccelerationMin.setText("11.3");
    	    textWidth.setText("4.1");
    	    textBagageVolumeMax.setText("1570");
    	    textGroundClearance.setText("4615/1775/1574");
    	    textDriveDiameter.setText("45");
        }
        // Probox mixes a diesel entry with petrol entries across the engine slots.
        if (item.equals("Probox")) { 
        	galleryDirectoryName = "Toyota/probox";
        	
            toolbarTitle.setText("Toyota Probox");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.3AT");
    		textEngine2.setText("  1.4dMT");
    		textEngine3.setText("  1.5AT");
    		
    		textSalon.setText(getString(R.string.universal));
    	    
    	    textPowerMax.setText("120");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    // textOil1 takes dizoil while textClearanceMax and textOil2 take benoil.
    	    textOil1.setText(getString(R.string.dizoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1299");
    	    textEngineVolumeMax.setText("1364");
    	    textTorqueMax.setText("1497");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("88");
    	    textEngineVolumeMin.setText("75");
    	    textSpeedMin.setText("105");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/5");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("4195/1695/1525");
    	    textDriveDiameter.setText("50");
        }
        // Ractis puts the dizoil string into textOil2 and mkpp "/6" into both
        // textFuelConsumptionMin and textFuelTankVolumeMin.
        if (item.equals("Ractis")) { 
        	galleryDirectoryName = "Toyota/ractis";
        	
            toolbarTitle.setText("Toyota Ractis");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.3CVT");
    		textEngine2.setText("  1.3MT");
    		textEngine3.setText("  1.4dMT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("145");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.dizoil));
    	    
    	    textFuelTankVolumeMax.setText("1329");
    	    textEngineVolumeMax.setText("1329");
    	    textTorqueMax.setText("1364");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("99");
    	    textEngineVolumeMin.setText("99");
    	    textSpeedMin.setText("90");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.mkpp) + "/6");
    	    textGroundClearance.setText("3990/1695/1595");
        }
        // Raum fills all three engine slots with the same "  1.5AT" label.
        if (item.equals("Raum")) { 
        	galleryDirectoryName = "Toyota/raum";
        	
            toolbarTitle.setText("Toyota Raum");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5AT");
    		textEngine2.setText("  1.5AT");
    		textEngine3.setText("  1.5AT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("150");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1497");
    	    textEngineVolumeMax.setText("1497");
    	    textTorqueMax.setText("1497");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("105");
    	    textEngineVolumeMin.setText("109");
    	    textSpeedMin.setText("109");

    	    // Here textConsumptionMin and textConsumptionMax both take poln, while textTorqueMin
    	    // takes pered.
    	    textConsumptionMin.setText(getString(R.string.poln));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/4");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("4045/1690/1545");
        }
        // The RAV4 block reads its images from "Toyota/rav", while RAV4 (2015) uses rav4(2015).
        if (item.equals("RAV4")) { 
        	galleryDirectoryName = "Toyota/rav";
        	
            toolbarTitle.setText("Toyota RAV4");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.0MT");
    		textEngine2.setText("  2.2dAT");
    		textEngine3.setText("  2.5AT");
    		
    		textSalon.setText(getString(R.string.offroad));
    	    
    	    textPowerMax.setText("197");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.dizoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1987");
    	    textEngineVolumeMax.setText("2231");
    	    textTorqueMax.setText("2494");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("145");
    	    textEngineVolumeMin.setText("149");
    	    textSpeedMin.setText("179");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.mkpp) + "/6");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/6");
    	    textGabariti.setText("180");
    	    textClearanceMin.setText("185");
    	    textTailSpace.setText("180");
    	    textAccelerationMin.setText("10.2");
    	    textMass.setText("10");
    	    textDriverWeight.setText("9.4");
    	    textWidth.setText("7.7");
    	    textHeight.setText("6.5");
    	    textLenth.setText("8.5");
    	    textBagageVolumeMax.setText("1540");
    	    // A slot meant to show no value is either written "-", as here, or left untouched,
    	    // depending on the block.
    	    textBagageVolumeMin.setText("-");
    	    textEngineVolumeMin76.setText("1685");
    	    textGroundClearance.setText("4570/1845/1670");
    	    textDriveDiameter.setText("60");
        }
        // RAV4 (2015) writes the same extended slot group as RAV4, with its own values and with
        // "-" in textEngineVolumeMin76 instead.
        if (item.equals("RAV4 (2015)")) { 
        	galleryDirectoryName = "Toyota/rav4(2015)";
        	
            toolbarTitle.setText("Toyota RAV4");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.0CVT");
    		textEngine2.setText("  2.2dAT");
    		// This engine label contains an inner space as well as the leading ones, and it is
    		// shown as written.
    		textEngine3.setText("  2.5d hyb");
    		
    		textSalon.setText(getString(R.string.offroad));
    	    
    	    textPowerMax.setText("197");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.dizoil));
    	    // textOil2 takes the hybrid string here rather than an oil string.
    	    textOil2.setText(getString(R.string.hybrid));
    	    
    	    textFuelTankVolumeMax.setText("1987");
    	    textEngineVolumeMax.setText("2231");
    	    textTorqueMax.setText("2494");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("146");
    	    textEngineVolumeMin.setText("150");
    	    textSpeedMin.setText("197");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    textGabariti.setText("180");
    	    textClearanceMin.setText("185");
    	    textTailSpace.setText("180");
    	    textAccelerationMin.setText("11.1");
    	    textMass.setText("10");
    	    textDriverWeight.setText("8.7");
    	    textWidth.setText("7.4");
    	    textHeight.setText("6.7");
    	    textLenth.setText("5");
    	    textBagageVolumeMax.setText("1575");
    	    textBagageVolumeMin.setText("1715");
    	    textEngineVolumeMin76.setText("-");
    	    textGroundClearance.setText("4605/1845/1670");
    	    textDriveDiameter.setText("60");
        }
        // Rush is one of the blocks that use the zad string, here in textConsumptionMin.
        if (item.equals("Rush")) { 
        	galleryDirectoryName = "Toyota/rush";
        	
            toolbarTitle.setText("Toyota Rush");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5AT");
    		textEngine2.setText("  1.5AT");
    		textEngine3.setText("  1.5MT");
    		
    		textSalon.setText(getString(R.string.offroad));
    	    
    	    textPowerMax.setText("200");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1495");
    	    textEngineVolumeMax.setText("1495");
    	    textTorqueMax.setText("1495");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("109");
    	    textEngineVolumeMin.setText("109");
    	    textSpeedMin.setText("109");

    	    // zad also appears in this slot for Sequoia, Soarer and Tundra.
    	    textConsumptionMin.setText(getString(R.string.zad));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/4");
    	    textFuelTankVolumeMin.setText(getString(R.string.mkpp) + "/5");
    	    textGroundClearance.setText("3995/1695/1705");
        }
        // Sai is a single-engine block that takes hybrid in textClearanceMax and writes
        // textGabariti and textBagageVolumeMax.
        if (item.equals("Sai")) { 
        	galleryDirectoryName = "Toyota/sai";
        	
            toolbarTitle.setText("Toyota Sai");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.4hybCVT");
    		
    		textSalon.setText(getString(R.string.sedan));
    	    
    	    textPowerMax.setText("150");
    	    textClearanceMax.setText(getString(R.string.hybrid));
    	    textFuelTankVolumeMax.setText("2362");
    	    textCylindersNumberMax.setText("4");
    	    textSpeedMax.setText("150");
    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textGabariti.setText("170");
    	    textBagageVolumeMax.setText("1590");
    	    textGroundClearance.setText("4610/1770/1495");
    	    textDriveDiameter.setText("55");
        }
        // Sequoia puts "V8" into all three of textCylindersNumberMax, textPowerMin and
        // textCylindersNumberMin.
        if (item.equals("Sequoia")) { 
        	galleryDirectoryName = "Toyota/sequoia";
        	
            toolbarTitle.setText("Toyota Sequoia");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  4.6MT");
    		textEngine2.setText("  4.7AT");
    		textEngine3.setText("  5.7AT");
    		
    		textSalon.setText(getString(R.string.offroad));
    	    
    	    textPowerMax.setText("254");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("4608");
    	    textEngineVolumeMax.setText("4664");
    	    textTorqueMax.setText("5663");

    	    textCylindersNumberMax.setText("V8");
    	    textPowerMin.setText("V8");
    	    textCylindersNumberMin.setText("V8");
    	    textSpeedMax.setText("310");
    	    textEngineVolumeMin.setText("276");
    	    textSpeedMin.setText("381");

    	    textConsumptionMin.setText(getString(R.string.zad));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.mkpp) + "/5");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/5");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/6");
    	    textGroundClearance.setText("5210/2029/1895");
    	    textDriveDiameter.setText("100");
        }
        // Sienna puts "4" in textCylindersNumberMax and "V6" in the next two slots.
        if (item.equals("Sienna")) { 
        	galleryDirectoryName = "Toyota/sienna";
        	
            toolbarTitle.setText("Toyota Sienna");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.7AT");
    		textEngine2.setText("  3.5AT");
    		textEngine3.setText("  3.5AT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("165");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("2700");
    	    textEngineVolumeMax.setText("3456");
    	    textTorqueMax.setText("3456");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("V6");
    	    textCylindersNumberMin.setText("V6");
    	    textSpeedMax.setText("187");
    	    textEngineVolumeMin.setText("266");
    	    textSpeedMin.setText("266");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/6");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/6");
    	    textGroundClearance.setText("5085/1986/1750");
        }
        // Sienta is a two-engine block with the same slot pattern as Passo Sette.
        if (item.equals("Sienta")) { 
        	galleryDirectoryName = "Toyota/sienta";
        	
            toolbarTitle.setText("Toyota Sienta");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5AT");
    		textEngine2.setText("  1.5CVT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("140");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1496");
    	    textEngineVolumeMax.setText("1496");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textSpeedMax.setText("110");
    	    textEngineVolumeMin.setText("110");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textGroundClearance.setText("4100/1695/1670");
        }
        // Sienta (2015) shows the same toolbar text as Sienta but reads its images from
        // sienta(2015) and fills all three engine slots.
        if (item.equals("Sienta (2015)")) { 
        	galleryDirectoryName = "Toyota/sienta(2015)";
        	
            toolbarTitle.setText("Toyota Sienta");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		// "  1.5CVT4WD" is the longest engine label in the blocks and is set like the others,
    		// with no trimming.
    		textEngine1.setText("  1.5hCVT");
    		textEngine2.setText("  1.5CVT4WD");
    		textEngine3.setText("  1.5CVT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("145");
    	    textClearanceMax.setText(getString(R.string.hybrid));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1496");
    	    textEngineVolumeMax.setText("1496");
    	    textTorqueMax.setText("1496");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("74");
    	    textEngineVolumeMin.setText("103");
    	    textSpeedMin.setText("109");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    textGroundClearance.setText("4235/1695/1675");
    	    textDriveDiameter.setText("42");
        }
        // Soarer is the only block that uses the cabrio string for textSalon.
        if (item.equals("Soarer")) { 
        	galleryDirectoryName = "Toyota/soarer";
        	
            toolbarTitle.setText("Toyota Soarer");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  4.3AT");
    		
    		textSalon.setText(getString(R.string.cabrio));
    	    
    	    textPowerMax.setText("140");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("4292");

    	    textCylindersNumberMax.setText("V8");
    	    textSpeedMax.setText("280");

    	    textConsumptionMin.setText(getString(R.string.zad));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/5");
    	    textBagageVolumeMax.setText("1730");
    	    textGroundClearance.setText("4515/1825/1355");
        }
        // Succeed puts poln in both textConsumptionMin and textTorqueMin and fills two engine
        // slots.
        if (item.equals("Succeed")) { 
        	galleryDirectoryName = "Toyota/succeed";
        	
            toolbarTitle.setText("Toyota Succeed");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5AT");
    		textEngine2.setText("  1.5MT");
    		
    		textSalon.setText(getString(R.string.universal));
    	    
    	    textPowerMax.setText("140");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1496");
    	    textEngineVolumeMax.setText("1496");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textSpeedMax.setText("109");
    	    textEngineVolumeMin.setText("109");

    	    textConsumptionMin.setText(getString(R.string.poln));
    	    textTorqueMin.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/4");
    	    textGroundClearance.setText("4300/1695/1525");
    	    textDriveDiameter.setText("50");
        }
        // The pickap string for textSalon is used by Tacoma, Tacoma (2015) and Tundra.
        if (item.equals("Tacoma")) { 
        	galleryDirectoryName = "Toyota/tacoma";
        	
            toolbarTitle.setText("Toyota Tacoma");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.4MT");
    		textEngine2.setText("  3.4AT");
    		textEngine3.setText("  4.0AT");
    		
    		textSalon.setText(getString(R.string.pickap));
    	    
    	    textPowerMax.setText("215");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("2392");
    	    textEngineVolumeMax.setText("3378");
    	    textTorqueMax.setText("3955");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("V6");
    	    textCylindersNumberMin.setText("V6");
    	    textSpeedMax.setText("142");
    	    textEngineVolumeMin.setText("190");
    	    textSpeedMin.setText("236");

    	    textConsumptionMin.setText(getString(R.string.poln));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.mkpp) + "/5");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/4");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("5286/1895/1775");
        }
        // Tacoma (2015) ends with the mkpp string and "/6" in textFuelTankVolumeMin, after two
        // akpp entries.
        if (item.equals("Tacoma (2015)")) { 
        	galleryDirectoryName = "Toyota/tacoma(2015)";
        	
            toolbarTitle.setText("Toyota Tacoma");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.7AT");
    		textEngine2.setText("  3.5AT");
    		textEngine3.setText("  3.5MT");
    		
    		textSalon.setText(getString(R.string.pickap));
    	    
    	    textPowerMax.setText("239");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("2694");
    	    textEngineVolumeMax.setText("3456");
    	    textTorqueMax.setText("3456");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("V6");
    	    textCylindersNumberMin.setText("V6");
    	    textSpeedMax.setText("159");
    	    textEngineVolumeMin.setText("278");
    	    textSpeedMin.setText("278");

    	    textConsumptionMin.setText(getString(R.string.poln));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/6");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.mkpp) + "/6");
    	    textGroundClearance.setText("5392/1890/1793");
        }
        // Tundra puts "V6" in textCylindersNumberMax and "V8" in the next two slots, and writes
        // the value "120" into textDriveDiameter.
        if (item.equals("Tundra")) { 
        	galleryDirectoryName = "Toyota/tundra";
        	
            toolbarTitle.setText("Toyota Tundra");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  4.0AT");
    		textEngine2.setText("  4.6AT");
    		textEngine3.setText("  5.7AT");
    		
    		textSalon.setText(getString(R.string.pickap));
    	    
    	    textPowerMax.setText("260");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("3956");
    	    textEngineVolumeMax.setText("4608");
    	    textTorqueMax.setText("5663");

    	    textCylindersNumberMax.setText("V6");
    	    textPowerMin.setText("V8");
    	    textCylindersNumberMin.setText("V8");
    	    textSpeedMax.setText("270");
    	    textEngineVolumeMin.setText("310");
    	    textSpeedMin.setText("381");

    	    textConsumptionMin.setText(getString(R.string.zad));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/5");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/6");
    	    textGroundClearance.setText("5814/2029/1935");
    	    textDriveDiameter.setText("120");
        }
        // Urban Cruiser takes hachback for textSalon and writes textFuelConsumptionMax.
        if (item.equals("Urban Cruiser")) { 
        	// The folder name urbanc is shorter than the label, so renaming the asset folder means
        	// changing this literal too.
        	galleryDirectoryName = "Toyota/urbanc";
        	
            toolbarTitle.setText("Toyota Urban Cruiser");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.3MT");
    		textEngine2.setText("  1.4dMT");
    		textEngine3.setText("  1.8AT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("140");
    	    textFuelConsumptionMax.setText("305");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.dizoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1329");
    	    textEngineVolumeMax.setText("1364");
    	    textTorqueMax.setText("1794");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("101");
    	    textEngineVolumeMin.setText("90");
    	    textSpeedMin.setText("132");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.mkpp) + "/6");
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("3930/1725/1525");
    	    textDriveDiameter.setText("42");
        }
        // Vanguard's engine labels and first three size values ("2362", "2362", "3456") are the
        // same as in the Mark X ZiO block.
        if (item.equals("Vanguard")) { 
        	galleryDirectoryName = "Toyota/vanguard";
        	
            toolbarTitle.setText("Toyota Vanguard");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.4CVT");
    		textEngine2.setText("  2.4CVT");
    		textEngine3.setText("  3.5AT");
    		
    		textSalon.setText(getString(R.string.offroad));
    	    
    	    textPowerMax.setText("190");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("2362");
    	    textEngineVolumeMax.setText("2362");
    	    textTorqueMax.setText("3456");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("V6");
    	    textSpeedMax.setText("170");
    	    textEngineVolumeMin.setText("170");
    	    textSpeedMin.setText("280");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/5");
    	    textGroundClearance.setText("4570/1815/1685");
        }
        // Vellfire puts "4" in textCylindersNumberMax and "V6" in textPowerMin and
        // textCylindersNumberMin.
        if (item.equals("Vellfire")) { 
        	galleryDirectoryName = "Toyota/vellfire";
        	
            toolbarTitle.setText("Toyota Vellfire");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.4CVT");
    		textEngine2.setText("  3.5AT");
    		textEngine3.setText("  3.5AT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("160");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("2362");
    	    textEngineVolumeMax.setText("3456");
    	    textTorqueMax.setText("3456");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("V6");
    	    textCylindersNumberMin.setText("V6");
    	    textSpeedMax.setText("170");
    	    textEngineVolumeMin.setText("280");
    	    textSpeedMin.setText("280");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/6");
    	    textGroundClearance.setText("4850/1830/1890");
        }
        // Venza takes offroad for textSalon and also writes the three baggage-related slots and
        // textDriveDiameter.
        if (item.equals("Venza")) { 
        	galleryDirectoryName = "Toyota/venza";
        	
            toolbarTitle.setText("Toyota Venza");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.7AT");
    		textEngine2.setText("  2.7AT");
    		textEngine3.setText("  3.5AT");
    		
    		textSalon.setText(getString(R.string.offroad));
    	    
    	    textPowerMax.setText("206");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("2672");
    	    textEngineVolumeMax.setText("2672");
    	    textTorqueMax.setText("3456");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("V6");
    	    textSpeedMax.setText("185");
    	    textEngineVolumeMin.setText("185");
    	    textSpeedMin.setText("268");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/6");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/6");
    	    textBagageVolumeMax.setText("1706");
    	    textBagageVolumeMin.setText("1945");
    	    textEngineVolumeMin76.setText("1835");
    	    textGroundClearance.setText("4833/1905/1610");
    	    textDriveDiameter.setText("67");
        }
        // Verso puts dizoil in textOil2 and mkpp "/6" in both textAccelerationMax and
        // textFuelTankVolumeMin.
        if (item.equals("Verso")) { 
        	galleryDirectoryName = "Toyota/verso";
        	
            toolbarTitle.setText("Toyota Verso");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.6MT");
    		textEngine2.setText("  1.8CVT");
    		textEngine3.setText("  2.2dMT");
    		
    		textSalon.setText(getString(R.string.universal));
    	    
    	    textPowerMax.setText("145");
    	    textFuelConsumptionMax.setText("446");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.dizoil));
    	    
    	    textFuelTankVolumeMax.setText("1598");
    	    textEngineVolumeMax.setText("1798");
    	    textTorqueMax.setText("2231");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("132");
    	    textEngineVolumeMin.setText("147");
    	    textSpeedMin.setText("177");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.mkpp) + "/6");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.mkpp) + "/6");
    	    textGroundClearance.setText("4440/1790/1620");
    	    textDriveDiameter.setText("60");
        }
        // The hyphen in the label "Verso-S" is matched exactly, while the folder name versos has
        // no hyphen.
        if (item.equals("Verso-S")) { 
        	galleryDirectoryName = "Toyota/versos";
        	
            toolbarTitle.setText("Toyota Verso-S");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.3MT");
    		textEngine2.setText("  1.4dCVT");
    		textEngine3.setText("  1.4dMT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("145");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.dizoil));
    	    textOil2.setText(getString(R.string.dizoil));
    	    
    	    textFuelTankVolumeMax.setText("1329");
    	    textEngineVolumeMax.setText("1364");
    	    textTorqueMax.setText("1364");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("99");
    	    textEngineVolumeMin.setText("90");
    	    textSpeedMin.setText("90");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.mkpp) + "/6");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.mkpp) + "/6");
    	    textGroundClearance.setText("3990/1695/1595");
        }
        // Vios is a two-engine block following the Passo Sette pattern.
        if (item.equals("Vios")) { 
        	galleryDirectoryName = "Toyota/vios";
        	
            toolbarTitle.setText("Toyota Vios");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5AT");
    		textEngine2.setText("  1.5MT");
    		
    		textSalon.setText(getString(R.string.sedan));
    	    
    	    textPowerMax.setText("145");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1495");
    	    textEngineVolumeMax.setText("1495");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textSpeedMax.setText("109");
    	    textEngineVolumeMin.setText("109");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/5");
    	    // Vios and Yaris write the same text here, "4409/1699/1476".
    	    textGroundClearance.setText("4409/1699/1476");
        }
        // Vitz puts poln in textConsumptionMin and pered in textTorqueMin, the reverse of Vios.
        if (item.equals("Vitz")) { 
        	galleryDirectoryName = "Toyota/vitz";
        	
            toolbarTitle.setText("Toyota Vitz");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5CVT");
    		textEngine2.setText("  1.5MT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("140");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1496");
    	    textEngineVolumeMax.setText("1496");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textSpeedMax.setText("109");
    	    textEngineVolumeMin.setText("109");

    	    textConsumptionMin.setText(getString(R.string.poln));
    	    textTorqueMin.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/V");
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/5");
    	    textGroundClearance.setText("3885/1695/1500");
    	    textDriveDiameter.setText("42");
        }
        // Voxy fills the full paired slot group, with "  2.0AT" in two engine slots.
        if (item.equals("Voxy")) { 
        	galleryDirectoryName = "Toyota/voxy";
        	
            toolbarTitle.setText("Toyota Voxy");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  2.0AT");
    		textEngine2.setText("  2.0AT");
    		textEngine3.setText("  2.0CVT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("155");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1998");
    	    textEngineVolumeMax.setText("1998");
    	    textTorqueMax.setText("1998");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("156");
    	    textEngineVolumeMin.setText("156");
    	    textSpeedMin.setText("156");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.poln));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/4");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    textGroundClearance.setText("4560/1695/1850");
    	    textDriveDiameter.setText("60");
        }
        // The label "WiLL" has mixed case and must arrive in exactly that form for this block to
        // run.
        if (item.equals("WiLL")) { 
        	galleryDirectoryName = "Toyota/will";
        	
            toolbarTitle.setText("Toyota WiLL");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5AT");
    		textEngine2.setText("  1.8AT");
    		textEngine3.setText("  1.8AT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("165");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1496");
    	    textEngineVolumeMax.setText("1794");
    	    textTorqueMax.setText("1794");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("109");
    	    textEngineVolumeMin.setText("125");
    	    textSpeedMin.setText("190");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/4");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/4");
    	    textGroundClearance.setText("4385/1720/1430");
        }
        // Wish fills the full paired slot group and ends with akpp "/V" in two slots.
        if (item.equals("Wish")) { 
        	galleryDirectoryName = "Toyota/wish";
        	
            toolbarTitle.setText("Toyota Wish");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.8AT");
    		textEngine2.setText("  1.8CVT");
    		textEngine3.setText("  2.0CVT");
    		
    		textSalon.setText(getString(R.string.minivan));
    	    
    	    textPowerMax.setText("155");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    textOil2.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1794");
    	    textEngineVolumeMax.setText("1794");
    	    textTorqueMax.setText("1998");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("132");
    	    textEngineVolumeMin.setText("125");
    	    textSpeedMin.setText("156");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.poln));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.akpp) + "/V");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    textGroundClearance.setText("4550/1695/1590");
        }
        // Yaris adds textBagageVolumeMax and textBagageVolumeMin to the two-engine slot pattern.
        if (item.equals("Yaris")) { 
        	galleryDirectoryName = "Toyota/yaris";
        	
            toolbarTitle.setText("Toyota Yaris");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.5AT");
    		textEngine2.setText("  1.5MT");
    		
    		textSalon.setText(getString(R.string.sedan));
    	    
    	    textPowerMax.setText("145");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    
    	    textFuelTankVolumeMax.setText("1495");
    	    textEngineVolumeMax.setText("1495");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textSpeedMax.setText("109");
    	    textEngineVolumeMin.setText("109");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.akpp) + "/4");
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/5");
    	    textBagageVolumeMax.setText("1075");
    	    textBagageVolumeMin.setText("1035");
    	    textGroundClearance.setText("4409/1699/1476");
        }
        // Yaris (2017) writes the largest set of slots of any block, including the group otherwise
        // written only by RAV4 and RAV4 (2015).
        if (item.equals("Yaris (2017)")) { 
        	galleryDirectoryName = "Toyota/yaris(2017)";
        	
            toolbarTitle.setText("Toyota Yaris");
     	    textAuto.setText(getString(R.string.japan));
     	    button.setText(getString(R.string.gallery));
        	
    		textEngine1.setText("  1.0MT");
    		textEngine2.setText("  1.5MT");
    		textEngine3.setText("  1.5CVT");
    		
    		textSalon.setText(getString(R.string.hachback));
    	    
    	    textPowerMax.setText("135");
    	    textFuelConsumptionMax.setText("285");
    	    textClearanceMax.setText(getString(R.string.benoil));
    	    textOil1.setText(getString(R.string.benoil));
    	    // textOil2 takes the hybrid string while textOil1 takes benoil.
    	    textOil2.setText(getString(R.string.hybrid));
    	    
    	    textFuelTankVolumeMax.setText("998");
    	    textEngineVolumeMax.setText("1496");
    	    textTorqueMax.setText("1497");

    	    textCylindersNumberMax.setText("4");
    	    textPowerMin.setText("4");
    	    textCylindersNumberMin.setText("4");
    	    textSpeedMax.setText("69");
    	    textEngineVolumeMin.setText("111");
    	    textSpeedMin.setText("100");

    	    textConsumptionMin.setText(getString(R.string.pered));
    	    textTorqueMin.setText(getString(R.string.pered));
    	    textConsumptionMax.setText(getString(R.string.pered));

    	    textAccelerationMax.setText(getString(R.string.mkpp) + "/5");
    	    textFuelConsumptionMin.setText(getString(R.string.mkpp) + "/6");
    	    textFuelTankVolumeMin.setText(getString(R.string.akpp) + "/V");
    	    textGabariti.setText("155");
    	    textClearanceMin.setText("175");
    	    textTailSpace.setText("165");
    	    textAccelerationMin.setText("15.3");
    	    textMass.setText("11");
    	    textDriverWeight.setText("11.8");
    	    textWidth.setText("4.3");
    	    textHeight.setText("5");
    	    textLenth.setText("3.3");
    	    // Both baggage slots are written "-" while textEngineVolumeMin76 gets a number.
    	    textBagageVolumeMax.setText("-");
    	    textBagageVolumeMin.setText("-");
    	    textEngineVolumeMin76.setText("1565");
    	    textGroundClearance.setText("3945/1695/1510");
    	    textDriveDiameter.setText("42");
        } 
        }
        
        // Runs after the branch chain, so it uses whichever folder the matching branch set. An
        // IOException from listing or opening ends the whole loop; images added before it stay on
        // screen, and nothing is reported to the user.
        try {
        // list returns the entry names directly inside the folder; if it returns an empty array,
        // the loop adds no views and the strip stays empty.
        String[] imageNames = getAssets().list(galleryDirectoryName); 
        for (String i : imageNames) {
            // Each file is opened by joining the folder and the name with "/", e.g. "Toyota/vitz"
            // plus a.jpg gives "Toyota/vitz/a.jpg".
            InputStream is = getAssets().open(galleryDirectoryName + "/" + i);
            // The full image is decoded at its stored size; if a file cannot be decoded,
            // decodeStream returns null and the ImageView below is left with no picture.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // The stream is closed right after decoding, before the view is built.
            is.close();
            // Built with the application context, so the image views are not tied to this
            // activity's theme.
            ImageView imageView = new ImageView(getApplicationContext()); 
            // The size is in pixels: 430 wide and 275 high. With the padding below (10 left and
            // right, 70 top and bottom), the picture area is 430 - 20 = 410 by 275 - 140 = 135
            // pixels.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
            // CENTER_CROP scales the bitmap to fill that inner area and trims whatever overflows
            // on the long side.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); 
            imageView.setImageBitmap(bitmap);
            imageView.setPadding(10, 70, 10, 70);
            // Views are appended in the order the asset list returns the names.
            galleryLayout.addView(imageView); 
        }
        }catch (IOException e) {}
        // Resets title after the screen is built; addFavs later overwrites it with "Toyota_".
        title = "Toyota";
	}
	
	/**
	 * Handles taps on the views that registered this activity as their listener; only button1 does
	 * so in onCreate.
	 */
	@Override
	public void onClick(View v) {
		// The switch has a case only for button1, so taps from any other id do nothing.
		switch (v.getId()) {
        case R.id.button1:
        Intent intent = new Intent(getApplicationContext(), ActivityToyota.class);
    	// ActivityToyota receives the same "item" extra that chose this screen's data, unchanged.
    	intent.putExtra("item", item);
        // Starts the new screen on top of this one; this activity stays in the back stack.
        startActivity(intent);
        break;
        }
	}
	
	/**
	 * Inflates menu_main, which supplies the favs and share entries handled below. Returning true
	 * lets the menu show; the favourites icon starts as defined in the menu resource, because
	 * carslist is not checked here.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The MenuItem parameter is also named item, so inside this method item means the menu entry
     * and this.item means the model label; the carslist lookup has to use this.item.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Favourites toggle: open the database, decide by the lookup, then call exactly one of
        // addFavs or deleteFavs, which also closes the handle.
        if (item.getItemId() == R.id.favs) {
        	// A new DBHelper and writable handle on every tap; whichever of addFavs or deleteFavs
        	// runs closes it before this method returns.
        	dataBase = new DBHelper(this).getWritableDatabase();
        	// The branch is chosen from a lookup of this key in carslist. Each tap flips the icon,
        	// the flag and the stored row together.
        	if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) { item.setIcon(R.drawable.add_favs); item.setChecked(false); deleteFavs(); }
            else { item.setIcon(R.drawable.favs); item.setChecked(true); addFavs(); } 
        } else if (item.getItemId() == R.id.share) {
        	// Share needs no database; it works only on the current view contents.
        	shareAsImage();
        }  
        // Both handled entries still fall through to the superclass call, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Requires dataBase to be open; onOptionsItemSelected opens it just before calling, and this
     * method closes it at the end, so it cannot run twice on one handle.
     */
    @SuppressWarnings("static-access")
	public void addFavs() {
    	// Overwrites the field, so the stored title is "Toyota_", not the "Toyota" set at the end
    	// of onCreate.
    	title = "Toyota_";
    	// One row with two columns; here item is the field, since this method has no parameter
    	// that hides it.
    	ContentValues cv = new ContentValues();
 		// The table must have title and item columns. Each call inserts one row; it is called only
 		// when the key has no row yet.
 		cv.put("title", title);
 		cv.put("item", item);
 		System.out.println("");
 		// Inserts with a null column hack, which does not matter here because the values are never
 		// empty; the toast below is shown whatever insert returns.
 		dataBase.insert("carslist", null, cv);
 		// Closing right after the insert matches the open-per-tap pattern; the next favourites tap
 		// opens a fresh handle.
 		dataBase.close();
 		// Short confirmation with a fixed English text, not a resource string.
 		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
     
    /**
     * Like addFavs, requires dataBase to be open and closes it when done.
     */
    public void deleteFavs() {
    	// Deletes every row whose item equals the label, so repeated rows for one model all go in
    	// one call. String.valueOf turns a null label into the text "null" instead of throwing.
    	dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
    	// Closed right away, so the next tap has to reopen the database.
    	dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Writes a JPEG snapshot of llViews to a dot-prefixed folder on external storage, asks the
     * media scanner to index it, then offers it to other apps through a content Uri and a chooser.
     * If the write fails, it returns early and nothing is shared.
     */
    public void shareAsImage() {
    	
    	// Enabling the drawing cache lets getDrawingCache return a bitmap of llViews at its
    	// current laid-out size.
    	llViews.setDrawingCacheEnabled(true);
        // b belongs to the view's cache, not to this method, so it is only valid while the cache
        // stays enabled.
        Bitmap b = llViews.getDrawingCache();
        // The folder sits in the external storage root, and its name is a dot followed by the
        // app_name string, so it is root + "/." + that name.
        File folder = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name)); 
        // mkdirs also creates missing parents; its result is not checked, and if the folder cannot
        // be made, FileOutputStream fails and the catch below ends the method.
        folder.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg. For example, nextInt returning 42 gives
        // photo-42.jpg. A name already taken by an earlier share is drawn again.
        File file = new File(folder, "photo" + "-"+(new Random().nextInt(10000))+".jpg"); 
        while (file.exists()) file = new File(folder, "photo" + "-"+(new Random().nextInt(10000))+".jpg");

        // If writing throws, the stream is closed and the method ends without sharing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top JPEG setting. A false result is turned into an IOException,
            // so a failed compress takes the same exit as a failed write.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // The flush comes before try-with-resources closes the stream, so the file is complete
            // before the scanner and the receiving app read it.
            out.flush();
        } catch (Exception e) {
            // The failure path also turns the cache off, so the next share builds a new snapshot.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner broadcast uses a file Uri for the new JPEG; that is separate from the
        // content Uri handed to the receiving app below.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        
        // The authority is the package name plus ".my.package.name.provider" and has to equal the
        // FileProvider authority this app declares, with the folder covered by its paths;
        // otherwise getUriForFile throws IllegalArgumentException, which this method does not
        // catch.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // A plain send intent that carries one JPEG stream; the chooser lets the user pick the
        // target app.
        final Intent share = new Intent(Intent.ACTION_SEND);
    	share.putExtra(Intent.EXTRA_STREAM, uri);
    	share.setType("image/jpeg");
    	// On Lollipop and later the share is flagged to open as a new document, and on older
    	// versions to be cleared when the task is reset; setFlags replaces every flag, so only one
    	// of the two is set.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        	share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT); 
    	} else {
        	share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    	}
    	// The chooser title comes from the share string.
    	startActivity(Intent.createChooser(share, getString(R.string.share)));  
    	// The drawing cache is switched off after the file has been written, because b comes
    	// from that cache. Keep this line after the compress call.
    	llViews.setDrawingCacheEnabled(false);
	}
    
    /**
     * Only calls the superclass; nothing is refreshed when the screen comes back.
     */
    @Override
    public void onResume() {
    	super.onResume();
    }
    
    /**
     * Only calls the superclass; dataBase is opened and closed per favourites tap, so nothing is
     * left open for this method to release.
     */
    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
}
