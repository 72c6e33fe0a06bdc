/*
 * Shows a spec page for one Buick model chosen by the "item" string in the launching intent.
 * onCreate fills a fixed set of text views and the toolbar title, then builds a row of images from
 * an assets folder named for that model. The gallery button passes the same item string on to
 * ActivityBuick. The favourite menu action opens the database into the field dataBase, and addFavs
 * or deleteFavs then writes to it and closes it, so those two only work after that open. The share
 * action saves a JPEG of the screen_views layout to external storage and offers it in a chooser
 * through a FileProvider URI.
 */
package com.garlato.allcars;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityBuick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as the click listener for the gallery button only; the toolbar's back arrow gets its own
 * listener in onCreate.
 */
public class Buickactivity extends AppCompatActivity implements OnClickListener {
	AdView adView;
	Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * item holds the model name from the intent extra; it is also the key of carslist rows and the
     * extra passed to ActivityBuick. title is the brand name stored beside it.
     */
    String item,title;
    /**
     * Null until the first favourite tap; each tap opens it anew and addFavs or deleteFavs closes
     * it.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset subfolder for the chosen model, set by the matching block in onCreate and read when
     * the gallery is built.
     */
    private String galleryDirectoryName;
    /**
     * The layout that shareAsImage turns into an image.
     */
    private LinearLayout llViews;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting set, loaded into the banner as soon as the layout
        // exists.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Button b = findViewById(R.id.button1);
        // Puts ic_right at the right end of the button; the zeros leave the left, top and bottom
        // without a drawable.
        b.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right,0);
        b.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon must be set before its listener can be tapped; the tap just closes
        // this activity.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        toolbar.setTitleTextAppearance(this,R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
		LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
		TextView usa1 = findViewById(R.id.textView1);
        // All text views are looked up once here. Each model block below writes only some of them,
        // and a view no block writes keeps its layout text.
        TextView eng3 = findViewById(R.id.textView3); TextView eng4 = findViewById(R.id.textView4); TextView eng5 = findViewById(R.id.textView5);
        TextView ves9 = findViewById(R.id.textView9); TextView ves15 = findViewById(R.id.textView15); TextView ves21 = findViewById(R.id.textView21); TextView ves27 = findViewById(R.id.textView27); TextView ves28 = findViewById(R.id.textView28); TextView ves29 = findViewById(R.id.textView29); TextView ves33 = findViewById(R.id.textView33); TextView ves34 = findViewById(R.id.textView34); TextView ves35 = findViewById(R.id.textView35); TextView ves39 = findViewById(R.id.textView39); TextView ves40 = findViewById(R.id.textView40); TextView ves41 = findViewById(R.id.textView41); TextView ves45 = findViewById(R.id.textView45); TextView ves46 = findViewById(R.id.textView46); TextView ves47 = findViewById(R.id.textView47); TextView ves51 = findViewById(R.id.textView51); TextView ves52 = findViewById(R.id.textView52); TextView ves53 = findViewById(R.id.textView53); TextView ves57 = findViewById(R.id.textView57); TextView ves58 = findViewById(R.id.textView58); TextView ves59 = findViewById(R.id.textView59); TextView ves63 = findViewById(R.id.textView63); TextView ves64 = findViewById(R.id.textView64); TextView ves65 = findViewById(R.id.textView65); TextView ves69 = findViewById(R.id.textView69); TextView ves70 = findViewById(R.id.textView70); TextView ves71 = findViewById(R.id.textView71); TextView ves75 = findViewById(R.id.textView75); TextView ves76 = findViewById(R.id.textView76); TextView ves77 = findViewById(R.id.textView77); TextView ves81 = findViewById(R.id.textView81); TextView ves82 = findViewById(R.id.textView82); TextView ves83 = findViewById(R.id.textView83); TextView ves87 = findViewById(R.id.textView87); TextView ves93 = findViewById(R.id.textView93);
		// Without extras no block runs, so item and galleryDirectoryName stay null.
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			item = extras.getString("item");
			// The model blocks are separate ifs rather than an else-if chain, but each compares to
			// a different literal, so at most one runs. Each of the twelve sets usa1 to
			// R.string.usa and the button to R.string.gallery, along with the folder, the title
			// and its own subset of values.
			if (item.equals("Enclave")) {
                galleryDirectoryName = "Buick/enclave";
                toolbarTitle.setText("Buick Enclave");
				usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  3.6AT");
                eng4.setText("  3.6AT");
				ves9.setText(getString(R.string.sedan));
				ves15.setText("182");
				ves21.setText("535");
				ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
				ves33.setText("3564");
                ves34.setText("3564");
				ves39.setText("V6");
                ves40.setText("V6");
				ves45.setText("275");
                ves46.setText("286");
				ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.poln));
				ves57.setText(getString(R.string.akpp)+"/6");
                ves58.setText(getString(R.string.akpp)+"/6");
				ves63.setText("180");
                ves64.setText("180");
				ves69.setText("8.3");
                ves70.setText("8.3");
                // The text "-" is written into views where this model shows no figure, which
                // differs from a view left untouched that keeps its layout text.
                ves81.setText("-");
				ves82.setText("2261");
				ves87.setText("5118/2006/1842");
				ves93.setText("83");
			}
            // This block writes eng3 but neither eng4 nor eng5, and no second- or third-column
            // views such as ves28 or ves34. Those keep whatever the layout gives them.
            if (item.equals("Envision (2016)")) {
                galleryDirectoryName = "Buick/envision(2016)";
                toolbarTitle.setText("Buick Envision");
                usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  2.0AT");
                ves9.setText(getString(R.string.offroad));
                ves21.setText("761");
                ves27.setText(getString(R.string.benoil));
                ves33.setText("1998");
                ves39.setText("4");
                ves45.setText("252");
                ves51.setText(getString(R.string.poln));
                ves57.setText(getString(R.string.akpp)+"/6");
                ves81.setText("1837");
                ves87.setText("4666/1839/1697");
                ves93.setText("65");
            }
			if (item.equals("Excelle")) {
                galleryDirectoryName = "Buick/excelle";
                toolbarTitle.setText("Buick Excelle");
				usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  1.6AT");
                eng4.setText("  1.6MT");
				ves9.setText(getString(R.string.sedan));
				ves15.setText("165");
				ves21.setText("460");
				ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
				ves33.setText("1598");
                ves34.setText("1598");
				ves39.setText("4");
                ves40.setText("4");
				ves45.setText("180");
                ves46.setText("116");
				ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.pered));
				ves57.setText(getString(R.string.akpp)+"/6");
                ves58.setText(getString(R.string.mkpp)+"/5");
				ves63.setText("213");
                ves64.setText("193");
				ves69.setText("9.2");
				ves70.setText("11.9");
				ves75.setText("7.2");
				ves76.setText("6.6");
				ves81.setText("1470");
                ves82.setText("1400");
				ves87.setText("4658/1814/1500");
				ves93.setText("56");
			}
			if (item.equals("GL8")) {
                galleryDirectoryName = "Buick/gl8";
                toolbarTitle.setText("Buick GL8");
				usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  2.4AT");
                eng4.setText("  3.0MT");
				ves9.setText(getString(R.string.minivan));
				ves15.setText("144");
				ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
				ves33.setText("2360");
                ves34.setText("2997");
				ves39.setText("4");
                ves40.setText("V6");
				ves45.setText("167");
                ves46.setText("258");
				ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.pered));
				ves57.setText(getString(R.string.akpp)+"/6");
                ves58.setText(getString(R.string.akpp)+"/6");
				ves63.setText("175");
                ves64.setText("192");
				ves81.setText("1840");
                ves82.setText("1840");
				ves87.setText("5213/1847/1750");
				ves93.setText("77");
			}
			// Three eng labels are filled here, so the third-column views ves29 to ves59 are set
			// too. No view from ves63 to ves83 or ves93 is written, though ves87 is.
			if (item.equals("LaCrosse")) {
                galleryDirectoryName = "Buick/lacrosse";
                toolbarTitle.setText("Buick LaCrosse");
				usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  2.4AT");
                eng4.setText("  2.4hyb AT");
                eng5.setText("  3.6AT");
				ves9.setText(getString(R.string.sedan));
				ves15.setText("165");
				ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.hybrid));
                ves29.setText(getString(R.string.benoil));
				ves33.setText("2384");
                ves34.setText("2384");
                ves35.setText("3564");
				ves39.setText("4");
                ves40.setText("4");
                ves41.setText("V6");
				ves45.setText("182");
                ves46.setText("182");
                ves47.setText("303");
				ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.pered));
                ves53.setText(getString(R.string.pered));
				ves57.setText(getString(R.string.akpp)+"/6");
                ves58.setText(getString(R.string.akpp)+"/6");
                ves59.setText(getString(R.string.akpp)+"/6");
				ves87.setText("5001/1875/1504");
			}
			if (item.equals("Lucerne")) {
                galleryDirectoryName = "Buick/lucerne";
                toolbarTitle.setText("Buick Lucerne");
				usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  3.8AT");
                eng4.setText("  4.6AT");
				ves9.setText(getString(R.string.sedan));
				ves21.setText("481");
				ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
				ves33.setText("3791");
                ves34.setText("4565");
				ves39.setText("V6");
                ves40.setText("V8");
				ves45.setText("197");
                ves46.setText("279");
				ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.pered));
				ves57.setText(getString(R.string.akpp)+"/4");
                ves58.setText(getString(R.string.akpp)+"/4");
				ves63.setText("180");
                ves64.setText("-");
				ves81.setText("1745");
                ves82.setText("1855");
				ves87.setText("5182/1880/1473");
				ves93.setText("70");
			}
			if (item.equals("Park Avenue")) {
                galleryDirectoryName = "Buick/parkavenue";
                toolbarTitle.setText("Buick Park Avenue");
				usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  2.8AT");
                eng4.setText("  3.6AT");
				ves9.setText(getString(R.string.sedan));
				ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
				ves33.setText("2792");
                ves34.setText("3565");
				ves39.setText("V6");
                ves40.setText("V6");
				ves45.setText("201");
                ves46.setText("250");
				ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.pered));
				ves57.setText(getString(R.string.akpp)+"/4");
                ves58.setText(getString(R.string.akpp)+"/4");
				ves63.setText("205");
                ves64.setText("225");
				ves69.setText("9.9");
				ves70.setText("7.8");
				ves75.setText("11.4");
				ves76.setText("-");
                ves81.setText("-");
				ves82.setText("1780");
				ves87.setText("5175/1899/1480");
				ves93.setText("70");
			}
            // Sets every text view found above except ves75, ves76 and ves77.
            if (item.equals("Rainer")) {
                galleryDirectoryName = "Buick/rainer";
                toolbarTitle.setText("Buick Rainer");
                usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  4.2AT");
                eng4.setText("  5.3AT");
                eng5.setText("  5.3AT");
                ves9.setText(getString(R.string.offroad));
                ves15.setText("196");
                ves21.setText("1127");
                ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
                ves29.setText(getString(R.string.benoil));
                ves33.setText("4157");
                ves34.setText("5327");
                ves35.setText("5327");
                ves39.setText("6");
                ves40.setText("V8");
                ves41.setText("V8");
                ves45.setText("295");
                ves46.setText("294");
                ves47.setText("304");
                ves51.setText(getString(R.string.poln));
                ves52.setText(getString(R.string.zad));
                ves53.setText(getString(R.string.poln));
                ves57.setText(getString(R.string.akpp)+"/4");
                ves58.setText(getString(R.string.akpp)+"/4");
                ves59.setText(getString(R.string.akpp)+"/4");
                ves63.setText("175");
                ves64.setText("180");
                ves65.setText("177");
                ves69.setText("8.2");
                ves70.setText("-");
                ves71.setText("-");
                ves81.setText("2608");
                ves82.setText("-");
                ves83.setText("-");
                ves87.setText("4871/1894/1894");
                ves93.setText("83");
            }
            // Regal, like Rendezvous, writes every text view found above, so none keeps its layout
            // text.
            if (item.equals("Regal")) {
                galleryDirectoryName = "Buick/regal";
                toolbarTitle.setText("Buick Regal");
                usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  1.6MT");
                eng4.setText("  2.0AT");
                eng5.setText("  2.0MT");
                ves9.setText(getString(R.string.sedan));
                ves15.setText("160");
                ves21.setText("500");
                ves27.setText(getString(R.string.gazoil));
                ves28.setText(getString(R.string.benoil));
                ves29.setText(getString(R.string.benoil));
                ves33.setText("1598");
                ves34.setText("1998");
                ves35.setText("1998");
                ves39.setText("4");
                ves40.setText("4");
                ves41.setText("4");
                ves45.setText("112");
                ves46.setText("249");
                ves47.setText("249");
                ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.poln));
                ves53.setText(getString(R.string.poln));
                ves57.setText(getString(R.string.mkpp)+"/6");
                ves58.setText(getString(R.string.akpp)+"/6");
                ves59.setText(getString(R.string.mkpp)+"/6");
                ves63.setText("192");
                ves64.setText("237");
                ves65.setText("240");
                ves69.setText("13.5");
                ves70.setText("7.9");
                ves71.setText("7.8");
                ves75.setText("1.0");
                ves76.setText("9.8");
                ves77.setText("9.6");
                ves81.setText("1503");
                ves82.setText("1785");
                ves83.setText("1655");
                ves87.setText("4830/1858/1498");
                ves93.setText("70");
            }
            if (item.equals("Rendezvous")) {
                galleryDirectoryName = "Buick/rend";
                toolbarTitle.setText("Buick Rendezvous");
                usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  3.4AT");
                eng4.setText("  3.5AT");
                eng5.setText("  3.6AT");
                ves9.setText(getString(R.string.offroad));
                ves15.setText("177");
                ves21.setText("280");
                ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
                ves29.setText(getString(R.string.benoil));
                ves33.setText("3350");
                ves34.setText("3498");
                ves35.setText("3564");
                ves39.setText("V6");
                ves40.setText("V6");
                ves41.setText("V6");
                ves45.setText("187");
                ves46.setText("246");
                ves47.setText("249");
                ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.pered));
                ves53.setText(getString(R.string.poln));
                ves57.setText(getString(R.string.akpp)+"/4");
                ves58.setText(getString(R.string.akpp)+"/4");
                ves59.setText(getString(R.string.akpp)+"/4");
                ves63.setText("180");
                ves64.setText("173");
                ves65.setText("-");
                ves69.setText("9.9");
                ves70.setText("-");
                ves71.setText("-");
                ves75.setText("10.7");
                ves76.setText("-");
                ves77.setText("-");
                ves81.setText("1860");
                ves82.setText("1890");
                ves83.setText("1900");
                ves87.setText("4734/1871/1766");
                ves93.setText("68");
            }
            if (item.equals("Terraza")) {
                galleryDirectoryName = "Buick/terraza";
                toolbarTitle.setText("Buick Terraza");
                usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  3.5AT");
                eng4.setText("  3.5AT");
                eng5.setText("  3.9AT");
                ves9.setText(getString(R.string.minivan));
                ves15.setText("165");
                ves21.setText("915");
                ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
                ves29.setText(getString(R.string.benoil));
                ves33.setText("3496");
                ves34.setText("3496");
                ves35.setText("3880");
                ves39.setText("V6");
                ves40.setText("V6");
                ves41.setText("V6");
                ves45.setText("203");
                ves46.setText("203");
                ves47.setText("237");
                ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.poln));
                ves53.setText(getString(R.string.pered));
                ves57.setText(getString(R.string.akpp)+"/4");
                ves58.setText(getString(R.string.akpp)+"/4");
                ves59.setText(getString(R.string.akpp)+"/4");
                ves63.setText("180");
                ves64.setText("180");
                ves65.setText("175");
                ves69.setText("11");
                ves70.setText("11");
                ves71.setText("-");
                ves81.setText("1850");
                ves82.setText("1850");
                ves83.setText("2110");
                ves87.setText("5207/1830/1830");
                ves93.setText("95");
            }
            if (item.equals("Verano (2016)")) {
                galleryDirectoryName = "Buick/verano(2016)";
                toolbarTitle.setText("Buick Verano");
                usa1.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                eng3.setText("  2.0MT");
                eng4.setText("  2.4AT");
                ves9.setText(getString(R.string.sedan));
                ves21.setText("405");
                ves27.setText(getString(R.string.benoil));
                ves28.setText(getString(R.string.benoil));
                ves33.setText("1998");
                ves34.setText("2384");
                ves39.setText("4");
                ves40.setText("4");
                ves45.setText("250");
                ves46.setText("180");
                ves51.setText(getString(R.string.pered));
                ves52.setText(getString(R.string.poln));
                ves57.setText(getString(R.string.akpp)+"/6");
                ves58.setText(getString(R.string.akpp)+"/6");
                ves63.setText("180");
                ves64.setText("180");
                ves69.setText("6.2");
                ves70.setText("8.6");
                ves75.setText("11.2");
                ves76.setText("11.2");
                ves81.setText("1610");
                ves82.setText("1551");
                ves87.setText("4671/1814/1475");
                ves93.setText("59");
            }
		}
		try {
			// list returns the file names in the model's asset folder; images are added in that
			// order.
			String[] fileList = getAssets().list(galleryDirectoryName);
			for (int i = 0; i < fileList.length; i++) {
				// Each file is opened by its folder plus "/" plus its name, and the stream is
				// closed once decoding finishes.
				InputStream is = getAssets().open(galleryDirectoryName + "/" + fileList[i]);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();
				ImageView image = new ImageView(getApplicationContext());
				// These sizes are in pixels, so each image is 430 by 275 pixels whatever the
				// screen density. The padding below insets the cropped picture inside that box.
				image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(bitmap);
				image.setPadding(10, 70, 10,70);
				// Images are appended one after another to mygallery.
				gallery.addView(image);
			}
		} catch (IOException e) {}
        // addFavs also sets title to this same value before inserting.
        title = "Buick";
	}
	public void onClick(View v) {
		switch (v.getId()) {
           // Only button1 is handled. It starts ActivityBuick with the same item string this
           // activity received, which is null if no extras came in.
           case R.id.button1: Intent intent = new Intent(getApplicationContext(), ActivityBuick.class);
			            intent.putExtra("item", item); startActivity(intent);
			            break;
		}
	}
    /**
     * Returning true makes the inflated menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) { getMenuInflater().inflate(R.menu.menu_main, menu); return true; }
    /**
     * The favourite icon and its checked state flip on each tap. A lookup in carslist decides
     * whether this tap removes or adds the row.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter named item shadows the field. Here item is the tapped MenuItem, while
        // this.item is the model name used as the row key.
        if (item.getItemId() == R.id.favs) {
            dataBase = new DBHelper(this).getWritableDatabase();
            // Counts the carslist rows for this model. String.valueOf turns a null model into the
            // text "null", which is matched as a plain string.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) { shareAsImage(); }
        // Runs after either branch and after sharing, so the superclass result is always what is
        // returned.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Inserts one (title, item) row into carslist. It is called only when no row holds the model
     * yet.
     */
    public void addFavs() {
    	title = "Buick";
        ContentValues values = new ContentValues();
        values.put("title",title);
        values.put("item",item);
        System.out.println("");
        // Writes through the connection opened in onOptionsItemSelected, then closes it, so the
        // next tap must open a new one.
        dataBase.insert("carslist", null, values);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    public void deleteFavs() {
        // Removes every row whose item equals the model, so duplicate rows go in one call. It uses
        // the connection the caller opened and closes it afterwards.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    public void shareAsImage() {
        // The cache must be on before getDrawingCache returns a bitmap of the layout. It is turned
        // off again on both the error path and the success path.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder name starts with a dot, so listings that skip dot files do not show it.
        File dir = new File(Environment.getExternalStorageDirectory() + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists. Its result is not read, and any
        // real problem surfaces when the file is written below.
        dir.mkdirs();
        // The random suffix is in 0..9999. A name already in use is drawn again, so an older file
        // is kept.
        File imgfile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imgfile.exists()) imgfile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        try {
            FileOutputStream ostream = new FileOutputStream(imgfile);
            // Quality 100 is the highest JPEG quality. A write failure stops the share.
            try {
                // A false result from compress is turned into an IOException, so it takes the same
                // error path as a failed stream.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
                ostream.flush();
            } finally {
                // The stream is closed even when compress or flush throws.
                ostream.close();
            }
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can see it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgfile)));
        // The authority is the package name plus a fixed suffix. It must match a FileProvider
        // registered by the app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imgfile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21. Older devices get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The chooser lets the user pick the target app, with R.string.share as its title.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The JPEG is already on disk by now, so the cached bitmap is no longer needed when the
        // cache is turned off.
        llViews.setDrawingCacheEnabled(false);
    }
	/**
	 * Only calls the superclass; this activity adds no resume work.
	 */
	@Override
	public void onResume() { super.onResume(); }
	/**
	 * Only calls the superclass; no resources are released here.
	 */
	@Override
	public void onDestroy() { super.onDestroy(); }
}
