/*
 * Shows a spec sheet and a picture strip for one car model, chosen by the "item" string in the
 * launching Intent. onCreate runs that key down a chain of equals tests. The matching branch
 * writes fixed texts into 39 TextViews, sets the toolbar title and names an asset folder, and the
 * loop after the chain turns that folder's files into ImageViews. The key is used again later: the
 * button forwards it to ActivityVwagen, the favourites item inserts or deletes it in the carslist
 * table, and the share item saves the spec layout as a JPEG and offers it through a chooser.
 */
package com.soltavex.carsinfo;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.soltavex.carsinfo.activity.ActivityVwagen;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * One instance serves one model key, read once in onCreate. The button, the menu and share all
 * work from fields that onCreate fills, so those fields are set before any click can reach them.
 * The activity is its own click listener, registered only on button1.
 */
public class VwagenActivity extends AppCompatActivity implements View.OnClickListener{


	
	/**
	 * Relative asset path of this model's pictures, two levels deep, with a first level that every
	 * branch shares. Only the matching branch in onCreate assigns it, and only the gallery loop
	 * right after the chain reads it; nothing uses it after onCreate.
	 */
	private String galleryDirectoryName;
	/**
	 * item is the model key from the Intent extras: it picks the onCreate branch, onClick forwards
	 * it, and it is the lookup key in carslist. title is a fixed literal, written at the end of
	 * onCreate and again in addFavs, and it fills the title column of each inserted row.
	 */
	String title,item;
	/**
	 * Installed as the support action bar in onCreate, so the options menu and the back arrow both
	 * live on it.
	 */
	Toolbar toolbar;
	/**
	 * Banner view that gets one ad request in onCreate and is not touched again.
	 */
	AdView adView;
	/**
	 * Separate TextView inside the toolbar that carries the model name. Every branch writes it,
	 * and the code never sets the toolbar's own title text.
	 */
	TextView toolbarTitle;
	
