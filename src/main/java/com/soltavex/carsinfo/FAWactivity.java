/*
 * Shows a spec sheet for one car model, picked by the "item" string extra. onCreate fills a fixed
 * set of text views with hard-coded values for the matching item, picks an assets folder for it
 * and loads each image in that folder into the mygallery layout. The item string is the state
 * everything else shares: the gallery button passes it on to ActivityFaw, the favourites menu
 * entry adds or removes carslist rows keyed by it, and the share entry turns the screen_views
 * layout into a JPEG offered through a chooser. onOptionsItemSelected opens dataBase before
 * addFavs or deleteFavs uses and closes it.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivityFaw;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class FAWactivity extends AppCompatActivity implements OnClickListener {

    /**
     * Written into the title column of each row addFavs inserts; it gets the same constant in
     * onCreate and again in addFavs.
     */
    String title;
    private LinearLayout llViews;
    /**
     * Opened fresh on every favourites press and closed by addFavs or deleteFavs, so it is open
     * only between those calls.
     */
    private SQLiteDatabase dataBase;
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Key for the whole screen: it chooses which values are shown and which asset folder is read,
     * it is passed to ActivityFaw, and it matches carslist rows.
     */
    String item;
    /**
     * Asset folder for the chosen item; it stays null if no branch below matches.
     */
    private String galleryDirectoryName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        adView = findViewById(R.id.adView_banner);
        // The request is built with no extra options and loading starts at once; nothing else in
        // this class touches adView afterwards.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Button btn = findViewById(R.id.button1);
        // The arguments are left, top, right and bottom, so ic_right sits on the right side of the
        // button text and the zeros leave the other sides empty.
        btn.setCompoundDrawablesWithIntrinsicBounds (0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon gets its own listener below, so its clicks never reach onClick.
        toolbar.setNavigationIcon(R.drawable.ic_back);

        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity, returning to whatever started it.
                FAWactivity.this.finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        LinearLayout llGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // Each local holds one layout view for the rest of onCreate. The ids skip numbers and the
        // local names follow no rule from them, so these lines are the only map from a local name
        // to the view it fills.
        TextView text02 = findViewById(R.id.textView1);
        TextView text03 = findViewById(R.id.textView3);
        TextView text04 = findViewById(R.id.textView4);
        TextView text042 = findViewById(R.id.textView5);
        TextView text05 = findViewById(R.id.textView9);
        TextView text06 = findViewById(R.id.textView15);
        TextView text605 = findViewById(R.id.textView21);
        TextView text07 = findViewById(R.id.textView27);
        TextView text08 = findViewById(R.id.textView28);
        TextView text609 = findViewById(R.id.textView29);
        TextView text09 = findViewById(R.id.textView33);
        TextView text10 = findViewById(R.id.textView34);
        TextView text119 = findViewById(R.id.textView35);
        TextView text11 = findViewById(R.id.textView39);
        TextView text12 = findViewById(R.id.textView40);
        TextView text129 = findViewById(R.id.textView41);
        TextView text13 = findViewById(R.id.textView45);
        TextView text14 = findViewById(R.id.textView46);
        TextView text139 = findViewById(R.id.textView47);
        TextView text15 = findViewById(R.id.textView51);
        TextView text16 = findViewById(R.id.textView52);
        TextView text159 = findViewById(R.id.textView53);
        TextView text17 = findViewById(R.id.textView57);
        TextView text18 = findViewById(R.id.textView58);
        TextView text179 = findViewById(R.id.textView59);
        TextView text19 = findViewById(R.id.textView63);
        TextView text20 = findViewById(R.id.textView64);
        TextView text209 = findViewById(R.id.textView65);
        TextView text21 = findViewById(R.id.textView69);
        TextView text22 = findViewById(R.id.textView70);
        TextView text219 = findViewById(R.id.textView71);
        TextView text23 = findViewById(R.id.textView75);
        TextView text24 = findViewById(R.id.textView76);
        TextView text239 = findViewById(R.id.textView77);
        TextView text25 = findViewById(R.id.textView81);
        TextView text26 = findViewById(R.id.textView82);
        TextView text259 = findViewById(R.id.textView83);
        TextView text27 = findViewById(R.id.textView87);
        TextView text28 = findViewById(R.id.textView93);

        // Without extras no branch runs, galleryDirectoryName stays null, and item stays null for
        // the button and menu actions.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When extras exist, the item extra is expected to be there, since equals is called on
            // it directly below.
            item = extras.getString("item");
            // The branches are separate ifs, not else-ifs, but the compared strings all differ, so
            // at most one runs. Each sets the asset folder, the toolbar title and only the views
            // its data fills; views it skips keep the text the layout gives them.
            if (item.equals("A6")) {
                galleryDirectoryName = "FAW/a6";
                toolbarTitle.setText("FAW A6");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.8MT");
                text04.setText("  1.8MT");
                text042.setText("  2.8AT");
                text05.setText(getString(R.string.sedan));
                text06.setText("120");
                text605.setText("551");
                text07.setText(getString(R.string.benoil));
                text08.setText(getString(R.string.benoil));
                text609.setText(getString(R.string.benoil));
                text09.setText("1781");
                text10.setText("1781");
                text119.setText("2771");
                text11.setText("4");
                text12.setText("4");
                text129.setText("V6");
                text13.setText("125");
                text14.setText("150");
                text139.setText("193");
                text15.setText(getString(R.string.pered));
                text16.setText(getString(R.string.pered));
                text159.setText(getString(R.string.pered));
                // Each transmission cell joins a string resource, a slash and a count, e.g. the
                // mkpp text followed by "/5".
                text17.setText(getString(R.string.mkpp) + "/5");
                text18.setText(getString(R.string.mkpp) + "/5");
                text179.setText(getString(R.string.akpp) + "/5");
                text19.setText("198");
                text20.setText("216");
                text209.setText("226");
                text21.setText("12");
                text22.setText("9.7");
                text219.setText("9.8");
                text23.setText("-");
                text24.setText("-");
                text239.setText("9.8");
                text25.setText("1440");
                text26.setText("1465");
                text259.setText("1560");
                text27.setText("4886/1810/1475");
                text28.setText("70");
            }
            // Two variants are set here, so text042, text605, text609, text119, text129, text139,
            // text159, text179, text209, text21, text22, text219, text239 and text259 keep their
            // layout text.
            if (item.equals("Besturn B50")) {
                galleryDirectoryName = "FAW/bestb50";
                toolbarTitle.setText("FAW Besturn B50");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.6AT");
                text04.setText("  1.6MT");
                text05.setText(getString(R.string.sedan));
                text06.setText("145");
                text07.setText(getString(R.string.benoil));
                text08.setText(getString(R.string.benoil));
                text09.setText("1598");
                text10.setText("1598");
                text11.setText("4");
                text12.setText("4");
                text13.setText("103");
                text14.setText("103");
                text15.setText(getString(R.string.pered));
                text16.setText(getString(R.string.pered));
                text17.setText(getString(R.string.akpp) + "/6");
                text18.setText(getString(R.string.mkpp) + "/5");
                text19.setText("185");
                text20.setText("190");
                text23.setText("8.2");
                text24.setText("7.5");
                text25.setText("1285");
                text26.setText("1285");
                text27.setText("4600/1785/1435");
                text28.setText("58");
            }
            if (item.equals("Besturn B70")) {
                galleryDirectoryName = "FAW/bestb70";
                toolbarTitle.setText("FAW Besturn B70");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  2.0AT");
                text04.setText("  2.0MT");
                text042.setText("  2.3AT");
                text05.setText(getString(R.string.sedan));
                text06.setText("145");
                text605.setText("480");
                text07.setText(getString(R.string.benoil));
                text08.setText(getString(R.string.benoil));
                text609.setText(getString(R.string.benoil));
                text09.setText("1998");
                text10.setText("1998");
                text119.setText("2261");
                text11.setText("4");
                text12.setText("4");
                text129.setText("4");
                text13.setText("147");
                text14.setText("147");
                text139.setText("163");
                text15.setText(getString(R.string.pered));
                text16.setText(getString(R.string.pered));
                text159.setText(getString(R.string.pered));
                text17.setText(getString(R.string.akpp) + "/6");
                text18.setText(getString(R.string.mkpp) + "/6");
                text179.setText(getString(R.string.akpp) + "/5");
                text19.setText("199");
                text20.setText("200");
                text209.setText("207");
                text21.setText("12");
                text22.setText("11");
                text219.setText("8.9");
                text23.setText("8.3");
                text24.setText("8.2");
                text239.setText("6.4");
                text25.setText("1440");
                text26.setText("1405");
                text259.setText("1470");
                text27.setText("4705/1782/1465");
                text28.setText("60");
            }
            if (item.equals("Bora")) {
                galleryDirectoryName = "FAW/bora";
                toolbarTitle.setText("FAW Bora");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.8AT");
                text04.setText("  1.8MT");
                text042.setText("  1.8MT");
                text05.setText(getString(R.string.sedan));
                text06.setText("130");
                text605.setText("455");
                text07.setText(getString(R.string.benoil));
                text08.setText(getString(R.string.benoil));
                text609.setText(getString(R.string.benoil));
                text09.setText("1781");
                text10.setText("1781");
                text119.setText("1781");
                text11.setText("4");
                text12.setText("4");
                text129.setText("4");
                text13.setText("150");
                text14.setText("125");
                text139.setText("150");
                text15.setText(getString(R.string.pered));
                text16.setText(getString(R.string.pered));
                text159.setText(getString(R.string.pered));
                text17.setText(getString(R.string.akpp) + "/4");
                text18.setText(getString(R.string.mkpp) + "/5");
                text179.setText(getString(R.string.mkpp) + "/5");
                text19.setText("-");
                text20.setText("206");
                text209.setText("216");
                text21.setText("-");
                text22.setText("11.1");
                text219.setText("10.5");
                text23.setText("-");
                text24.setText("-");
                text239.setText("7.9");
                text25.setText("-");
                text26.setText("1310");
                text259.setText("1380");
                text27.setText("4376/1735/1446");
                text28.setText("55");
            }
            // Leaves text605, text19 through text26, text28, text042 and every view of the text119
            // to text259 group as laid out.
            if (item.equals("Jetta")) {
                galleryDirectoryName = "FAW/jetta";
                toolbarTitle.setText("FAW Jetta");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.6MT");
                text04.setText("  1.9dMT");
                text05.setText(getString(R.string.sedan));
                text06.setText("130");
                text07.setText(getString(R.string.benoil));
                text08.setText(getString(R.string.dizoil));
                text09.setText("1600");
                text10.setText("1896");
                text11.setText("4");
                text12.setText("4");
                text13.setText("95");
                text14.setText("65");
                text15.setText(getString(R.string.pered));
                text16.setText(getString(R.string.pered));
                text17.setText(getString(R.string.mkpp) + "/5");
                text18.setText(getString(R.string.mkpp) + "/5");
                text27.setText("4415/1674/1415");
            }
            // A single variant: only the text03 column and the shared views are written, so
            // text04, text042 and their matching views keep their layout text.
            if (item.equals("Jinn")) {
                galleryDirectoryName = "FAW/jinn";
                toolbarTitle.setText("FAW Jinn");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.1MT");
                text05.setText(getString(R.string.hachback));
                text06.setText("160");
                text605.setText("450");
                text07.setText(getString(R.string.benoil));
                text09.setText("1052");
                text11.setText("4");
                text13.setText("52");
                text15.setText(getString(R.string.pered));
                text17.setText(getString(R.string.mkpp) + "/5");
                text19.setText("130");
                text23.setText("6");
                text25.setText("860");
                text27.setText("3395/1590/1695");
                text28.setText("37");
            }
            if (item.equals("Oley")) {
                galleryDirectoryName = "FAW/oley";
                toolbarTitle.setText("FAW Oley");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.5AT");
                text04.setText("  1.5MT");
                text05.setText(getString(R.string.sedan));
                text06.setText("130");
                text605.setText("450");
                text07.setText(getString(R.string.benoil));
                text08.setText(getString(R.string.benoil));
                text09.setText("1500");
                text10.setText("1500");
                text11.setText("4");
                text12.setText("4");
                text13.setText("102");
                text14.setText("102");
                text15.setText(getString(R.string.pered));
                text16.setText(getString(R.string.pered));
                text17.setText(getString(R.string.akpp) + "/4");
                text18.setText(getString(R.string.mkpp) + "/5");
                text25.setText("1115");
                text26.setText("1115");
                text27.setText("4485/1660/1465");
                text28.setText("48");
            }
            // Like the branch above, it sets one variant and leaves text21 and text23 unset as
            // well.
            if (item.equals("V2")) {
                galleryDirectoryName = "FAW/v2";
                toolbarTitle.setText("FAW V2");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.3MT");
                text05.setText(getString(R.string.hachback));
                text06.setText("143");
                text605.setText("320");
                text07.setText(getString(R.string.benoil));
                text09.setText("1300");
                text11.setText("4");
                text13.setText("91");
                text15.setText(getString(R.string.pered));
                text17.setText(getString(R.string.mkpp) + "/5");
                text19.setText("166");
                text25.setText("981");
                text27.setText("3760/1680/1530");
                text28.setText("37");
            }
            if (item.equals("V5")) {
                galleryDirectoryName = "FAW/v5";
                toolbarTitle.setText("FAW V5");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.5MT");
                text05.setText(getString(R.string.sedan));
                text06.setText("130");
                text07.setText(getString(R.string.benoil));
                text09.setText("1500");
                text11.setText("4");
                text13.setText("102");
                text15.setText(getString(R.string.pered));
                text17.setText(getString(R.string.mkpp) + "/5");
                text19.setText("180");
                text25.setText("995");
                text27.setText("4245/1680/1500");
                text28.setText("45");
            }
            // text21 is set here but text23 is not, the reverse of the single-variant branch
            // before the text13 line of Jinn.
            if (item.equals("Vita")) {
                galleryDirectoryName = "FAW/vita";
                toolbarTitle.setText("FAW Vita");
                text02.setText(getString(R.string.china));
                btn.setText(getString(R.string.gallery));
                text03.setText("  1.5MT");
                text05.setText(getString(R.string.sedan));
                text06.setText("125");
                text07.setText(getString(R.string.benoil));
                text09.setText("1498");
                text11.setText("4");
                text13.setText("100");
                text15.setText(getString(R.string.pered));
                text17.setText(getString(R.string.mkpp) + "/5");
                text19.setText("178");
                text21.setText("14.2");
                text25.setText("1020");
                text27.setText("4245/1680/1500");
                text28.setText("45");
            }

        }

        // Any IOException, from listing the folder or opening a file, ends the loop; images
        // already added stay, and onCreate carries on to the title line.
        try{
            // list returns bare names inside the folder, so each name is joined back onto the
            // folder with a slash; a listed x.jpg opens galleryDirectoryName + "/x.jpg".
            for (String fileName:getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName+"/"+fileName);
                // decodeStream returns null for data it cannot decode, and setImageBitmap(null)
                // then leaves that view empty.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams sizes are raw pixels, not density units. With the padding
                // below the picture area is 430 - 10 - 10 = 410 wide and 275 - 70 - 70 = 135 high,
                // and CENTER_CROP scales the bitmap to cover that area and cuts off what
                // overflows.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                llGallery.addView(imageView);
            }
        } catch (IOException e) {
        }

        // Same constant that addFavs writes; it does not depend on item.
        title = "FAW";
    }
    @Override
    public void onClick(View v) {
        // Only button1 is registered with this listener in onCreate, so the single case covers
        // every click that arrives here.
        switch(v.getId()){
            case R.id.button1: {

                // Passes the same item string on under the same "item" key.
                Intent intent = new Intent(getApplicationContext(), ActivityFaw.class);
                intent.putExtra("item", item);
                startActivity(intent);
            }
            break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show; menu_main supplies the favs and share ids
        // handled below.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.favs){
            // A new writable handle is opened on each favourites press. addFavs or deleteFavs
            // closes it, so it never stays open between presses.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A lookup of item in carslist decides between adding and deleting. The checked state
            // is flipped, and the icon swapped to match, before the row is written or removed.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(item)}) > 0){
                menuItem.setIcon(R.drawable.add_favs);
                menuItem.setChecked(false);
                deleteFavs();
            }else{
                menuItem.setIcon(R.drawable.favs);
                menuItem.setChecked(true);
                addFavs();
            }
        }else if(menuItem.getItemId() == R.id.share){
            // Only the favs and share ids get special handling; every item, these two included,
            // still goes on to the superclass call.
            shareAsImage();
        }return super.onOptionsItemSelected(menuItem);
    }
    /**
     * Must run after onOptionsItemSelected has set dataBase, because it closes that handle at the
     * end. The new row holds the constant title and the current item.
     */
    public void addFavs(){
        title = "FAW";
        ContentValues value = new ContentValues();
        value.put("title", title);
        value.put("item", item);

        System.out.println("");
        // The caller adds only when no row with this item exists.
        dataBase.insert("carslist", null,value);
        // Closing here pairs with the open in onOptionsItemSelected; the next press opens a new
        // handle.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Removes every carslist row whose item column equals item, so duplicates go together. It has
     * the same dataBase precondition as addFavs and also closes the handle.
     */
    public void deleteFavs(){
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Takes a snapshot of llViews, writes it to a new JPEG file, asks the media scanner to index
     * that file, and opens a chooser that sends a content URI for it.
     */
    public void shareAsImage(){
        // The drawing cache must be on before getDrawingCache returns a snapshot of llViews. It is
        // switched off again after the chooser starts, by which point the bitmap is already
        // written to disk.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits in external storage under the app name with a leading dot, which
        // Unix-style listings treat as hidden. mkdirs returns false when the folder already
        // exists, and the result is not needed since the file is opened next.
        File dir = new File(Environment.getExternalStorageDirectory().toString()+ "/."+getString(R.string.app_name));
        dir.mkdirs();
        // File names run from photo-0.jpg to photo-9999.jpg. A name an earlier share already
        // used is drawn again, so the older file is kept.
        File file = new File(dir, "photo-" + (new Random().nextInt(10000)) + ".jpg");
        while (file.exists()) file = new File(dir, "photo-" + (new Random().nextInt(10000)) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false instead of throwing when it cannot write, so that case
            // becomes an IOException and reaches the same catch. 100 is the top quality value, and
            // try-with-resources closes the stream on every path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        }catch (Exception e) {
            // Turns the cache off before the early return, leaving llViews as it is after a
            // successful share; no chooser is shown.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The scan request names the file by its path so it is indexed as media.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .fromFile(file)));
        Uri photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName()
                        + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT and FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET have the same value,
        // so both branches set the same bit, under the constant name each API level defines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The bitmap from the cache was already written to disk, so switching the cache off here
        // cannot affect the file being shared.
        llViews.setDrawingCacheEnabled(false);
    }
    /**
     * Only calls the superclass; no state is saved or restored here.
     */
    public void onResume()
    {
        super.onResume();
    }
    /**
     * Only calls the superclass; adView and dataBase get no cleanup here, since dataBase is
     * already closed after each favourites action.
     */
    public void onDestroy()
    {
        super.onDestroy();

    }
}
