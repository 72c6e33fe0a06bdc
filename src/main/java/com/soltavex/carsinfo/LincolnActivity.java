/*
 * Shows a spec sheet for one model chosen by the string extra "item": onCreate fills a fixed set
 * of TextViews, the toolbar heading and the gallery button from a chain of per-model blocks, then
 * loads every image in the matching assets folder into a horizontal strip. The same key is passed
 * on: the gallery button forwards it to ActivityLincoln, and the favourites menu action uses it as
 * the row key in the "carslist" table, adding or removing a row on each tap. The share action
 * draws the screen_views layout to a JPEG on external storage and passes a FileProvider Uri to a
 * chooser. dataBase is opened again in onOptionsItemSelected on each tap and closed by addFavs or
 * deleteFavs, so those two expect to be called from there.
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

import com.soltavex.carsinfo.activity.ActivityLincoln;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class LincolnActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only in onOptionsItemSelected and closed by addFavs or deleteFavs, so it is open only
     * briefly during one favourites tap.
     */
    private SQLiteDatabase dataBase;
    /**
     * The layout whose drawing cache shareAsImage turns into the shared picture.
     */
    private LinearLayout llViews;
    /**
     * Model key read from the launching intent. It selects the data block, is forwarded to the
     * gallery activity and is the value matched in the "item" column of the favourites table.
     */
    String item;
    /**
     * Brand string written to the "title" column by addFavs. It is set at the end of onCreate and
     * again inside addFavs.
     */
    String title;
    /**
     * Assets subfolder for the chosen model. It stays null when there are no extras or no block
     * matches the key.
     */
    private String galleryDirectoryName;

    Toolbar toolbar;
    android.widget.TextView toolbarTitle;


    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because every findViewById call below looks up views
        // inside it.
        setContentView(R.layout.main);

        // A banner is requested with a default AdRequest. Loading runs asynchronously and does not
        // hold up the rest of onCreate.
        adView = findViewById(R.id.adView_banner);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        Button button= findViewById(R.id.button1);
        // The arguments are left, top, right and bottom drawables, so the arrow sits at the right
        // edge. A 0 means no drawable on that side.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);


        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation icon finishes this activity, which returns to whatever screen
        // started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The visible heading is a separate TextView (toolbar_title) that each model block fills.
        // This style only affects the toolbar's own title.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = (android.widget.TextView)findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);


        // The ids skip numbers because each block fills only the subset of cells it has data for.
        // Any cell a block does not set keeps whatever text the layout gives it.
        TextView txt1=findViewById(R.id.textView1);
        TextView txt3=findViewById(R.id.textView3);
        TextView txt4=findViewById(R.id.textView4);
        TextView txt5=findViewById(R.id.textView5);
        TextView txt9=findViewById(R.id.textView9);
        TextView txt15=findViewById(R.id.textView15);
        TextView txt21=findViewById(R.id.textView21);
        TextView txt27=findViewById(R.id.textView27);
        TextView txt28=findViewById(R.id.textView28);
        TextView txt29=findViewById(R.id.textView29);
        TextView txt33=findViewById(R.id.textView33);
        TextView txt34=findViewById(R.id.textView34);
        TextView txt35=findViewById(R.id.textView35);
        TextView txt39=findViewById(R.id.textView39);
        TextView txt40=findViewById(R.id.textView40);
        TextView txt41=findViewById(R.id.textView41);
        TextView txt45=findViewById(R.id.textView45);
        TextView txt46=findViewById(R.id.textView46);
        TextView txt47=findViewById(R.id.textView47);
        TextView txt51=findViewById(R.id.textView51);
        TextView txt52=findViewById(R.id.textView52);
        TextView txt53=findViewById(R.id.textView53);
        TextView txt57=findViewById(R.id.textView57);
        TextView txt58=findViewById(R.id.textView58);
        TextView txt59=findViewById(R.id.textView59);
        TextView txt63=findViewById(R.id.textView63);
        TextView txt64=findViewById(R.id.textView64);
        TextView txt65=findViewById(R.id.textView65);
        TextView txt69=findViewById(R.id.textView69);
        TextView txt70=findViewById(R.id.textView70);
        TextView txt71=findViewById(R.id.textView71);
        TextView txt75=findViewById(R.id.textView75);
        TextView txt76=findViewById(R.id.textView76);
        TextView txt77=findViewById(R.id.textView77);
        TextView txt81=findViewById(R.id.textView81);
        TextView txt82=findViewById(R.id.textView82);
        TextView txt83=findViewById(R.id.textView83);
        TextView txt87=findViewById(R.id.textView87);
        TextView txt93=findViewById(R.id.textView93);

        // With no extras nothing below is filled and galleryDirectoryName stays null before the
        // gallery step runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // Matched with exact, case-sensitive equals against the literals below. Because the
            // literals are distinct, at most one block runs even though the chain has no else.
            item = extras.getString("item");

            // Two-variant models fill the first two cells of each group (txt3/txt4, txt27/txt28,
            // txt33/txt34 and so on) and leave the third (txt5, txt29, txt35 ...) untouched. For
            // this key, txt3 gets "  4.6AT" and txt4 gets "  4.6AT4WD", and txt5 keeps its layout
            // text.
            if (item.equals("Aviator")){
                galleryDirectoryName="Lincoln/aviator";

                toolbarTitle.setText("Lincoln Aviator");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  4.6AT");
                txt4.setText("  4.6AT4WD");
                txt9.setText(getString(R.string.offroad));
                txt15.setText("230");
                txt21.setText("351");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("4601");
                txt34.setText("4601");
                txt39.setText("V8");
                txt40.setText("V8");
                txt45.setText("306");
                txt46.setText("306");
                txt51.setText(getString(R.string.zad));
                txt52.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/5");
                txt58.setText(getString(R.string.akpp)+"/5");

                txt63.setText("180");
                txt64.setText("170");
                txt69.setText("10");
                txt70.setText("1.0");
                txt81.setText("2240");
                txt82.setText("2315");
                txt87.setText("4909/1877/1800");
                txt93.setText("85");

            }

            // Three-variant models also fill the third cell of each group: txt5, txt29, txt35,
            // txt41, txt47, txt53, txt59 and, where present, txt83.
            if (item.equals("Continental")){
                galleryDirectoryName="Lincoln/continental";

                toolbarTitle.setText("Lincoln Continental");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  2.7AT");
                txt4.setText("  3.0AT");
                txt5.setText("  3.7AT");
                txt9.setText(getString(R.string.sedan));

                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("2692");
                txt34.setText("2300");
                txt35.setText("3726");
                txt39.setText("V6");
                txt40.setText("V6");
                txt41.setText("V6");
                txt45.setText("335");
                txt46.setText("400");
                txt47.setText("305");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.poln));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");
                txt59.setText(getString(R.string.akpp)+"/6");


                txt81.setText("1918");
                txt82.setText("1918");
                txt83.setText("1918");
                txt87.setText("5116/1913/1486");
                txt93.setText("68");

            }

            if (item.equals("L S")){
                galleryDirectoryName="Lincoln/ls";

                toolbarTitle.setText("Lincoln L S");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  3.0AT");
                txt4.setText("  3.9AT");
                txt9.setText(getString(R.string.sedan));

                txt15.setText("150");
                txt21.setText("380");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("2967");
                txt34.setText("3934");
                txt39.setText("V6");
                txt40.setText("V8");
                txt45.setText("232");
                txt46.setText("280");
                txt51.setText(getString(R.string.zad));
                txt52.setText(getString(R.string.zad));
                txt57.setText(getString(R.string.akpp)+"/5");
                txt58.setText(getString(R.string.akpp)+"/5");
                txt63.setText("210");
                txt64.setText("230");
                txt81.setText("1670");
                txt82.setText("1710");
                txt87.setText("4925/1860/1450");
                txt93.setText("68");

            }

            if (item.equals("Mark LT")){
                // The folder name is written separately from the key, so renaming one does not
                // rename the other. Here the key "Mark LT" maps to the folder "markltd".
                galleryDirectoryName="Lincoln/markltd";

                toolbarTitle.setText("Lincoln Mark LT");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  5.0AT");
                txt4.setText("  5.4AT");
                txt9.setText(getString(R.string.pickap));
                txt15.setText("220");

                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("4951");
                txt34.setText("5403");
                txt39.setText("V8");
                txt40.setText("V8");
                txt45.setText("240");
                txt46.setText("240");
                txt51.setText(getString(R.string.poln));
                txt52.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/4");
                txt58.setText(getString(R.string.akpp)+"/4");

                txt63.setText("170");
                txt64.setText("170");

                txt81.setText("2645");
                txt82.setText("2645");

                txt87.setText("5685/2004/1867");
                txt93.setText("114");

            }

            if (item.equals("MKC")){
                galleryDirectoryName="Lincoln/mkc";

                toolbarTitle.setText("Lincoln MKC");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  2.0AT");
                txt4.setText("  2.0AT");
                txt5.setText("  2.3AT");
                txt9.setText(getString(R.string.offroad));
                txt21.setText("714");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("1999");
                txt34.setText("1999");
                txt35.setText("2264");
                txt39.setText("4");
                txt40.setText("4");
                txt41.setText("4");
                txt45.setText("240");
                txt46.setText("240");
                txt47.setText("275");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.poln));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");
                txt59.setText(getString(R.string.akpp)+"/6");


                txt81.setText("1720");
                txt82.setText("1798");
                // A "-" fills a cell that has no figure, rather than leaving it unset.
                txt83.setText("-");
                txt87.setText("4552/1864/1656");
                txt93.setText("59");

            }

            if (item.equals("MKS")){
                galleryDirectoryName="Lincoln/mks";

                toolbarTitle.setText("Lincoln MKS");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  3.5AT");
                txt4.setText("  3.7AT");
                txt5.setText("  3.7AT");
                txt9.setText(getString(R.string.sedan));


                txt15.setText("137");
                txt21.setText("530");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("3500");
                txt34.setText("3720");
                txt35.setText("3720");
                txt39.setText("V6");
                txt40.setText("V6");
                txt41.setText("V6");
                txt45.setText("355");
                txt46.setText("304");
                txt47.setText("304");
                txt51.setText(getString(R.string.poln));
                txt52.setText(getString(R.string.pered));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");
                txt59.setText(getString(R.string.akpp)+"/6");


                txt81.setText("-");
                txt82.setText("1872");
                txt83.setText("1984");
                txt87.setText("5222/2172/1665");

            }

            // This block sets no txt81 to txt83 or txt93 values, so those cells show the layout's
            // text for this model.
            if (item.equals("MKT")){
                galleryDirectoryName="Lincoln/mkt";

                toolbarTitle.setText("Lincoln MKT");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  3.5AT");
                txt4.setText("  3.5AT");
                txt5.setText("  3.7AT");
                txt9.setText(getString(R.string.offroad));


                txt15.setText("150");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("3500");
                txt34.setText("3500");
                txt35.setText("3720");
                txt39.setText("V6");
                txt40.setText("V6");
                txt41.setText("V6");
                txt45.setText("355");
                txt46.setText("355");
                txt47.setText("304");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.poln));
                txt53.setText(getString(R.string.pered));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");
                txt59.setText(getString(R.string.akpp)+"/6");


                txt87.setText("5293/1999/1623");

            }

            if (item.equals("MKX")){
                galleryDirectoryName="Lincoln/mkx";

                toolbarTitle.setText("Lincoln MKX");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  3.7AT");
                txt4.setText("  3.7AT4WD");
                txt9.setText(getString(R.string.offroad));
                txt15.setText("200");
                txt21.setText("906");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("3720");
                txt34.setText("3720");
                txt39.setText("V6");
                txt40.setText("V6");
                txt45.setText("300");
                txt46.setText("300");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");


                txt81.setText("1921");
                txt82.setText("2002");
                txt87.setText("4737/1925/1707");
                txt93.setText("72");

            }

            // The keys with a year in brackets use folders with the same bracketed suffix. They
            // show the same heading as the plain key, so only the cell values and the gallery tell
            // the two apart.
            if (item.equals("MKX (2016)")){
                galleryDirectoryName="Lincoln/mkx(2016)";

                toolbarTitle.setText("Lincoln MKX");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  2.7AT");
                txt4.setText("  3.7AT");
                txt9.setText(getString(R.string.offroad));
                txt15.setText("198");
                txt21.setText("1053");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("2692");
                txt34.setText("3726");
                txt39.setText("V6");
                txt40.setText("V6");
                txt45.setText("335");
                txt46.setText("303");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");

                txt75.setText("11.2");
                txt76.setText("12.4");

                txt81.setText("1931");
                txt82.setText("1990");
                txt87.setText("4826/1933/1681");
                txt93.setText("68");

            }
            // The first column combines the string from txt27 with an "/V" suffix at txt57, while
            // the other two columns use "/6".
            if (item.equals("MKZ")){
                galleryDirectoryName="Lincoln/mkz";

                toolbarTitle.setText("Lincoln MKZ");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  2.0hybCVT");
                txt4.setText("  2.0AT");
                txt5.setText("  3.7AT");
                txt9.setText(getString(R.string.sedan));
                txt15.setText("150");
                txt27.setText(getString(R.string.hybrid));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("2000");
                txt34.setText("2000");
                txt35.setText("3720");
                txt39.setText("4");
                txt40.setText("4");
                txt41.setText("V6");
                txt45.setText("185");
                txt46.setText("240");
                txt47.setText("300");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.pered));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/V");
                txt58.setText(getString(R.string.akpp)+"/6");
                txt59.setText(getString(R.string.akpp)+"/6");

                txt75.setText("9");
                txt76.setText("9");
                txt77.setText("9");

                txt87.setText("4930/1864/1478");

            }

            if (item.equals("MKZ (2017)")){
                galleryDirectoryName="Lincoln/mkz(2017)";

                toolbarTitle.setText("Lincoln MKZ");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  2.0hybCVT");
                txt4.setText("  2.0AT");
                txt5.setText("  3.0AT");
                txt9.setText(getString(R.string.sedan));
                txt15.setText("436");
                txt27.setText(getString(R.string.hybrid));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("1999");
                txt34.setText("1999");
                txt35.setText("3000");
                txt39.setText("4");
                txt40.setText("4");
                txt41.setText("V6");
                txt45.setText("190");
                txt46.setText("249");
                txt47.setText("406");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.poln));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/V");
                txt58.setText(getString(R.string.akpp)+"/6");
                txt59.setText(getString(R.string.akpp)+"/6");

                txt81.setText("1756");
                txt82.setText("1769");
                txt83.setText("1901");
                txt87.setText("4925/1864/1478");
                txt93.setText("61");

            }

            if (item.equals("Navigator")){
                galleryDirectoryName="Lincoln/navigator";

                toolbarTitle.setText("Lincoln Navigator");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  5.4AT");
                txt4.setText("  5.4AT4WD");
                txt9.setText(getString(R.string.offroad));
                txt15.setText("233");
                txt21.setText("515");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("5408");
                txt34.setText("5408");
                txt39.setText("V8");
                txt40.setText("V8");
                txt45.setText("304");
                txt46.setText("304");
                txt51.setText(getString(R.string.zad));
                txt52.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");

                txt81.setText("2665");
                txt82.setText("2755");
                txt87.setText("5293/2002/1989");
                txt93.setText("106");

            }
            if (item.equals("Navigator (2016)")){
                galleryDirectoryName="Lincoln/navigator(2016)";

                toolbarTitle.setText("Lincoln Navigator");
                txt1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                txt3.setText("  3.5AT");
                txt4.setText("  3.5AT4WD");
                txt9.setText(getString(R.string.offroad));
                txt15.setText("213");
                txt21.setText("512");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("3490");
                txt34.setText("3490");
                txt39.setText("V6");
                txt40.setText("V6");
                txt45.setText("380");
                txt46.setText("380");
                txt51.setText(getString(R.string.zad));
                txt52.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");

                txt81.setText("2644");
                txt82.setText("2753");
                txt87.setText("5268/2002/1984");
                txt93.setText("127");

            }


        }

        // Fill the horizontal gallery with the model's images from assets
        try {
            // AssetManager.list returns the file names in that folder, and each one is opened by
            // joining the folder, "/" and the name. A failed list or open ends the loop: images
            // added before the failure stay and the screen still shows.
            String[] files = getAssets().list(galleryDirectoryName);
            Bitmap photo;
            ImageView galleryImage;
            for (String photografia : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + photografia);
                // decodeStream returns null for data it cannot decode. That ImageView is still
                // added, with no image.
                photo = BitmapFactory.decodeStream(is);
                is.close();
                // Each image gets its own view, built with the application context and appended in
                // the order list returned.
                galleryImage = new ImageView(this.getApplicationContext());
                // ViewGroup.LayoutParams takes raw pixels, not dp, so the cell is 430 by 275
                // pixels whatever the screen density.
                galleryImage.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                galleryImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                galleryImage.setImageBitmap(photo);
                // Padding is taken from inside the 430x275 cell, so the cropped picture area is
                // 430-10-10 = 410 wide and 275-70-70 = 135 tall.
                galleryImage.setPadding(10, 70, 10, 70);
                gallery.addView(galleryImage);
            }
        } catch (IOException e) {
        }

        title = "Lincoln";
    }

    @Override
    public void onClick(View view) {

        // Only button1 is registered with this listener, so no other id reaches this switch.
        switch (view.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityLincoln.class);
                // The gallery activity receives the same key under the same "item" extra name this
                // activity read it from.
                intent.putExtra("item", item);
                startActivity(intent);

                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The MenuItem parameter is also named item and hides the field, so inside this method
        // item is the menu entry and this.item is the model key.
        if (item.getItemId() == R.id.favs) {
            DBHelper mDBHelper = new DBHelper(LincolnActivity.this);
            // A fresh writable handle is opened on each tap. The add or delete call below closes
            // it, which is why the count query has to run first.
            dataBase = mDBHelper.getWritableDatabase();

            // A stored row for this model removes the favourite, and otherwise it is added and the
            // entry becomes checked, so the icon and the database change together on each tap.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                // With the row present the tap removes the favourite: the icon goes back to
                // add_favs and deleteFavs deletes the row.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }else {
                // With no row the tap adds the favourite: the icon becomes favs and addFavs
                // inserts the row.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        }

        else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }

        // Both handled ids and any other item still pass through to the superclass, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Relies on dataBase having just been opened by onOptionsItemSelected. It inserts one row
     * holding the brand string and the model key, then closes the handle, so a later call needs a
     * new open.
     */
    public void addFavs (){
        title = "Lincoln";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // insert returns the new row id, or -1 on failure. The result is not checked, so the Toast
        // below shows either way.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes every row whose "item" equals the key, so if the table holds duplicates for one
     * model, one tap removes them all. It closes the handle just as addFavs does.
     */
    public void deleteFavs (){
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    public void shareAsImage() {

        // The drawing cache has to be switched on before getDrawingCache, or there is no bitmap to
        // capture. It is switched off again after compress has written the file, because
        // turning it off can release the bitmap still in use above.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap belongs to the view's cache. It is only read here and is not copied.
        Bitmap bitmap = llViews.getDrawingCache();


        // The folder name begins with a dot after the slash, so it is a hidden directory under the
        // external storage root, named by the app_name string. mkdirs does nothing when the folder
        // already exists.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        folder.mkdirs();

        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again, so no earlier file is replaced.
        File file = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on success and on failure alike.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            // A false result from compress is turned into an exception, so the catch below handles
            // a failed encode and a failed write the same way. Quality 100 is the highest JPEG
            // setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
            fOut.flush();
        } catch (Exception e) {
            // The cache is switched off on this path too, and the method returns before the scan
            // and share steps.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can see it. This broadcast
        // uses a plain file Uri.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // Other apps get a content Uri instead of a file path. The authority is the package name
        // plus a fixed suffix, and it must equal the authority of a FileProvider declared for the
        // app, or getUriForFile throws IllegalArgumentException. The file must also lie under a
        // path that provider exposes.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.setType("image/jpeg");
        // LOLLIPOP is API 21. From there on FLAG_ACTIVITY_NEW_DOCUMENT is used, and older versions
        // get FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead. setFlags replaces any flags already on
        // the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, with its title taken from the share
        // string resource.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // Runs only once the file is written and the chooser has started, which matches the order
        // the comment at the top of this method requires.
        llViews.setDrawingCacheEnabled(false);

    }

    /**
     * Only forwards to the superclass. This class keeps nothing to restore on resume.
     */
    @Override
    public void onResume()
    {  // After a pause OR at startup
        super.onResume();
    }


    /**
     * Only forwards to the superclass. The database handle is already closed by addFavs or
     * deleteFavs after each favourites tap.
     */
    @Override
    public void onDestroy()
    {

        super.onDestroy();
    }
}