	/**
	 * Opened on each favourites tap in onOptionsItemSelected and closed again by addFavs or
	 * deleteFavs, so between taps it holds a closed database. Those two methods may only run right
	 * after that method has opened it.
	 */
	private SQLiteDatabase dataBase;
    /**
     * The screen_views container that holds the spec table. shareAsImage draws it into a bitmap,
     * so whatever it shows at tap time becomes the shared picture.
     */
    private LinearLayout llViews; 

    
    /**
     * Builds the screen once per instance: layout, ad, button, toolbar, then the model's texts,
     * then the picture strip. setContentView has to come before every findViewById below, because
     * all the lookups search the views of R.layout.main.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
      	
        // Runs first so the AppCompat base sets up the window before a content view and a support
        // action bar are attached.
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.main);
        // Every later findViewById depends on the layout set just above; calling them earlier
        // would return null.
        adView = findViewById(R.id.adView_banner);
        
        // A request built with no options set. loadAd works in the background and fills the banner
        // when a response arrives, so onCreate does not wait on the network.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
      
        // The only view this activity registers itself on as click listener; onClick tells clicks
        // apart by this view's id.
        Button bt = findViewById(R.id.button1);
        // Zero in the left, top and bottom slots means no drawable there; ic_right sits on the
        // right edge at its own intrinsic size.
        bt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Routes taps to onClick, which starts the gallery activity with the current model key.
        bt.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
		// Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears on
		// it. The navigation icon and listener are then set on the same toolbar.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow only finishes this activity. Nothing on this screen is edited, so there
		// is nothing to save first.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
		finish();
		}
		});
		// Styles the toolbar's own title. The model name appears in toolbarTitle instead, whose
		// color is set just below.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		// Set in code, so it overrides any text color the layout gives this view.
		toolbarTitle.setTextColor(android.graphics.Color.WHITE);
      
		
		
      //view items screen
        
        android.widget.LinearLayout layout = (android.widget.LinearLayout) findViewById(R.id.mygallery);
        // Kept in a field because shareAsImage snapshots it long after onCreate has returned.
        llViews = findViewById(R.id.screen_views);
        
        // The tx numbers run from 1 to 39 while the view ids skip around: tx2 is textView3, tx5 is
        // textView9, tx38 is textView87 and tx39 is textView93. To move a value to another cell,
        // edit it by tx name and check the id mapping here.
        TextView tx1 = findViewById(R.id.textView1);
        TextView tx2 = findViewById(R.id.textView3);
        TextView tx3 = findViewById(R.id.textView4);
        TextView tx4 = findViewById(R.id.textView5);
        TextView tx5 = findViewById(R.id.textView9);
        TextView tx6 = findViewById(R.id.textView15);
        TextView tx7 = findViewById(R.id.textView21);
        TextView tx8 = findViewById(R.id.textView27);
        TextView tx9 = findViewById(R.id.textView28);
        TextView tx10 = findViewById(R.id.textView29);
        TextView tx11 = findViewById(R.id.textView33);
        TextView tx12 = findViewById(R.id.textView34);
        TextView tx13 = findViewById(R.id.textView35);
        TextView tx14 = findViewById(R.id.textView39);
        TextView tx15 = findViewById(R.id.textView40);
        TextView tx16 = findViewById(R.id.textView41);
        TextView tx17 = findViewById(R.id.textView45);
        TextView tx18 = findViewById(R.id.textView46);
        TextView tx19 = findViewById(R.id.textView47);
        TextView tx20 = findViewById(R.id.textView51);
        TextView tx21 = findViewById(R.id.textView52);
        TextView tx22 = findViewById(R.id.textView53);
        TextView tx23 = findViewById(R.id.textView57);
        TextView tx24 = findViewById(R.id.textView58);
        TextView tx25 = findViewById(R.id.textView59);
        TextView tx26 = findViewById(R.id.textView63);
        TextView tx27 = findViewById(R.id.textView64);
        TextView tx28 = findViewById(R.id.textView65);
        TextView tx29 = findViewById(R.id.textView69);
        TextView tx30 = findViewById(R.id.textView70);
        TextView tx31 = findViewById(R.id.textView71);
        TextView tx32 = findViewById(R.id.textView75);
        TextView tx33 = findViewById(R.id.textView76);
        TextView tx34 = findViewById(R.id.textView77);
        TextView tx35 = findViewById(R.id.textView81);
        TextView tx36 = findViewById(R.id.textView82);
        TextView tx37 = findViewById(R.id.textView83);
        TextView tx38 = findViewById(R.id.textView87);
        // Last lookup. tx39 is the single cell set at the end of most branches.
        TextView tx39 = findViewById(R.id.textView93);

         

		
        	// getExtras returns null when the Intent carries no extras. The check below then skips
        	// the whole chain and leaves every text as the layout has it, while the code after the
        	// chain still runs with galleryDirectoryName unset.
        	Bundle extras = getIntent().getExtras();
        
            if(extras != null) {
                // Stored in the field, not a local, because onClick and the favourites methods
                // read it later. A key that equals none of the strings below changes no text at
                // all.
                item = extras.getString("item");
            
           
		 // fill the spec table for the selected model
		 if(item.equals("Amarok")){
			 
		    	// Branches match by exact, case-sensitive String.equals, so the caller must send
		    	// the key exactly as written in its test. The folder literal must match an asset
		    	// directory name, because the loop after the chain lists this path as given.
		    	galleryDirectoryName = "Volkswagen/amarok";

		         // Each title literal is typed by hand per branch and is not built from the key.
		         // Year-suffixed keys further down reuse the unsuffixed model's title.
		         toolbarTitle.setText("VW Amarok");
		         // tx1 and the button text get the same resources here as in the other branches;
		         // only the cells from tx2 on differ between models.
		         tx1.setText((CharSequence) (getString(R.string.germany)));
		         bt.setText((CharSequence) (getString(R.string.gallery)));

		         // tx2, tx3 and tx4 get the three variant labels, with the two leading spaces as
		         // part of each literal. Later cells come in triples in the same first, second,
		         // third order: tx8–tx10, tx11–tx13, tx14–tx16 and so on up to tx35–tx37.
		         tx2.setText((CharSequence) ("  2.0dMT"));
		         tx3.setText((CharSequence) ("  2.0dAT"));
		         tx4.setText((CharSequence) ("  3.0dAT"));

		         // tx5, tx6 and tx7 are single cells. This branch sets tx5 and tx6 but skips tx7,
		         // so tx7 keeps the text it has in the layout.
		         tx5.setText((CharSequence) (getString(R.string.pickap)));
		         tx6.setText((CharSequence) ("192"));

		         // getString resolves each resource in the device's current locale, so these cells
		         // follow the language setting while the numeric literals do not.
		         tx8.setText((CharSequence) (getString(R.string.dizoil)));
		         tx9.setText((CharSequence) (getString(R.string.dizoil)));
		         tx10.setText((CharSequence) (getString(R.string.dizoil)));

		         tx11.setText((CharSequence) ("1968"));
		         tx12.setText((CharSequence) ("1968"));
		         tx13.setText((CharSequence) ("2967"));

		         tx14.setText((CharSequence) ("4"));
		         tx15.setText((CharSequence) ("4"));
		         // Cells hold free text, so one triple can mix plain digits in tx14 and tx15 with
		         // "V6" in tx16.
		         tx16.setText((CharSequence) ("V6"));
		         tx17.setText((CharSequence) ("140"));
		         tx18.setText((CharSequence) ("180"));
		         tx19.setText((CharSequence) ("224"));
		         tx20.setText((CharSequence) (getString(R.string.poln)));
		         tx21.setText((CharSequence) (getString(R.string.poln)));
		         tx22.setText((CharSequence) (getString(R.string.poln)));

		         // Transmission cells are built by concatenation: the text of R.string.mkpp
		         // followed by "/6". A translation of mkpp therefore changes only the part before
		         // the slash.
		         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
		         tx24.setText((CharSequence) (getString(R.string.akpp)+"/8"));
		         tx25.setText((CharSequence) (getString(R.string.akpp)+"/8"));

		         tx26.setText((CharSequence) ("161"));
		         tx27.setText((CharSequence) ("179"));
		         tx28.setText((CharSequence) ("193"));

		         tx29.setText((CharSequence) ("13.7"));
		         tx30.setText((CharSequence) ("10.9"));
		         tx31.setText((CharSequence) ("7.9"));

		         tx32.setText((CharSequence) ("7.9"));
		         tx33.setText((CharSequence) ("8.3"));
		         tx34.setText((CharSequence) ("7.8"));

		         tx35.setText((CharSequence) ("1968"));
		         tx36.setText((CharSequence) ("1996"));
		         tx37.setText((CharSequence) ("2128"));

		         // tx38 is one literal with three numbers joined by slashes, shown as written.
		         // Nothing in this class parses, converts or checks these values.
		         tx38.setText((CharSequence) ("5254/1954/1834"));
		         // The branch ends here. Control passes the rest of the chain and goes on to the
		         // gallery code.
		         tx39.setText((CharSequence) ("80"));

		      
            	 
             
		    }else if(item.equals("Arteon")){
				 
			    	// This branch has only two variants. The third cell of each triple (tx4, tx10,
			    	// tx13, tx16, tx19, tx22, tx25, tx28, tx31, tx34 and tx37) is never set, so
			    	// each keeps its layout text and is not cleared.
			    	galleryDirectoryName = "Volkswagen/arteon";

			         toolbarTitle.setText("VW Arteon");
			         tx1.setText((CharSequence) (getString(R.string.germany)));
			         bt.setText((CharSequence) (getString(R.string.gallery)));

			         tx2.setText((CharSequence) ("  2.0dAMT"));
			         tx3.setText((CharSequence) ("  2.0AMT"));
			

			         // Unlike the branch above, all three single cells tx5, tx6 and tx7 are set
			         // here.
			         tx5.setText((CharSequence) (getString(R.string.liftback)));
			         tx6.setText((CharSequence) ("138"));
			         tx7.setText((CharSequence) ("563"));

			         tx8.setText((CharSequence) (getString(R.string.dizoil)));
			         tx9.setText((CharSequence) (getString(R.string.benoil)));
			        
			         tx11.setText((CharSequence) ("1968"));
			         tx12.setText((CharSequence) ("1984"));
			          
			         tx14.setText((CharSequence) ("4"));
			         tx15.setText((CharSequence) ("4"));
			      
			         tx17.setText((CharSequence) ("240"));
			         tx18.setText((CharSequence) ("280"));
			      
			         tx20.setText((CharSequence) (getString(R.string.poln)));
			         tx21.setText((CharSequence) (getString(R.string.poln)));
			    

			         // Both filled transmission cells join R.string.akpp with "/7".
			         tx23.setText((CharSequence) (getString(R.string.akpp)+"/7"));
			         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
			 

			         tx26.setText((CharSequence) ("245"));

			         tx27.setText((CharSequence) ("250"));
			       

			         tx29.setText((CharSequence) ("6.5"));
			         tx30.setText((CharSequence) ("5.6"));
			          

			         tx32.setText((CharSequence) ("5.1"));
			         tx33.setText((CharSequence) ("7.3"));
			      

			         tx35.setText((CharSequence) ("1828"));
			         tx36.setText((CharSequence) ("1716"));
			         // tx38 follows straight after tx36 here, in the same three-number slash form.
			         tx38.setText((CharSequence) ("4862/1871/1450"));

			         tx39.setText((CharSequence) ("66"));
		
			     
	            	 
	             
			    }else if(item.equals("Beetle")){
					 
				    	// A full three-column branch: every triple from tx2–tx4 to tx35–tx37 is
				    	// filled, plus tx5–tx7, tx38 and tx39.
				    	galleryDirectoryName = "Volkswagen/beetle";

				         toolbarTitle.setText("VW Beetle");
				         tx1.setText((CharSequence) (getString(R.string.germany)));
				         bt.setText((CharSequence) (getString(R.string.gallery)));

				         tx2.setText((CharSequence) ("  1.4MT"));
				         tx3.setText((CharSequence) ("  2.0dAT"));
				         tx4.setText((CharSequence) ("  2.5AT"));

				         tx5.setText((CharSequence) (getString(R.string.hachback)));
				         tx6.setText((CharSequence) ("136"));
				         tx7.setText((CharSequence) ("310"));

				         tx8.setText((CharSequence) (getString(R.string.benoil)));
				         tx9.setText((CharSequence) (getString(R.string.dizoil)));
				         tx10.setText((CharSequence) (getString(R.string.benoil)));

				         tx11.setText((CharSequence) ("1390"));
				         tx12.setText((CharSequence) ("1968"));
				         tx13.setText((CharSequence) ("2480"));

				         tx14.setText((CharSequence) ("4"));
				         tx15.setText((CharSequence) ("4"));
				         // tx16 holds "5" while tx14 and tx15 hold "4"; the cells of one triple
				         // need not agree.
				         tx16.setText((CharSequence) ("5"));
				         tx17.setText((CharSequence) ("160"));
				         tx18.setText((CharSequence) ("140"));
				         tx19.setText((CharSequence) ("170"));
				         // All three cells take the same R.string.pered resource, fetched by a
				         // separate getString call for each cell.
				         tx20.setText((CharSequence) (getString(R.string.pered)));
				         tx21.setText((CharSequence) (getString(R.string.pered)));
				         tx22.setText((CharSequence) (getString(R.string.pered)));

				         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
				         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
				         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

				         tx26.setText((CharSequence) ("208"));
				         tx27.setText((CharSequence) ("195"));
				         // tx28 gets a plain dash. A dash is ordinary text and, unlike a skipped
				         // cell, it overwrites the layout's text.
				         tx28.setText((CharSequence) ("-"));

				         tx29.setText((CharSequence) ("8.3"));
				         tx30.setText((CharSequence) ("9.4"));
				         tx31.setText((CharSequence) ("8.3"));

				         tx32.setText((CharSequence) ("6.6"));
				         tx33.setText((CharSequence) ("5.4"));
				         tx34.setText((CharSequence) ("9.4"));

				         tx35.setText((CharSequence) ("1359"));
				         tx36.setText((CharSequence) ("1411"));
				         tx37.setText((CharSequence) ("1353"));

				         tx38.setText((CharSequence) ("4278/1808/1486"));
				         tx39.setText((CharSequence) ("55"));

				      
		            	 
		             
				    }else if(item.equals("Caddy")){
						 
					    	// This key has no year suffix. The "(2016)" key further down is a
					    	// separate branch with its own folder literal and its own values.
					    	galleryDirectoryName = "Volkswagen/caddy";

					         toolbarTitle.setText("VW Caddy");
					         tx1.setText((CharSequence) (getString(R.string.germany)));
					         bt.setText((CharSequence) (getString(R.string.gallery)));

					         tx2.setText((CharSequence) ("  1.2MT"));
					         tx3.setText((CharSequence) ("  1.6dAT"));
					         tx4.setText((CharSequence) ("  2.0dAT"));

					         tx5.setText((CharSequence) (getString(R.string.minivan)));
					         tx6.setText((CharSequence) ("156"));
					         tx7.setText((CharSequence) ("750"));

					         tx8.setText((CharSequence) (getString(R.string.benoil)));
					         tx9.setText((CharSequence) (getString(R.string.dizoil)));
					         tx10.setText((CharSequence) (getString(R.string.dizoil)));

					         tx11.setText((CharSequence) ("1197"));
					         tx12.setText((CharSequence) ("1598"));
					         tx13.setText((CharSequence) ("1968"));

					         tx14.setText((CharSequence) ("4"));
					         tx15.setText((CharSequence) ("4"));
					         tx16.setText((CharSequence) ("4"));

					         tx17.setText((CharSequence) ("86"));
					         tx18.setText((CharSequence) ("102"));
					         tx19.setText((CharSequence) ("140"));

					         tx20.setText((CharSequence) (getString(R.string.pered)));
					         tx21.setText((CharSequence) (getString(R.string.pered)));
					         tx22.setText((CharSequence) (getString(R.string.poln)));

					         // All three transmission cells end in "/5": one is built from
					         // R.string.mkpp and two from R.string.akpp.
					         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
					         tx24.setText((CharSequence) (getString(R.string.akpp)+"/5"));
					         tx25.setText((CharSequence) (getString(R.string.akpp)+"/5"));

					         tx26.setText((CharSequence) ("155"));
					         tx27.setText((CharSequence) ("169"));
					         tx28.setText((CharSequence) ("183"));

					         tx29.setText((CharSequence) ("13.7"));
					         // "13" and "11" have no decimal point. Literals are shown exactly as
					         // typed, because no number formatting is applied.
					         tx30.setText((CharSequence) ("13"));
					         tx31.setText((CharSequence) ("11"));

					         tx32.setText((CharSequence) ("6.7"));
					         tx33.setText((CharSequence) ("5.8"));
					         tx34.setText((CharSequence) ("6.7"));

					         tx35.setText((CharSequence) ("1348"));
					         tx36.setText((CharSequence) ("1434"));
					         tx37.setText((CharSequence) ("1808"));

					         tx38.setText((CharSequence) ("4406/1794/1822"));
					         tx39.setText((CharSequence) ("60"));

					    
			            	 
			             
					    }else if(item.equals("Caddy (2016)")){
							 
						    	// Year-suffixed key. Its folder literal is the key lower-cased
						    	// with the space before the parenthesis removed, so "X (2016)"
						    	// gives "x(2016)" under the shared first-level folder. The title
						    	// set next matches the unsuffixed branch, so only the table values
						    	// and the pictures tell the two apart.
						    	galleryDirectoryName = "Volkswagen/caddy(2016)";

						         toolbarTitle.setText("VW Caddy");
						         tx1.setText((CharSequence) (getString(R.string.germany)));
						         bt.setText((CharSequence) (getString(R.string.gallery)));

						         tx2.setText((CharSequence) ("  1.6MT"));
						         // tx3 and tx4 carry the same label literal; only the values set
						         // in each triple tell those two columns apart.
						         tx3.setText((CharSequence) ("  2.0dMT"));
						         tx4.setText((CharSequence) ("  2.0dMT"));

						         tx5.setText((CharSequence) (getString(R.string.minivan)));
						         tx6.setText((CharSequence) ("160"));
						         tx7.setText((CharSequence) ("190"));

						         tx8.setText((CharSequence) (getString(R.string.benoil)));
						         tx9.setText((CharSequence) (getString(R.string.dizoil)));
						         tx10.setText((CharSequence) (getString(R.string.dizoil)));

						         tx11.setText((CharSequence) ("1598"));
						         tx12.setText((CharSequence) ("1968"));
						         tx13.setText((CharSequence) ("1968"));

						         tx14.setText((CharSequence) ("4"));
						         tx15.setText((CharSequence) ("4"));
						         tx16.setText((CharSequence) ("4"));

						         tx17.setText((CharSequence) ("110"));
						         tx18.setText((CharSequence) ("110"));
						         tx19.setText((CharSequence) ("140"));

						         tx20.setText((CharSequence) (getString(R.string.pered)));
						         tx21.setText((CharSequence) (getString(R.string.poln)));
						         tx22.setText((CharSequence) (getString(R.string.pered)));

						         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
						         tx24.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
						         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/6"));

						         // Dashes fill tx26 and tx28 and, further down, several other
						         // first- and third-column cells, while the middle column holds
						         // figures throughout.
						         tx26.setText((CharSequence) ("-"));
						         tx27.setText((CharSequence) ("178"));
						         tx28.setText((CharSequence) ("-"));

						         tx29.setText((CharSequence) ("12.5"));
						         tx30.setText((CharSequence) ("11.5"));
						         tx31.setText((CharSequence) ("-"));

						         tx32.setText((CharSequence) ("-"));
						         tx33.setText((CharSequence) ("5.4"));
						         tx34.setText((CharSequence) ("-"));

						         tx35.setText((CharSequence) ("-"));
						         tx36.setText((CharSequence) ("1749"));
						         tx37.setText((CharSequence) ("-"));

						         tx38.setText((CharSequence) ("4430/1793/1824"));
						         tx39.setText((CharSequence) ("60"));

						    
				            	 
				             
						    }else if(item.equals("Caravelle (2016)")){
								 
							    	// tx6 and tx7 are both skipped, so tx5 is the only single cell
							    	// this branch writes.
							    	galleryDirectoryName = "Volkswagen/caravelle(2016)";

							         toolbarTitle.setText("VW Caravelle");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  2.0dMT"));
							         tx3.setText((CharSequence) ("  2.0MT"));
							         tx4.setText((CharSequence) ("  2.0AT"));

							         tx5.setText((CharSequence) (getString(R.string.minivan)));

							         tx8.setText((CharSequence) (getString(R.string.dizoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1968"));
							         tx12.setText((CharSequence) ("1984"));
							         tx13.setText((CharSequence) ("1984"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("102"));
							         tx18.setText((CharSequence) ("150"));
							         tx19.setText((CharSequence) ("204"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         // The three transmission cells mix R.string.mkpp with "/5",
							         // R.string.mkpp with "/6" and R.string.akpp with "/7".
							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/7"));

							         tx26.setText((CharSequence) ("157"));
							         tx27.setText((CharSequence) ("180"));
							         tx28.setText((CharSequence) ("197"));

							         tx29.setText((CharSequence) ("17.9"));
							         tx30.setText((CharSequence) ("12.5"));
							         tx31.setText((CharSequence) ("9.9"));

							         tx32.setText((CharSequence) ("7.3"));
							         tx33.setText((CharSequence) ("9.8"));
							         tx34.setText((CharSequence) ("10.5"));

							         tx35.setText((CharSequence) ("1982"));
							         tx36.setText((CharSequence) ("2044"));
							         tx37.setText((CharSequence) ("2178"));

							         tx38.setText((CharSequence) ("4904/1904/1990"));
							         tx39.setText((CharSequence) ("80"));

						    
				            	 
				             
						    }else if(item.equals("Eos")){
								 
							    	// A full three-column branch with the usual triple order.
							    	galleryDirectoryName = "Volkswagen/eos";

							         toolbarTitle.setText("VW Eos");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4MT"));
							         tx3.setText((CharSequence) ("  2.0AT"));
							         tx4.setText((CharSequence) ("  2.0dAT"));

							         // tx5 takes R.string.cabrio, and no other branch in the chain
							         // uses that resource.
							         tx5.setText((CharSequence) (getString(R.string.cabrio)));
							         tx6.setText((CharSequence) ("142"));
							         tx7.setText((CharSequence) ("205"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1390"));
							         tx12.setText((CharSequence) ("1984"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("122"));
							         tx18.setText((CharSequence) ("210"));
							         tx19.setText((CharSequence) ("140"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("198"));
							         tx27.setText((CharSequence) ("236"));
							         tx28.setText((CharSequence) ("204"));

							         tx29.setText((CharSequence) ("10.9"));
							         tx30.setText((CharSequence) ("7.8"));
							         tx31.setText((CharSequence) ("10.3"));

							         tx32.setText((CharSequence) ("6.2"));
							         tx33.setText((CharSequence) ("7.5"));
							         tx34.setText((CharSequence) ("5.3"));

							         tx35.setText((CharSequence) ("1505"));
							         tx36.setText((CharSequence) ("1486"));
							         tx37.setText((CharSequence) ("1614"));

							         tx38.setText((CharSequence) ("4407/1791/1443"));
							         tx39.setText((CharSequence) ("55"));

						    
				            	 
				             
						    }else if(item.equals("Fox")){
								 
							    	// A full branch; tx15 gets "3" while its neighbours get "4",
							    	// another case of per-cell free text.
							    	galleryDirectoryName = "Volkswagen/fox";

							         toolbarTitle.setText("VW Fox");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.0MT"));
							         tx3.setText((CharSequence) ("  1.4dMT"));
							         tx4.setText((CharSequence) ("  1.6MT"));

							         tx5.setText((CharSequence) (getString(R.string.hachback)));
							         tx6.setText((CharSequence) ("180"));
							         tx7.setText((CharSequence) ("260"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("999"));
							         tx12.setText((CharSequence) ("1422"));
							         tx13.setText((CharSequence) ("1599"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("3"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("72"));
							         tx18.setText((CharSequence) ("70"));
							         tx19.setText((CharSequence) ("103"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/5"));

							         tx26.setText((CharSequence) ("162"));
							         tx27.setText((CharSequence) ("161"));
							         tx28.setText((CharSequence) ("187"));

							         tx29.setText((CharSequence) ("14.3"));
							         tx30.setText((CharSequence) ("14.7"));
							         tx31.setText((CharSequence) ("10.8"));

							         tx32.setText((CharSequence) ("7.4"));
							         tx33.setText((CharSequence) ("4.9"));
							         tx34.setText((CharSequence) ("8.4"));

							         tx35.setText((CharSequence) ("998"));
							         tx36.setText((CharSequence) ("1085"));
							         tx37.setText((CharSequence) ("1020"));

							         tx38.setText((CharSequence) ("3805/1640/1545"));
							         tx39.setText((CharSequence) ("50"));

						    
				            	 
				             
						    }	else if(item.equals("Golf")){
								 
							    	// The test matches this exact key only. "Golf (2017)", "Golf
							    	// Plus" and "Golf Sportsvan" reach their own branches because
							    	// equals compares the whole string, not a prefix.
							    	galleryDirectoryName = "Volkswagen/golf";

							         toolbarTitle.setText("VW Golf");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.2MT"));
							         tx3.setText((CharSequence) ("  1.6dAT"));
							         tx4.setText((CharSequence) ("  2.0dMT"));

							         tx5.setText((CharSequence) (getString(R.string.hachback)));
							         tx6.setText((CharSequence) ("142"));
							         tx7.setText((CharSequence) ("380"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1197"));
							         tx12.setText((CharSequence) ("1598"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("85"));
							         tx18.setText((CharSequence) ("110"));
							         tx19.setText((CharSequence) ("150"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/6"));

							         tx26.setText((CharSequence) ("179"));
							         tx27.setText((CharSequence) ("195"));
							         tx28.setText((CharSequence) ("210"));

							         tx29.setText((CharSequence) ("11.9"));
							         tx30.setText((CharSequence) ("10.5"));
							         tx31.setText((CharSequence) ("8.6"));

							         tx32.setText((CharSequence) ("4.9"));
							         tx33.setText((CharSequence) ("3.9"));
							         tx34.setText((CharSequence) ("4.7"));

							         tx35.setText((CharSequence) ("1205"));
							         tx36.setText((CharSequence) ("1317"));
							         tx37.setText((CharSequence) ("1471"));

							         tx38.setText((CharSequence) ("4255/1799/1452"));
							         tx39.setText((CharSequence) ("50"));

						    
				            	 
				             
						    }	else if(item.equals("Golf (2017)")){
								 
							    	// The middle column uses R.string.hybrid for tx9, and its
							    	// label literal contains "hAMT". The label and the fuel cell
							    	// are written separately, so changing one leaves the other as
							    	// it was.
							    	galleryDirectoryName = "Volkswagen/golf(2017)";

							         toolbarTitle.setText("VW Golf");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4MT"));
							         tx3.setText((CharSequence) ("  1.4hAMT"));
							         tx4.setText((CharSequence) ("  2.0dMT"));

							         tx5.setText((CharSequence) (getString(R.string.hachback)));
							         tx6.setText((CharSequence) ("142"));
							         tx7.setText((CharSequence) ("291"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.hybrid)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1395"));
							         tx12.setText((CharSequence) ("1395"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("110"));
							         tx18.setText((CharSequence) ("204"));
							         tx19.setText((CharSequence) ("150"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/6"));

							         tx26.setText((CharSequence) ("195"));
							         tx27.setText((CharSequence) ("222"));
							         tx28.setText((CharSequence) ("211"));

							         tx29.setText((CharSequence) ("10.6"));
							         // Literal texts like all the others; no cell is compared
							         // against the other columns or against a range.
							         tx30.setText((CharSequence) ("1.0"));
							         tx31.setText((CharSequence) ("8.6"));

							         tx32.setText((CharSequence) ("5.6"));
							         tx33.setText((CharSequence) ("1.8"));
							         tx34.setText((CharSequence) ("4.9"));

							         tx35.setText((CharSequence) ("1317"));
							         tx36.setText((CharSequence) ("1615"));
							         tx37.setText((CharSequence) ("1470"));

							         tx38.setText((CharSequence) ("4258/1790/1492"));
							         tx39.setText((CharSequence) ("50"));

						    
				            	 
				             
						    }	else if(item.equals("Golf Plus")){
								 
							    	// The title literal keeps the two-word key, while the folder
							    	// literal lower-cases it and drops the space.
							    	galleryDirectoryName = "Volkswagen/golfplus";

							         toolbarTitle.setText("VW Golf Plus");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.2MT"));
							         tx3.setText((CharSequence) ("  1.6AT"));
							         tx4.setText((CharSequence) ("  2.0dAT"));

							         tx5.setText((CharSequence) (getString(R.string.hachback)));
							         tx6.setText((CharSequence) ("160"));
							         tx7.setText((CharSequence) ("395"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1197"));
							         tx12.setText((CharSequence) ("1595"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("86"));
							         tx18.setText((CharSequence) ("102"));
							         tx19.setText((CharSequence) ("110"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("175"));
							         tx27.setText((CharSequence) ("184"));
							         tx28.setText((CharSequence) ("187"));

							         tx29.setText((CharSequence) ("13.4"));
							         tx30.setText((CharSequence) ("11.8"));
							         tx31.setText((CharSequence) ("11.6"));

							         tx32.setText((CharSequence) ("5.8"));
							         tx33.setText((CharSequence) ("6.8"));
							         tx34.setText((CharSequence) ("5.5"));

							         tx35.setText((CharSequence) ("1355"));
							         tx36.setText((CharSequence) ("1414"));
							         tx37.setText((CharSequence) ("1406"));

							         tx38.setText((CharSequence) ("4206/1759/1580"));
							         tx39.setText((CharSequence) ("55"));

						    
				            	 
				             
						    }	else if(item.equals("Golf Sportsvan")){
								 
							    	// The folder literal is a shortened form of the key, not a
							    	// mechanical transform, so the asset folder and the key have
							    	// to be kept in step by hand.
							    	galleryDirectoryName = "Volkswagen/golfsv";

							         toolbarTitle.setText("VW Golf Sportsvan");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.2MT"));
							         tx3.setText((CharSequence) ("  1.6dMT"));
							         tx4.setText((CharSequence) ("  2.0dAT"));

							         tx5.setText((CharSequence) (getString(R.string.hachback)));
							         tx6.setText((CharSequence) ("144"));
							         tx7.setText((CharSequence) ("500"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1197"));
							         tx12.setText((CharSequence) ("1598"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("85"));
							         tx18.setText((CharSequence) ("110"));
							         tx19.setText((CharSequence) ("150"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/7"));

							         tx26.setText((CharSequence) ("177"));
							         tx27.setText((CharSequence) ("192"));
							         tx28.setText((CharSequence) ("210"));

							         tx29.setText((CharSequence) ("13.2"));
							         tx30.setText((CharSequence) ("11.3"));
							         tx31.setText((CharSequence) ("9.2"));

							         tx32.setText((CharSequence) ("5.2"));
							         tx33.setText((CharSequence) ("3.9"));
							         tx34.setText((CharSequence) ("4.6"));

							         tx35.setText((CharSequence) ("1327"));
							         tx36.setText((CharSequence) ("1420"));
							         tx37.setText((CharSequence) ("1492"));

							         tx38.setText((CharSequence) ("4338/1807/1578"));
							         tx39.setText((CharSequence) ("50"));

						    
				            	 
				             
						    }	else if(item.equals("Jetta")){
								 
							    	// A full branch; tx34 gets a dash while the other cells in its
							    	// column hold figures.
							    	galleryDirectoryName = "Volkswagen/jetta";

							         toolbarTitle.setText("VW Jetta");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.2MT"));
							         tx3.setText((CharSequence) ("  2.0dAT"));
							         tx4.setText((CharSequence) ("  2.5AT"));

							         tx5.setText((CharSequence) (getString(R.string.sedan)));
							         tx6.setText((CharSequence) ("139"));
							         tx7.setText((CharSequence) ("510"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1197"));
							         tx12.setText((CharSequence) ("1968"));
							         tx13.setText((CharSequence) ("2480"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("105"));
							         tx18.setText((CharSequence) ("140"));
							         tx19.setText((CharSequence) ("170"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("190"));
							         tx27.setText((CharSequence) ("210"));
							         tx28.setText((CharSequence) ("249"));

							         tx29.setText((CharSequence) ("10.9"));
							         tx30.setText((CharSequence) ("9.5"));
							         tx31.setText((CharSequence) ("7.9"));

							         tx32.setText((CharSequence) ("5.7"));
							         tx33.setText((CharSequence) ("5.3"));
							         tx34.setText((CharSequence) ("-"));

							         tx35.setText((CharSequence) ("1302"));
							         tx36.setText((CharSequence) ("1341"));
							         tx37.setText((CharSequence) ("1350"));

							         tx38.setText((CharSequence) ("4644/1778/1482"));
							         tx39.setText((CharSequence) ("55"));

						    
				            	 
				             
						    }	else if(item.equals("Jetta (2016)")){
								 
							    	// tx9 uses R.string.hybrid, and its label literal is set on
							    	// its own; the label and the fuel resource stay consistent
							    	// only by hand.
							    	galleryDirectoryName = "Volkswagen/jetta(2016)";

							         toolbarTitle.setText("VW Jetta");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.6MT"));
							         tx3.setText((CharSequence) ("  1.4CVT"));
							         tx4.setText((CharSequence) ("  2.0dCVT"));

							         tx5.setText((CharSequence) (getString(R.string.sedan)));
							         tx6.setText((CharSequence) ("160"));
							         tx7.setText((CharSequence) ("510"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.hybrid)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1598"));
							         tx12.setText((CharSequence) ("1395"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));

							         tx17.setText((CharSequence) ("90"));
							         tx18.setText((CharSequence) ("150"));
							         tx19.setText((CharSequence) ("150"));

							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("180"));
							         tx27.setText((CharSequence) ("210"));
							         tx28.setText((CharSequence) ("220"));

							         tx29.setText((CharSequence) ("12.3"));
							         tx30.setText((CharSequence) ("8.6"));
							         tx31.setText((CharSequence) ("8.9"));

							         tx32.setText((CharSequence) ("6.3"));
							         tx33.setText((CharSequence) ("4.1"));
							         tx34.setText((CharSequence) ("4.2"));

							         tx35.setText((CharSequence) ("1231"));
							         tx36.setText((CharSequence) ("1505"));
							         tx37.setText((CharSequence) ("1448"));

							         tx38.setText((CharSequence) ("4659/1778/1482"));
							         tx39.setText((CharSequence) ("55"));

						    
				            	 
				             
						    }	else if(item.equals("Multivan")){
								 
							    	// As in the first branch, tx7 is skipped and tx16 holds "V6".
							    	galleryDirectoryName = "Volkswagen/multivan";

							         toolbarTitle.setText("VW Multivan");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  2.0AT"));
							         tx3.setText((CharSequence) ("  2.5dAT"));
							         tx4.setText((CharSequence) ("  3.2MT"));

							         tx5.setText((CharSequence) (getString(R.string.minivan)));
							         tx6.setText((CharSequence) ("165"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1984"));
							         tx12.setText((CharSequence) ("2460"));
							         tx13.setText((CharSequence) ("3189"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("5"));
							         tx16.setText((CharSequence) ("V6"));
							         tx17.setText((CharSequence) ("204"));
							         tx18.setText((CharSequence) ("174"));
							         tx19.setText((CharSequence) ("235"));
							         tx20.setText((CharSequence) (getString(R.string.poln)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         // The first transmission cell uses R.string.akpp with "/7".
							         // The columns of one branch need not share a resource or a
							         // suffix.
							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/6"));

							         tx26.setText((CharSequence) ("200"));
							         tx27.setText((CharSequence) ("183"));
							         tx28.setText((CharSequence) ("206"));

							         tx29.setText((CharSequence) ("9.5"));
							         tx30.setText((CharSequence) ("12.3"));
							         tx31.setText((CharSequence) ("10"));

							         tx32.setText((CharSequence) ("10.5"));
							         tx33.setText((CharSequence) ("8.9"));
							         tx34.setText((CharSequence) ("13.3"));

							         tx35.setText((CharSequence) ("2264"));
							         tx36.setText((CharSequence) ("2174"));
							         tx37.setText((CharSequence) ("2264"));

							         tx38.setText((CharSequence) ("4890/1904/1970"));
							         tx39.setText((CharSequence) ("80"));

						    
				            	 
				             
						    }else if(item.equals("Multivan (2016)")){
								 
							    	// Year-suffixed twin of the branch above. Its folder literal
							    	// follows the lower-case-plus-suffix pattern, and its title
							    	// repeats the unsuffixed one.
							    	galleryDirectoryName = "Volkswagen/multivan(2016)";

							         toolbarTitle.setText("VW Multivan");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  2.0dMT"));
							         tx3.setText((CharSequence) ("  2.0dCVT"));
							         tx4.setText((CharSequence) ("  2.0CVT"));

							         tx5.setText((CharSequence) (getString(R.string.minivan)));
							         tx6.setText((CharSequence) ("193"));
							         tx7.setText((CharSequence) ("580"));

							         tx8.setText((CharSequence) (getString(R.string.dizoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1968"));
							         tx12.setText((CharSequence) ("1968"));
							         tx13.setText((CharSequence) ("1984"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("102"));
							         tx18.setText((CharSequence) ("180"));
							         tx19.setText((CharSequence) ("204"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/7"));

							         tx26.setText((CharSequence) ("157"));
							         tx27.setText((CharSequence) ("188"));
							         tx28.setText((CharSequence) ("198"));

							         tx29.setText((CharSequence) ("17.9"));
							         tx30.setText((CharSequence) ("12.1"));
							         tx31.setText((CharSequence) ("9.9"));

							         tx32.setText((CharSequence) ("6"));
							         tx33.setText((CharSequence) ("8.8"));
							         tx34.setText((CharSequence) ("9.2"));

							         tx35.setText((CharSequence) ("1946"));
							         tx36.setText((CharSequence) ("2284"));
							         tx37.setText((CharSequence) ("2163"));

							         tx38.setText((CharSequence) ("4904/1904/1970"));
							         tx39.setText((CharSequence) ("80"));

						    
				            	 
				             
						    }else if(item.equals("Passat")){
								 
							    	// A full branch; tx16 again holds the letter text "V6" next to
							    	// digits in tx14 and tx15.
							    	galleryDirectoryName = "Volkswagen/passat";

							         toolbarTitle.setText("VW Passat");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4MT"));
							         tx3.setText((CharSequence) ("  2.0dAT"));
							         tx4.setText((CharSequence) ("  3.6AT"));

							         tx5.setText((CharSequence) (getString(R.string.sedan)));
							         tx6.setText((CharSequence) ("137"));
							         tx7.setText((CharSequence) ("565"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1390"));
							         tx12.setText((CharSequence) ("1968"));
							         tx13.setText((CharSequence) ("3597"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("V6"));
							         tx17.setText((CharSequence) ("122"));
							         tx18.setText((CharSequence) ("177"));
							         tx19.setText((CharSequence) ("300"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("203"));
							         tx27.setText((CharSequence) ("220"));
							         tx28.setText((CharSequence) ("250"));

							         tx29.setText((CharSequence) ("10.3"));
							         tx30.setText((CharSequence) ("8.3"));
							         tx31.setText((CharSequence) ("5.5"));

							         tx32.setText((CharSequence) ("6.3"));
							         tx33.setText((CharSequence) ("5.6"));
							         tx34.setText((CharSequence) ("9.3"));

							         tx35.setText((CharSequence) ("1440"));
							         tx36.setText((CharSequence) ("1650"));
							         tx37.setText((CharSequence) ("1722"));

							         tx38.setText((CharSequence) ("4769/1820/1470"));
							         tx39.setText((CharSequence) ("70"));

						    
				            	 
				             
						    }else if(item.equals("Passat (2016)")){
								 
							    	// Year-suffixed key, with the same folder pattern and shared
							    	// title as the other suffixed keys.
							    	galleryDirectoryName = "Volkswagen/passat(2016)";

							         toolbarTitle.setText("VW Passat");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4MT"));
							         tx3.setText((CharSequence) ("  1.8CVT"));
							         tx4.setText((CharSequence) ("  2.0dCVT"));

							         tx5.setText((CharSequence) (getString(R.string.sedan)));
							         tx6.setText((CharSequence) ("145"));
							         tx7.setText((CharSequence) ("586"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1395"));
							         tx12.setText((CharSequence) ("1798"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("125"));
							         tx18.setText((CharSequence) ("180"));
							         tx19.setText((CharSequence) ("240"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/7"));

							         tx26.setText((CharSequence) ("208"));
							         tx27.setText((CharSequence) ("232"));
							         tx28.setText((CharSequence) ("240"));

							         tx29.setText((CharSequence) ("9.7"));
							         tx30.setText((CharSequence) ("7.9"));
							         tx31.setText((CharSequence) ("6.1"));

							         tx32.setText((CharSequence) ("5.4"));
							         tx33.setText((CharSequence) ("5.8"));
							         tx34.setText((CharSequence) ("5.3"));

							         tx35.setText((CharSequence) ("1367"));
							         tx36.setText((CharSequence) ("1480"));
							         tx37.setText((CharSequence) ("1721"));

							         tx38.setText((CharSequence) ("4767/1832/1456"));
							         tx39.setText((CharSequence) ("66"));

						    
				            	 
				             
						    }else if(item.equals("Passat CC")){
								 
							    	// The key contains a space and must match exactly; the folder
							    	// literal lower-cases it and drops the space. tx7 is skipped
							    	// here.
							    	galleryDirectoryName = "Volkswagen/passatcc";

							         toolbarTitle.setText("VW Passat CC");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4MT"));
							         tx3.setText((CharSequence) ("  2.0dAT"));
							         tx4.setText((CharSequence) ("  3.6AT"));

							         tx5.setText((CharSequence) (getString(R.string.sedan)));
							         tx6.setText((CharSequence) ("154"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1390"));
							         tx12.setText((CharSequence) ("1968"));
							         tx13.setText((CharSequence) ("3597"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("V6"));
							         tx17.setText((CharSequence) ("122"));
							         tx18.setText((CharSequence) ("177"));
							         tx19.setText((CharSequence) ("300"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("222"));
							         tx27.setText((CharSequence) ("227"));
							         tx28.setText((CharSequence) ("250"));

							         tx29.setText((CharSequence) ("8.5"));
							         tx30.setText((CharSequence) ("8.4"));
							         tx31.setText((CharSequence) ("5.5"));

							         tx32.setText((CharSequence) ("6.3"));
							         tx33.setText((CharSequence) ("4.8"));
							         tx34.setText((CharSequence) ("9.3"));

							         tx35.setText((CharSequence) ("1505"));
							         tx36.setText((CharSequence) ("1565"));
							         tx37.setText((CharSequence) ("1705"));

							         tx38.setText((CharSequence) ("4802/1885/1417"));
							         tx39.setText((CharSequence) ("70"));

						    
				            	 
				             
						    }else if(item.equals("Phaeton")){
								 
							    	// tx14 to tx16 all hold letter text ("V6", "V8", "V12"), and
							    	// all three cells of the tx20–tx22 triple use R.string.poln.
							    	galleryDirectoryName = "Volkswagen/phaeton";

							         toolbarTitle.setText("VW Phaeton");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  3.0dAT"));
							         tx3.setText((CharSequence) ("  4.2AT"));
							         tx4.setText((CharSequence) ("  6.0AT"));

							         tx5.setText((CharSequence) (getString(R.string.sedan)));
							         tx6.setText((CharSequence) ("120"));
							         tx7.setText((CharSequence) ("500"));

							         tx8.setText((CharSequence) (getString(R.string.dizoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("2967"));
							         tx12.setText((CharSequence) ("4172"));
							         tx13.setText((CharSequence) ("5998"));

							         tx14.setText((CharSequence) ("V6"));
							         tx15.setText((CharSequence) ("V8"));
							         tx16.setText((CharSequence) ("V12"));
							         tx17.setText((CharSequence) ("240"));
							         tx18.setText((CharSequence) ("335"));
							         tx19.setText((CharSequence) ("450"));
							         tx20.setText((CharSequence) (getString(R.string.poln)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         // tx25 ends in "/5" while tx23 and tx24 end in "/6".
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/5"));

							         tx26.setText((CharSequence) ("234"));
							         tx27.setText((CharSequence) ("250"));
							         tx28.setText((CharSequence) ("250"));

							         tx29.setText((CharSequence) ("8.9"));
							         tx30.setText((CharSequence) ("6.9"));
							         tx31.setText((CharSequence) ("6.1"));

							         tx32.setText((CharSequence) ("9.7"));
							         tx33.setText((CharSequence) ("12.5"));
							         tx34.setText((CharSequence) ("14.5"));

							         tx35.setText((CharSequence) ("2158"));
							         tx36.setText((CharSequence) ("2182"));
							         tx37.setText((CharSequence) ("2300"));

							         tx38.setText((CharSequence) ("5059/1903/1450"));
							         tx39.setText((CharSequence) ("90"));

						    
				            	 
				             
						    }else if(item.equals("Pointer")){
								 
							    	// Two-variant branch like the second in the chain: the third
							    	// cell of every triple is left unset and keeps its layout
							    	// text.
							    	galleryDirectoryName = "Volkswagen/pointer";

							         toolbarTitle.setText("VW Pointer");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.0MT"));
							         // tx4 is not written, so the third label column shows
							         // whatever the layout holds.
							         tx3.setText((CharSequence) ("  1.8MT"));

							         tx5.setText((CharSequence) (getString(R.string.hachback)));
							         tx6.setText((CharSequence) ("160"));
							         tx7.setText((CharSequence) ("285"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("999"));
							         tx12.setText((CharSequence) ("1781"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("67"));
							         tx18.setText((CharSequence) ("100"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.mkpp)+"/5"));

							         tx26.setText((CharSequence) ("157"));
							         tx27.setText((CharSequence) ("180"));

							         tx29.setText((CharSequence) ("15"));
							         tx30.setText((CharSequence) ("11.3"));

							         tx32.setText((CharSequence) ("6.9"));
							         tx33.setText((CharSequence) ("7.8"));

							         tx35.setText((CharSequence) ("970"));
							         tx36.setText((CharSequence) ("985"));

							         tx38.setText((CharSequence) ("3916/1621/1415"));
							         tx39.setText((CharSequence) ("51"));

				            	 
				             
						    }else if(item.equals("Polo")){
								 
							    	// tx3 and tx4 share one label literal. The fuel, displacement
							    	// and tx14–tx16 triples are identical across the columns; only
							    	// later cells, from tx17 on, differ.
							    	galleryDirectoryName = "Volkswagen/polo";

							         toolbarTitle.setText("VW Polo");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.6AT"));
							         tx3.setText((CharSequence) ("  1.6MT"));
							         tx4.setText((CharSequence) ("  1.6MT"));

							         tx5.setText((CharSequence) (getString(R.string.sedan)));
							         tx6.setText((CharSequence) ("170"));
							         tx7.setText((CharSequence) ("460"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1598"));
							         tx12.setText((CharSequence) ("1598"));
							         tx13.setText((CharSequence) ("1598"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("105"));
							         tx18.setText((CharSequence) ("105"));
							         tx19.setText((CharSequence) ("85"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/5"));

							         tx26.setText((CharSequence) ("187"));
							         tx27.setText((CharSequence) ("190"));
							         tx28.setText((CharSequence) ("179"));

							         tx29.setText((CharSequence) ("12.1"));
							         tx30.setText((CharSequence) ("10.5"));
							         tx31.setText((CharSequence) ("11.9"));

							         tx32.setText((CharSequence) ("7"));
							         tx33.setText((CharSequence) ("6.5"));
							         tx34.setText((CharSequence) ("6.4"));

							         tx35.setText((CharSequence) ("1217"));
							         tx36.setText((CharSequence) ("1159"));
							         tx37.setText((CharSequence) ("1159"));

							         tx38.setText((CharSequence) ("4384/1699/1463"));
							         tx39.setText((CharSequence) ("55"));

				            	 
				             
						    }else if(item.equals("Polo (2016)")){
								 
							    	// Year-suffixed twin of the branch above, with its labels in
							    	// another column order: here the first label ends in "MT" and
							    	// the other two in "AT".
							    	galleryDirectoryName = "Volkswagen/polo(2016)";

							         toolbarTitle.setText("VW Polo");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.6MT"));
							         tx3.setText((CharSequence) ("  1.6AT"));
							         tx4.setText((CharSequence) ("  1.6AT"));

							         tx5.setText((CharSequence) (getString(R.string.sedan)));
							         tx6.setText((CharSequence) ("163"));
							         tx7.setText((CharSequence) ("460"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1598"));
							         tx12.setText((CharSequence) ("1598"));
							         tx13.setText((CharSequence) ("1598"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("90"));
							         tx18.setText((CharSequence) ("110"));
							         tx19.setText((CharSequence) ("105"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("178"));
							         tx27.setText((CharSequence) ("184"));
							         tx28.setText((CharSequence) ("187"));

							         tx29.setText((CharSequence) ("11.2"));
							         tx30.setText((CharSequence) ("11.7"));
							         tx31.setText((CharSequence) ("12.1"));

							         tx32.setText((CharSequence) ("5.7"));
							         tx33.setText((CharSequence) ("5.9"));
							         tx34.setText((CharSequence) ("7"));

							         tx35.setText((CharSequence) ("1163"));
							         tx36.setText((CharSequence) ("1208"));
							         tx37.setText((CharSequence) ("1217"));

							         tx38.setText((CharSequence) ("4390/1699/1467"));
							         tx39.setText((CharSequence) ("55"));

						    
				            	 
				             
						    }else if(item.equals("Routan")){
								 
							    	// tx7 is skipped, and all three cells of tx14–tx16 hold "V6".
							    	galleryDirectoryName = "Volkswagen/routan";

							         toolbarTitle.setText("VW Routan");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  3.6AT"));
							         tx3.setText((CharSequence) ("  3.8AT"));
							         tx4.setText((CharSequence) ("  4.0AT"));

							         tx5.setText((CharSequence) (getString(R.string.minivan)));
							         tx6.setText((CharSequence) ("154"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("3600"));
							         tx12.setText((CharSequence) ("3800"));
							         tx13.setText((CharSequence) ("3952"));

							         tx14.setText((CharSequence) ("V6"));
							         tx15.setText((CharSequence) ("V6"));
							         tx16.setText((CharSequence) ("V6"));
							         tx17.setText((CharSequence) ("283"));
							         tx18.setText((CharSequence) ("197"));
							         tx19.setText((CharSequence) ("251"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("180"));
							         tx27.setText((CharSequence) ("180"));
							         tx28.setText((CharSequence) ("184"));

							         tx29.setText((CharSequence) ("8.9"));
							         tx30.setText((CharSequence) ("10.2"));
							         tx31.setText((CharSequence) ("8.9"));

							         tx32.setText((CharSequence) ("11.7"));
							         tx33.setText((CharSequence) ("13.1"));
							         tx34.setText((CharSequence) ("11.8"));

							         tx35.setText((CharSequence) ("1966"));
							         tx36.setText((CharSequence) ("1966"));
							         tx37.setText((CharSequence) ("1966"));

							         tx38.setText((CharSequence) ("5142/1953/1750"));
							         tx39.setText((CharSequence) ("77"));

						    
				            	 
				             
						    }else if(item.equals("Scirocco")){
								 
							    	// This folder literal differs by one letter from the
							    	// lower-cased key. It must match the asset folder's spelling
							    	// exactly, because the key is never used to build the path.
							    	galleryDirectoryName = "Volkswagen/sciroco";

							         toolbarTitle.setText("VW Scirocco");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4MT"));
							         tx3.setText((CharSequence) ("  2.0AT"));
							         tx4.setText((CharSequence) ("  2.0dAT"));

							         // tx5 uses R.string.coupe, a resource shared with the last
							         // branch in the chain.
							         tx5.setText((CharSequence) (getString(R.string.coupe)));
							         tx6.setText((CharSequence) ("113"));
							         tx7.setText((CharSequence) ("292"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1390"));
							         tx12.setText((CharSequence) ("1984"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("122"));
							         tx18.setText((CharSequence) ("210"));
							         tx19.setText((CharSequence) ("177"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("200"));
							         tx27.setText((CharSequence) ("238"));
							         tx28.setText((CharSequence) ("220"));

							         tx29.setText((CharSequence) ("9.7"));
							         tx30.setText((CharSequence) ("6.9"));
							         tx31.setText((CharSequence) ("7.9"));

							         tx32.setText((CharSequence) ("6.4"));
							         tx33.setText((CharSequence) ("7.5"));
							         tx34.setText((CharSequence) ("5.5"));

							         tx35.setText((CharSequence) ("1319"));
							         tx36.setText((CharSequence) ("1373"));
							         tx37.setText((CharSequence) ("1393"));

							         tx38.setText((CharSequence) ("4256/1810/1404"));
							         tx39.setText((CharSequence) ("50"));

						    
				            	 
				             
						    }else if(item.equals("Sharan")){
								 
							    	// A full branch; the first two transmission cells use
							    	// R.string.akpp and the third R.string.mkpp, each with "/6".
							    	galleryDirectoryName = "Volkswagen/sharan";

							         toolbarTitle.setText("VW Sharan");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4AT"));
							         tx3.setText((CharSequence) ("  2.0AT"));
							         tx4.setText((CharSequence) ("  2.0dMT"));

							         tx5.setText((CharSequence) (getString(R.string.minivan)));
							         tx6.setText((CharSequence) ("163"));
							         tx7.setText((CharSequence) ("256"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1390"));
							         tx12.setText((CharSequence) ("1984"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("150"));
							         tx18.setText((CharSequence) ("200"));
							         tx19.setText((CharSequence) ("177"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/6"));
							         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/6"));

							         tx26.setText((CharSequence) ("197"));
							         tx27.setText((CharSequence) ("221"));
							         tx28.setText((CharSequence) ("208"));

							         tx29.setText((CharSequence) ("10.7"));
							         tx30.setText((CharSequence) ("8.3"));
							         tx31.setText((CharSequence) ("9.3"));

							         tx32.setText((CharSequence) ("7.2"));
							         tx33.setText((CharSequence) ("8.4"));
							         tx34.setText((CharSequence) ("5.8"));

							         tx35.setText((CharSequence) ("1723"));
							         tx36.setText((CharSequence) ("1790"));
							         tx37.setText((CharSequence) ("1800"));

							         tx38.setText((CharSequence) ("4854/1904/1740"));
							         tx39.setText((CharSequence) ("70"));

						    
				            	 
				             
						    }else if(item.equals("Teramont")){
								 
							    	// Two variants only. Unlike the other two-variant branches,
							    	// tx26 to tx31 are not set at all while tx32 and tx35 get
							    	// dashes, and tx7 is skipped too.
							    	galleryDirectoryName = "Volkswagen/teramont";

							         toolbarTitle.setText("VW Teramont");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  2.0AT"));
							         tx3.setText((CharSequence) ("  3.6AT"));

							         tx5.setText((CharSequence) (getString(R.string.offroad)));
							         tx6.setText((CharSequence) ("203"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1984"));
							         tx12.setText((CharSequence) ("3598"));

							         tx14.setText((CharSequence) ("4"));
							         // tx15 holds "V6" while tx14 holds "4"; both cells are free
							         // text.
							         tx15.setText((CharSequence) ("V6"));
							         tx17.setText((CharSequence) ("238"));
							         tx18.setText((CharSequence) ("280"));
							         tx20.setText((CharSequence) (getString(R.string.poln)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/8"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/8"));

							         tx32.setText((CharSequence) ("-"));
							         tx33.setText((CharSequence) ("12.4"));

							         tx35.setText((CharSequence) ("-"));
							         tx36.setText((CharSequence) ("2044"));

							         tx38.setText((CharSequence) ("5037/1989/1770"));
							         tx39.setText((CharSequence) ("70"));

				            	 
				             
						    }else if(item.equals("Tiguan")){
								 
							    	// Shares almost every value with the "(2015)" branch below;
							    	// the two differ only in the folder literal, tx7 and tx38.
							    	// Editing one leaves the other as it was.
							    	galleryDirectoryName = "Volkswagen/tiguan";

							         toolbarTitle.setText("VW Tiguan");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4MT"));
							         tx3.setText((CharSequence) ("  2.0AT"));
							         tx4.setText((CharSequence) ("  2.0dAT"));

							         tx5.setText((CharSequence) (getString(R.string.offroad)));
							         tx6.setText((CharSequence) ("200"));
							         tx7.setText((CharSequence) ("470"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1390"));
							         tx12.setText((CharSequence) ("1984"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("122"));
							         tx18.setText((CharSequence) ("210"));
							         tx19.setText((CharSequence) ("177"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/7"));

							         tx26.setText((CharSequence) ("185"));
							         tx27.setText((CharSequence) ("213"));
							         tx28.setText((CharSequence) ("200"));

							         tx29.setText((CharSequence) ("10.9"));
							         tx30.setText((CharSequence) ("7.3"));
							         tx31.setText((CharSequence) ("8.5"));

							         tx32.setText((CharSequence) ("6.5"));
							         tx33.setText((CharSequence) ("8.4"));
							         tx34.setText((CharSequence) ("5.6"));

							         tx35.setText((CharSequence) ("1501"));
							         tx36.setText((CharSequence) ("1689"));
							         tx37.setText((CharSequence) ("1678"));

							         tx38.setText((CharSequence) ("4427/1809/1683"));
							         tx39.setText((CharSequence) ("64"));

						    
				            	 
				             
						    }else if(item.equals("Tiguan (2015)")){
								 
							    	// Copy of the branch above apart from the folder literal, tx7
							    	// and tx38, so any shared value has to be edited in both
							    	// places.
							    	galleryDirectoryName = "Volkswagen/tiguan(2015)";

							         toolbarTitle.setText("VW Tiguan");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.4MT"));
							         tx3.setText((CharSequence) ("  2.0AT"));
							         tx4.setText((CharSequence) ("  2.0dAT"));

							         tx5.setText((CharSequence) (getString(R.string.offroad)));
							         tx6.setText((CharSequence) ("200"));
							         tx7.setText((CharSequence) ("615"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1390"));
							         tx12.setText((CharSequence) ("1984"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("122"));
							         tx18.setText((CharSequence) ("210"));
							         tx19.setText((CharSequence) ("177"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/7"));

							         tx26.setText((CharSequence) ("185"));
							         tx27.setText((CharSequence) ("213"));
							         tx28.setText((CharSequence) ("200"));

							         tx29.setText((CharSequence) ("10.9"));
							         tx30.setText((CharSequence) ("7.3"));
							         tx31.setText((CharSequence) ("8.5"));

							         tx32.setText((CharSequence) ("6.5"));
							         tx33.setText((CharSequence) ("8.4"));
							         tx34.setText((CharSequence) ("5.6"));

							         tx35.setText((CharSequence) ("1501"));
							         tx36.setText((CharSequence) ("1689"));
							         tx37.setText((CharSequence) ("1678"));

							         tx38.setText((CharSequence) ("4486/1839/1670"));
							         tx39.setText((CharSequence) ("64"));

						    
				            	 
				             
						    }else if(item.equals("Touareg")){
								 
							    	// The middle column pairs the label "  3.0hybAT" with
							    	// R.string.hybrid in tx9; tx14–tx16 hold "V6", "V6" and "V8".
							    	galleryDirectoryName = "Volkswagen/touareg";

							         toolbarTitle.setText("VW Touareg");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  3.0dAT"));
							         tx3.setText((CharSequence) ("  3.0hybAT"));
							         tx4.setText((CharSequence) ("  4.2AT"));

							         tx5.setText((CharSequence) (getString(R.string.offroad)));
							         tx6.setText((CharSequence) ("201"));
							         tx7.setText((CharSequence) ("580"));

							         tx8.setText((CharSequence) (getString(R.string.dizoil)));
							         tx9.setText((CharSequence) (getString(R.string.hybrid)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("2967"));
							         tx12.setText((CharSequence) ("2995"));
							         tx13.setText((CharSequence) ("4172"));

							         tx14.setText((CharSequence) ("V6"));
							         tx15.setText((CharSequence) ("V6"));
							         tx16.setText((CharSequence) ("V8"));
							         tx17.setText((CharSequence) ("204"));
							         tx18.setText((CharSequence) ("333"));
							         tx19.setText((CharSequence) ("360"));
							         tx20.setText((CharSequence) (getString(R.string.poln)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/8"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/8"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/8"));

							         tx26.setText((CharSequence) ("206"));
							         tx27.setText((CharSequence) ("240"));
							         tx28.setText((CharSequence) ("245"));

							         tx29.setText((CharSequence) ("8.5"));
							         tx30.setText((CharSequence) ("6.5"));
							         tx31.setText((CharSequence) ("6.5"));

							         tx32.setText((CharSequence) ("7"));
							         tx33.setText((CharSequence) ("8.2"));
							         tx34.setText((CharSequence) ("11.4"));

							         tx35.setText((CharSequence) ("2153"));
							         tx36.setText((CharSequence) ("2315"));
							         tx37.setText((CharSequence) ("2150"));

							         tx38.setText((CharSequence) ("4795/1940/1709"));
							         tx39.setText((CharSequence) ("85"));

				            	 
				             
						    }else if(item.equals("Touareg (2016)")){
								 
							    	// Year twin of the branch above. Here tx9 uses R.string.dizoil
							    	// and the letter-text triple is "V6", "V8", "V8".
							    	galleryDirectoryName = "Volkswagen/touareg(2016)";

							         toolbarTitle.setText("VW Touareg");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  3.0dAT"));
							         tx3.setText((CharSequence) ("  4.1dAT"));
							         tx4.setText((CharSequence) ("  4.2AT"));

							         tx5.setText((CharSequence) (getString(R.string.offroad)));
							         tx6.setText((CharSequence) ("201"));
							         tx7.setText((CharSequence) ("580"));

							         tx8.setText((CharSequence) (getString(R.string.dizoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("2967"));
							         tx12.setText((CharSequence) ("4134"));
							         tx13.setText((CharSequence) ("4163"));

							         tx14.setText((CharSequence) ("V6"));
							         tx15.setText((CharSequence) ("V8"));
							         tx16.setText((CharSequence) ("V8"));
							         tx17.setText((CharSequence) ("204"));
							         tx18.setText((CharSequence) ("340"));
							         tx19.setText((CharSequence) ("360"));
							         tx20.setText((CharSequence) (getString(R.string.poln)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/8"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/8"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/8"));

							         tx26.setText((CharSequence) ("206"));
							         tx27.setText((CharSequence) ("242"));
							         tx28.setText((CharSequence) ("245"));

							         tx29.setText((CharSequence) ("8.5"));
							         tx30.setText((CharSequence) ("5.8"));
							         tx31.setText((CharSequence) ("6.5"));

							         tx32.setText((CharSequence) ("7.4"));
							         tx33.setText((CharSequence) ("9.1"));
							         tx34.setText((CharSequence) ("11.4"));

							         tx35.setText((CharSequence) ("2174"));
							         tx36.setText((CharSequence) ("2297"));
							         tx37.setText((CharSequence) ("2150"));

							         tx38.setText((CharSequence) ("4801/1940/1709"));
							         tx39.setText((CharSequence) ("85"));

				            	 
				             
						    }else if(item.equals("Touran")){
								 
							    	// A full branch; tx17 and tx18 both hold "105" while tx11 and
							    	// tx12 differ.
							    	galleryDirectoryName = "Volkswagen/touran";

							         toolbarTitle.setText("VW Touran");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.2MT"));
							         tx3.setText((CharSequence) ("  1.6dAT"));
							         tx4.setText((CharSequence) ("  2.0dAT"));

							         tx5.setText((CharSequence) (getString(R.string.minivan)));
							         tx6.setText((CharSequence) ("131"));
							         tx7.setText((CharSequence) ("667"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.dizoil)));

							         tx11.setText((CharSequence) ("1197"));
							         tx12.setText((CharSequence) ("1598"));
							         tx13.setText((CharSequence) ("1968"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("105"));
							         tx18.setText((CharSequence) ("105"));
							         tx19.setText((CharSequence) ("177"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/6"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/6"));

							         tx26.setText((CharSequence) ("188"));
							         tx27.setText((CharSequence) ("183"));
							         tx28.setText((CharSequence) ("214"));

							         tx29.setText((CharSequence) ("11.9"));
							         tx30.setText((CharSequence) ("12.8"));
							         tx31.setText((CharSequence) ("8.8"));

							         tx32.setText((CharSequence) ("6.4"));
							         tx33.setText((CharSequence) ("5.1"));
							         tx34.setText((CharSequence) ("5.7"));

							         tx35.setText((CharSequence) ("1460"));
							         tx36.setText((CharSequence) ("1457"));
							         tx37.setText((CharSequence) ("1598"));

							         tx38.setText((CharSequence) ("4391/1794/1652"));
							         tx39.setText((CharSequence) ("60"));

				            	 
				             
						    }else if(item.equals("Transporter (2016)")){
								 
							    	// Its labels, fuel and displacement cells match another
							    	// "(2016)" branch further up, but this branch has its own
							    	// folder and title. tx7 is skipped and tx29 gets a dash.
							    	galleryDirectoryName = "Volkswagen/transporter(2016)";

							         toolbarTitle.setText("VW Transporter");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  2.0dMT"));
							         tx3.setText((CharSequence) ("  2.0dCVT"));
							         tx4.setText((CharSequence) ("  2.0CVT"));

							         tx5.setText((CharSequence) (getString(R.string.minivan)));
							         tx6.setText((CharSequence) ("201"));

							         tx8.setText((CharSequence) (getString(R.string.dizoil)));
							         tx9.setText((CharSequence) (getString(R.string.dizoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("1968"));
							         tx12.setText((CharSequence) ("1968"));
							         tx13.setText((CharSequence) ("1984"));

							         tx14.setText((CharSequence) ("4"));
							         tx15.setText((CharSequence) ("4"));
							         tx16.setText((CharSequence) ("4"));
							         tx17.setText((CharSequence) ("102"));
							         tx18.setText((CharSequence) ("180"));
							         tx19.setText((CharSequence) ("204"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.poln)));
							         tx22.setText((CharSequence) (getString(R.string.poln)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/7"));
							         tx25.setText((CharSequence) (getString(R.string.akpp)+"/7"));

							         tx26.setText((CharSequence) ("157"));
							         tx27.setText((CharSequence) ("188"));
							         tx28.setText((CharSequence) ("194"));

							         tx29.setText((CharSequence) ("-"));
							         tx30.setText((CharSequence) ("10.8"));
							         tx31.setText((CharSequence) ("9.2"));

							         tx32.setText((CharSequence) ("6.7"));
							         tx33.setText((CharSequence) ("8.6"));
							         tx34.setText((CharSequence) ("10.3"));

							         tx35.setText((CharSequence) ("1976"));
							         tx36.setText((CharSequence) ("2026"));
							         tx37.setText((CharSequence) ("2006"));

							         tx38.setText((CharSequence) ("4904/1904/1990"));
							         tx39.setText((CharSequence) ("80"));

				            	 
				             
						    }else if(item.equals("up!")){
								 
							    	// The folder literal drops the "!" of the key. The first
							    	// column pairs the label "  E AT" with R.string.electro in tx8
							    	// and puts dashes in tx11, tx14 and tx32.
							    	galleryDirectoryName = "Volkswagen/up";

							         toolbarTitle.setText("VW up!");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  E AT"));
							         tx3.setText((CharSequence) ("  1.0AT"));
							         tx4.setText((CharSequence) ("  1.0MT"));

							         tx5.setText((CharSequence) (getString(R.string.hachback)));
							         tx6.setText((CharSequence) ("132"));
							         tx7.setText((CharSequence) ("250"));

							         tx8.setText((CharSequence) (getString(R.string.electro)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("-"));
							         tx12.setText((CharSequence) ("999"));
							         tx13.setText((CharSequence) ("999"));

							         tx14.setText((CharSequence) ("-"));
							         tx15.setText((CharSequence) ("3"));
							         tx16.setText((CharSequence) ("3"));
							         tx17.setText((CharSequence) ("61"));
							         tx18.setText((CharSequence) ("75"));
							         tx19.setText((CharSequence) ("60"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         // This cell takes R.string.akpp with no "/N" suffix, the only
							         // transmission cell in the chain built without one.
							         tx23.setText((CharSequence) (getString(R.string.akpp)));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/5"));
							         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/5"));

							         tx26.setText((CharSequence) ("130"));
							         tx27.setText((CharSequence) ("171"));
							         tx28.setText((CharSequence) ("161"));

							         tx29.setText((CharSequence) ("12.4"));
							         tx30.setText((CharSequence) ("13.9"));
							         tx31.setText((CharSequence) ("14.4"));

							         tx32.setText((CharSequence) ("-"));
							         tx33.setText((CharSequence) ("4.7"));
							         tx34.setText((CharSequence) ("4.5"));

							         tx35.setText((CharSequence) ("1214"));
							         tx36.setText((CharSequence) ("832"));
							         tx37.setText((CharSequence) ("929"));

							         tx38.setText((CharSequence) ("3540/1645/1489"));
							         tx39.setText((CharSequence) ("35"));

				            	 
				             
						    }else if(item.equals("up! (2017)")){
								 
							    	// The folder literal again drops the "!" and keeps the year in
							    	// parentheses. tx2 and tx4 share the label "  1.0MT".
							    	galleryDirectoryName = "Volkswagen/up(2017)";

							         toolbarTitle.setText("VW up!");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.0MT"));
							         tx3.setText((CharSequence) ("  1.0AMT"));
							         tx4.setText((CharSequence) ("  1.0MT"));

							         tx5.setText((CharSequence) (getString(R.string.hachback)));
							         tx6.setText((CharSequence) ("144"));
							         tx7.setText((CharSequence) ("251"));

							         tx8.setText((CharSequence) (getString(R.string.benoil)));
							         tx9.setText((CharSequence) (getString(R.string.benoil)));
							         tx10.setText((CharSequence) (getString(R.string.benoil)));

							         tx11.setText((CharSequence) ("999"));
							         tx12.setText((CharSequence) ("999"));
							         tx13.setText((CharSequence) ("999"));

							         tx14.setText((CharSequence) ("3"));
							         tx15.setText((CharSequence) ("3"));
							         tx16.setText((CharSequence) ("3"));
							         tx17.setText((CharSequence) ("60"));
							         tx18.setText((CharSequence) ("75"));
							         tx19.setText((CharSequence) ("68"));
							         tx20.setText((CharSequence) (getString(R.string.pered)));
							         tx21.setText((CharSequence) (getString(R.string.pered)));
							         tx22.setText((CharSequence) (getString(R.string.pered)));

							         tx23.setText((CharSequence) (getString(R.string.mkpp)+"/5"));
							         tx24.setText((CharSequence) (getString(R.string.akpp)+"/5"));
							         tx25.setText((CharSequence) (getString(R.string.mkpp)+"/5"));

							         tx26.setText((CharSequence) ("162"));
							         tx27.setText((CharSequence) ("172"));
							         tx28.setText((CharSequence) ("165"));

							         tx29.setText((CharSequence) ("14.4"));
							         tx30.setText((CharSequence) ("14.9"));
							         tx31.setText((CharSequence) ("16.3"));

							         tx32.setText((CharSequence) ("4.4"));
							         tx33.setText((CharSequence) ("4.2"));
							         tx34.setText((CharSequence) ("4.5"));

							         tx35.setText((CharSequence) ("926"));
							         tx36.setText((CharSequence) ("940"));
							         tx37.setText((CharSequence) ("1033"));

							         tx38.setText((CharSequence) ("3600/1641/1504"));
							         tx39.setText((CharSequence) ("35"));

				            	 
				             
						    }else if(item.equals("XL1")){
								 
							    	// Single-variant branch: only the first cell of each triple is
							    	// set, and tx6, tx7 and tx39 are skipped, so most cells keep
							    	// their layout text. The folder literal is a shortened form of
							    	// the key.
							    	galleryDirectoryName = "Volkswagen/xl";

							         toolbarTitle.setText("VW XL1");
							         tx1.setText((CharSequence) (getString(R.string.germany)));
							         bt.setText((CharSequence) (getString(R.string.gallery)));

							         tx2.setText((CharSequence) ("  1.0hybAT"));

							         tx5.setText((CharSequence) (getString(R.string.coupe)));

							         tx8.setText((CharSequence) (getString(R.string.hybrid)));

							         tx11.setText((CharSequence) ("1000"));

							         tx14.setText((CharSequence) ("2"));
							         tx17.setText((CharSequence) ("48"));
							         // tx20 uses R.string.zad, and no other branch in the chain
							         // uses it.
							         tx20.setText((CharSequence) (getString(R.string.zad)));

							         tx23.setText((CharSequence) (getString(R.string.akpp)+"/7"));

							         tx26.setText((CharSequence) ("160"));

							         tx29.setText((CharSequence) ("12.7"));

							         tx32.setText((CharSequence) ("0.9"));

							         tx35.setText((CharSequence) ("795"));

							         // Last cell written in this branch, which has no tx39 line.
							         tx38.setText((CharSequence) ("3888/1665/1153"));

				            	 
				             
						    }
            }

            
             // Runs for every key after the matching branch, and uses only galleryDirectoryName
             // from it.
             AssetManager assetManager = getAssets();

             // One try wraps the whole loop. An IOException while listing or opening any file ends
             // the loop, keeps the images already added and is dropped without a message.
             try {
              // list returns bare names, not paths, which is why each name is joined back onto the
              // folder when it is opened.
              String[] files = assetManager.list(galleryDirectoryName); // Подкаталог с изображениями

              for(String filename : files) {
               // For example, folder "a/b" and name "1.jpg" open "a/b/1.jpg" from the APK's
               // assets.
               InputStream inputStream = assetManager.open(galleryDirectoryName + "/" + filename);
               // Decodes each file at full size; no sampling is applied, so memory use grows with
               // the pixel count of each asset.
               Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
               // Closed right after decoding, before the view is built, because the bitmap no
               // longer needs the stream.
               inputStream.close();

               // Created with the application context rather than the activity.
               ImageView imageView = new ImageView(getApplicationContext());
               // 430 by 275 are raw pixels, not dp, so each picture takes up less of the screen on
               // denser displays.
               ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(430, 275);
               imageView.setLayoutParams(params);
               // CENTER_CROP scales the image, keeping its aspect ratio, until it covers the view,
               // then trims whatever overflows.
               imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
               imageView.setImageBitmap(bitmap);
               // With 70 pixels of padding above and below and 10 on each side, the picture area
               // is 275 − 140 = 135 pixels high and 430 − 20 = 410 pixels wide.
               imageView.setPadding(10, 70, 10, 70);
               // Appended to the mygallery layout in the order list returned the names.
               layout.addView(imageView);
              }
             } catch(IOException exception) {
            
             }
            
            
            // Set after the chain for every key, and also when no extras arrived.
            title = "Volkswagen";

    
  
    }
    
 
    /**
     * Reached only through the registration on button1 in onCreate.
     */
    @Override
    public void onClick(View view) {

        // button1 is the only case. A click from any other view that reached this listener would
        // do nothing.
        switch (view.getId()) {
            case R.id.button1:
                // The Intent is built with the application context and started from this activity.
                Intent i = new Intent(this.getApplicationContext(),ActivityVwagen.class);
                 // The key goes out under the same "item" name it arrived under, so the gallery
                 // activity reads it the way onCreate does.
                 i.putExtra("item", item);
                 // Started on top of this screen without finishing it, so back returns here.
                 startActivity(i);
                break;
        }
    }

