/*
 * Shows a details screen for one car model of a single brand, chosen by the "item" string extra of
 * the starting intent. onCreate matches that key to fill the labels, set the toolbar title and
 * pick an asset folder whose images are decoded into a horizontal gallery. The menu lets the user
 * toggle the model in a "carslist" favorites table, or share a JPEG snapshot of the details
 * layout. The favorites flow depends on order: onOptionsItemSelected opens the shared dataBase
 * field, then addFavs or deleteFavs writes to it and closes it. The gallery button passes the same
 * key on to ActivityChangan.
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

import com.soltavex.carsinfo.activity.ActivityChangan;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Changanactivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Centered title view inside the toolbar; each model block writes the brand and model name
     * into it.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    AdView adView;

    /**
     * Container of the details rows; shareAsImage renders this view, not the whole screen, into
     * the shared image.
     */
    private LinearLayout llViews;

    /**
     * Opened fresh on each favorites click and closed again by addFavs or deleteFavs, so it is
     * only valid between those two calls.
     */
    private SQLiteDatabase dataBase;

    /**
     * Asset subfolder for the current model, such as "Changan/cs35"; set only inside a matching
     * model block and read once by the gallery loop.
     */
    private String galleryDirectoryName;

    /**
     * item holds the model key from the intent and serves as the favorites row key and the extra
     * passed on; title is the brand name stored beside it.
     */
    String title, item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // The banner ad request is built with default options and loaded as soon as the screen is
        // created.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button mBtn = findViewById(R.id.button1);
        // Puts the arrow drawable on the right side of the button only; a zero for the other sides
        // means no drawable there.
        mBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        mBtn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow in the toolbar ends this activity instead of going up to a parent screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Labels come in column pairs, so tv3/tv4, tv27/tv28 and tv57/tv58 hold the first and
        // second engine variant; models with one variant set only the first of each pair.
        TextView tv1 = findViewById(R.id.textView1);
        TextView tv3 = findViewById(R.id.textView3);
        TextView tv4 = findViewById(R.id.textView4);
        TextView tv5 = findViewById(R.id.textView5);
        TextView tv9 = findViewById(R.id.textView9);
        TextView tv15=findViewById(R.id.textView15);
        TextView tv21=findViewById(R.id.textView21);
        TextView tv27=findViewById(R.id.textView27);
        TextView tv28=findViewById(R.id.textView28);
        TextView tv29=findViewById(R.id.textView29);
        TextView tv33=findViewById(R.id.textView33);
        TextView tv34=findViewById(R.id.textView34);
        TextView tv35=findViewById(R.id.textView35);
        TextView tv39=findViewById(R.id.textView39);
        TextView tv40=findViewById(R.id.textView40);
        TextView tv41=findViewById(R.id.textView41);
        TextView tv45=findViewById(R.id.textView45);
        TextView tv46=findViewById(R.id.textView46);
        TextView tv47=findViewById(R.id.textView47);
        TextView tv51=findViewById(R.id.textView51);
        TextView tv52=findViewById(R.id.textView52);
        TextView tv53=findViewById(R.id.textView53);
        TextView tv57=findViewById(R.id.textView57);
        TextView tv58=findViewById(R.id.textView58);
        TextView tv59=findViewById(R.id.textView59);
        TextView tv63=findViewById(R.id.textView63);
        TextView tv64=findViewById(R.id.textView64);
        TextView tv65=findViewById(R.id.textView65);
        TextView tv69=findViewById(R.id.textView69);
        TextView tv70=findViewById(R.id.textView70);
        TextView tv71=findViewById(R.id.textView71);
        TextView tv75=findViewById(R.id.textView75);
        TextView tv76=findViewById(R.id.textView76);
        TextView tv77=findViewById(R.id.textView77);
        TextView tv81=findViewById(R.id.textView81);
        TextView tv82=findViewById(R.id.textView82);
        TextView tv83=findViewById(R.id.textView83);
        TextView tv87=findViewById(R.id.textView87);
        TextView tv93=findViewById(R.id.textView93);

        // With no extras at all, no model block runs and the labels keep the text from the layout.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            //=========CHANGAN BENNI==============
            item = b.getString("item");
            // Separate if blocks rather than else-if are used, but the keys are distinct so at
            // most one block matches; any label a block skips keeps its layout text.
            if (item.equals("Benni")){
                galleryDirectoryName = "Changan/benni";
                toolbarTitle.setText("Changan Benni");

                tv1.setText(getString(R.string.china));
                mBtn.setText(getString(R.string.gallery));
                tv3.setText(" 1.3MT");
                tv9.setText(getString(R.string.hachback));
                tv15.setText("155");
                tv21.setText("230");
                tv27.setText(getString(R.string.benoil));
                tv33.setText("1301");
                tv39.setText("4");
                tv45.setText("86");
                tv51.setText(getString(R.string.pered));
                // Transmission strings join a localized type with a gear count, giving the type
                // string followed by "/5".
                tv57.setText(getString(R.string.mkpp)+"/5");
                tv63.setText("145");
                tv75.setText("5");
                tv81.setText("1040");
                tv87.setText("3525/1650/1550");
                tv93.setText("41");
            }
            //=========CHANGAN CM8==============
            if (item.equals("CM8")){
                galleryDirectoryName = "Changan/cm8";
                toolbarTitle.setText("Changan CM8");

                tv1.setText(getString(R.string.china));
                mBtn.setText(getString(R.string.gallery));
                tv3.setText(" 1.3MT");
                tv9.setText(getString(R.string.minivan));
                tv27.setText(getString(R.string.benoil));
                tv33.setText("1310");
                tv39.setText("4");
                tv45.setText("82");
                tv51.setText(getString(R.string.pered));
                tv57.setText(getString(R.string.mkpp)+"/5");
                tv81.setText("1130");
                tv87.setText("3856/1568/1898");
            }
            //=========CHANGAN CS35==============
            if (item.equals("CS35")){
                galleryDirectoryName = "Changan/cs35";
                toolbarTitle.setText("Changan CS35");

                tv1.setText(getString(R.string.china));
                mBtn.setText(getString(R.string.gallery));
                tv3.setText(" 1.6AT");
                tv4.setText(" 1.6MT");
                tv9.setText(getString(R.string.offroad));
                tv15.setText("180");
                tv21.setText("337");
                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("1598");
                tv34.setText("1598");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("113");
                tv46.setText("113");
                tv51.setText(getString(R.string.pered));
                tv52.setText(getString(R.string.pered));
                tv57.setText(getString(R.string.akpp)+"/4");
                tv58.setText(getString(R.string.mkpp)+"/5");
                tv63.setText("180");
                tv64.setText("180");
                tv69.setText("15");
                tv70.setText("14");
                tv75.setText("7.2");
                tv76.setText("6.8");
                tv81.setText("1365");
                tv82.setText("1345");
                tv87.setText("4160/1810/1670");
                tv93.setText("52");
            }
            //=========CHANGAN EADO==============
            if (item.equals("Eado")){
                galleryDirectoryName = "Changan/eado";
                toolbarTitle.setText("Changan Eado");

                tv1.setText(getString(R.string.china));
                mBtn.setText(getString(R.string.gallery));
                tv3.setText(" 1.6AT");
                tv4.setText(" 1.6MT");
                tv9.setText(getString(R.string.sedan));
                tv15.setText("160");
                tv21.setText("510");
                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("1598");
                tv34.setText("1598");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("113");
                tv46.setText("113");
                tv51.setText(getString(R.string.pered));
                tv52.setText(getString(R.string.pered));
                tv57.setText(getString(R.string.akpp)+"/4");
                tv58.setText(getString(R.string.mkpp)+"/5");
                tv63.setText("175");
                tv64.setText("185");
                tv69.setText("13.5");
                tv70.setText("12.6");
                tv75.setText("7.2");
                tv76.setText("6.5");
                tv81.setText("1400");
                tv82.setText("1350");
                tv87.setText("4620/1820/1490");
                tv93.setText("52");
            }
            //=========CHANGAN RAETON==============
            if (item.equals("Raeton")){
                galleryDirectoryName = "Changan/raeton";
                toolbarTitle.setText("Changan Raeton");

                tv1.setText(getString(R.string.china));
                mBtn.setText(getString(R.string.gallery));
                tv3.setText(" 1.8AT");
                tv9.setText(getString(R.string.sedan));
                tv15.setText("130");
                tv21.setText("510");
                tv27.setText(getString(R.string.benoil));
                tv33.setText("1798");
                tv39.setText("5");
                tv45.setText("163");
                tv51.setText(getString(R.string.pered));
                tv57.setText(getString(R.string.akpp)+"/6");
                tv63.setText("210");
                tv69.setText("11.5");
                tv75.setText("8.4");
                tv81.setText("1670");
                tv87.setText("4900/1860/1500");
                tv93.setText("52");
            }
            //=========CHANGAN Z-SHINE==============
            if (item.equals("Z-Shine")){
                galleryDirectoryName = "Changan/zshine";
                toolbarTitle.setText("Changan Z-Shine");

                tv1.setText(getString(R.string.china));
                mBtn.setText(getString(R.string.gallery));
                tv3.setText(" 1.6MT");
                tv4.setText(" 2.0MT");
                tv9.setText(getString(R.string.hachback));
                tv15.setText("138");
                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("1590");
                tv34.setText("1998");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("97");
                tv46.setText("152");
                tv51.setText(getString(R.string.pered));
                tv52.setText(getString(R.string.pered));
                tv57.setText(getString(R.string.mkpp)+"/5");
                tv58.setText(getString(R.string.mkpp)+"/5");
                tv81.setText("1260");
                tv82.setText("1350");
                tv87.setText("4600/1800/1475");
                tv93.setText("58");
            }
        }

        // Each file in the model's asset folder becomes one ImageView appended to the gallery in
        // list order; an IOException while listing or opening stops the loop, leaving any images
        // already added in place.
        try {
            String[] imageAssetsArray = getAssets().list(galleryDirectoryName);
            for (String imageAssetName : imageAssetsArray) {
                InputStream imageStream = getAssets().open(galleryDirectoryName + "/" + imageAssetName);
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                // The stream is closed right after decoding because the bitmap no longer needs it.
                imageStream.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Size is in raw pixels, 430 by 275, not density-independent units, and center
                // crop fills that box by trimming the image edges.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430,275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                myGallery.addView(imageView);
            }
        } catch (IOException e) {}

        // Set after the model data so the favorites row always stores the brand name, whatever
        // model key was passed.
        title = "Changan";
    }

    /**
     * Only the gallery button is routed here; it forwards the current model key so the next screen
     * can show the same model.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                Intent intChangan = new Intent(getApplicationContext(),ActivityChangan.class);
                intChangan.putExtra("item", item);
                startActivity(intChangan);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the favorites and share actions; the favorites icon is not set here from the
        // database, only by later clicks.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            dataBase = new DBHelper(this).getWritableDatabase();
            // A lookup of the model key in carslist decides between removing and adding. The
            // checked state is flipped each time, and the icon follows the new state.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The parameter named item is the menu entry, which shadows the model key field;
                // the query above therefore uses this.item.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        // Both handled and unhandled actions fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must follow the open in onOptionsItemSelected, because it writes through dataBase and then
     * closes it.
     */
    public void addFavs() {
        title = "Changan";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // Inserts one row with the title and item columns; the count check in the caller makes
        // this run only when no row for the key exists.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast t = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
        t.show();
    }

    /**
     * Removes every row whose item column equals the key, so a duplicate row for the same model
     * would be removed as well.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast t = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
        t.show();
    }

    public void shareAsImage() {

        // Turning the drawing cache on lets getDrawingCache return a bitmap of the container as
        // currently drawn; it is turned off again on both exit paths.
        llViews.setDrawingCacheEnabled(true);

        Bitmap bm = llViews.getDrawingCache();

        // The folder name starts with a dot after the separator, the usual convention for a hidden
        // directory; mkdirs does nothing if it already exists.
        final File dir = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();

        // Names are drawn from 0 to 9999; a name an earlier file already uses is drawn again,
        // so that file is kept.
        File file = new File(dir, "photo-" + new Random().nextInt(10000)
                + ".jpg");
        while (file.exists()) file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");

        // A write failure ends the method, so no scan broadcast or share goes out for this file.
        try (final FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress is turned into an exception so the same catch path
            // handles it; quality 100 asks for the least lossy JPEG.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (final Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scan broadcast asks the media scanner to index the new file so gallery apps can list
        // it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // A content Uri from FileProvider is shared instead of a file Uri; the authority string
        // must match the provider's declared authority or this call throws.
        final Uri mUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, mUri);
        intent.setType("image/jpeg");
        // On Lollipop and later the share target opens as a new document task; older versions get
        // the older clear-when-task-reset flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // A chooser lets the user pick the receiving app each time instead of using a default.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        llViews.setDrawingCacheEnabled(false);

    }

    /**
     * Adds nothing beyond the superclass behaviour; the screen is not refreshed when it returns to
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only forwards to the superclass; the database is closed by addFavs and deleteFavs rather
     * than here.
     */
    public void onDestroy() {
        super.onDestroy();
    }

}