    /**
     * Inflates menu_main into the toolbar that onCreate installed. The favs item starts with the
     * icon and checked state the resource gives it, because nothing here reads the database.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Returning true is what makes the menu show.
        return true;
    }


    /**
     * The parameter named item is the tapped MenuItem and hides the field of the same name. The
     * count query reaches the model key as this.item, while setIcon and setChecked act on the
     * MenuItem. addFavs and deleteFavs have no such parameter, so their item is the model key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu ids are compared as ints from getItemId, one branch per handled action.
        int id=item.getItemId();
        if (id == R.id.favs) {


            // A new helper and connection for each tap. addFavs or deleteFavs closes the
            // connection, so dataBase is assigned here before either is called.
            DBHelper sqLiteHelper = new DBHelper(this);
            dataBase= sqLiteHelper.getWritableDatabase();


            // A stored row for the model key decides the action: the item is unchecked and its row
            // deleted, otherwise it is checked and a row inserted.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {

                // A row exists: the icon switches to add_favs and the check clears before the row
                // is deleted.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);

                // Deletes every carslist row whose item equals the key, then closes the database.
                deleteFavs();

            } else  {

                // No row: the icon switches to favs and the item is checked before the insert.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);

                // Inserts one row for the key. On the next tap the count is then 1, so that tap
                // takes the delete path: the action toggles.
                addFavs();
            }
        } else if (id==R.id.share) {

            // The share path opens no database and touches neither the menu icon nor the checked
            // state.
            shareAsImage();
        }
        // Both handled paths and unhandled ids end here, handing the MenuItem to the superclass
        // and returning its result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes one carslist row for the current model. It expects dataBase to be opened by
     * onOptionsItemSelected and closes it afterwards.
     */
    public void addFavs(){
        // Reassigned here as well as in onCreate, so the stored title is this literal whatever
        // title held before.
        title = "Volkswagen";

        ContentValues value = new ContentValues();

        // The keys "title" and "item" have to match column names of the carslist table for the
        // insert to succeed.
        value.put("title", title);
        value.put("item", item);

        System.out.println("");

        // A null nullColumnHack is enough because value always holds two entries.
        dataBase.insert("carslist", null, value);
        // Closed right after the insert; the next favourites tap opens a fresh connection.
        dataBase.close();


        // The toast follows the insert call at once, with a fixed English text.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes the current model's rows, with the same precondition on dataBase as addFavs.
     */
    public void deleteFavs(){

        // The key is bound through the "?" placeholder; String.valueOf supplies it as the single
        // argument.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // Closed here too, so dataBase never stays open between taps.
        dataBase.close();

        // The toast follows the delete call at once, with a fixed English text.
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Renders the spec table to a JPEG on external storage and opens a share chooser for it.
     * getDrawingCache returns a bitmap only once the drawing cache is enabled, and both exits
     * switch it off again.
     */
    public void shareAsImage(){

        llViews.setDrawingCacheEnabled(true);
        // The bitmap belongs to the view's cache, so it is compressed to disk before the cache is
        // disabled below.
        Bitmap bitmap = llViews.getDrawingCache();

        // The folder is the external storage root plus "/." plus the app name: an app name X gives
        // "<root>/.X". The leading dot hides it from most file listings.
        File rootSDCardFolder=new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs creates any missing parents and returns false without error when the folder
        // already exists.
        rootSDCardFolder.mkdirs();

        // A fresh Random on each call, drawing numbers in 0–9999.
        Random rand=new Random();
        // Names run from photo-0 to photo-9999; a number whose file already exists is drawn
        // again.
        int ii=rand.nextInt (10000);
        while (new File(rootSDCardFolder,"photo-"+ii+".jpg").exists()) ii=rand.nextInt (10000);

        // For example, a draw of 42 whose file is not taken gives photo-42.jpg inside that folder.
        File imageFile=new File(rootSDCardFolder,"photo-"+ii+".jpg");

        // try-with-resources closes the stream on both success and failure.
        try(FileOutputStream fos=new FileOutputStream(imageFile)){
            // 100 is the top of the 0–100 JPEG quality scale. A false return from compress becomes
            // an IOException, so it leaves through the same exit as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG,100, fos)) throw new IOException();
            // Flushed before the stream closes, so the file is complete before the scan and share
            // steps below read it.
            fos.flush();
        }catch(Exception e){
            // On any failure the cache is switched off and the method returns without sharing or
            // showing anything.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // The authority is the package name plus ".my.package.name.provider" and must equal the
        // one declared for the FileProvider in the manifest. getUriForFile throws
        // IllegalArgumentException if it differs, or if the file lies outside the provider's
        // configured paths.
        Uri payloadUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider" , imageFile);
        // ACTION_SEND carries a single attachment, given as a content Uri in EXTRA_STREAM.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, payloadUri);
        // The JPEG MIME type lets the chooser offer only apps that accept images.
        share.setType("image/jpeg");

        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET is set on both sides of the SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Wrapped in a chooser titled with R.string.share, so the user picks a target app each
        // time.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // Switched off once the chooser is launched; the picture is already on disk, so the cache
        // is no longer needed.
        llViews.setDrawingCacheEnabled(false);

    }

    /**
     * Only the superclass work runs here.
     */
    @Override
    public void onResume() {
        // Nothing is refreshed on resume, so the favs icon is not re-read from the database when
        // the screen returns.
        super.onResume();

    }

    /**
     * Only the superclass work runs here.
     */
    @Override
    public void onDestroy() {
        // The database is not touched here, because addFavs and deleteFavs already close it after
        // each use.
        super.onDestroy();

    }
}
