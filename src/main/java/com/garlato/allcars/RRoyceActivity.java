/*
 * Shows a details screen for one model, picked by the "item" string extra. onCreate fills a fixed
 * set of text views with literal values for the matching model, then loads every image in that
 * model's asset folder into the gallery layout. The same item string ties the other paths
 * together: the button forwards it to ActivityRRoyce, and the favourites menu action counts,
 * inserts or deletes "carslist" rows keyed by it. The share action draws the screen_views layout
 * to a JPEG on external storage and offers it through a FileProvider URI. onOptionsItemSelected
 * opens the writable database that addFavs and deleteFavs then use and close, so those two depend
 * on being called from there.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityRRoyce;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class RRoyceActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset folder path relative to the assets root, set by whichever model branch matches; it
     * stays null when there are no extras or no branch matches.
     */
    private String galleryDirectoryName;
    private LinearLayout llViews;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * item is the model key from the intent, reused as the favourites row key and as the extra
     * passed on to ActivityRRoyce; title is the brand label stored with each favourite row.
     */
    String item, title;
    /**
     * Opened anew on every favourites tap and closed again by addFavs or deleteFavs, so it is only
     * open between those calls.
     */
    private SQLiteDatabase dataBase;
    AdView adView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity itself is the listener, and onClick dispatches on the view id.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon ends this activity, returning to whatever started it.
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Each model branch sets a different subset of these views, and any view a branch skips
        // keeps its layout text; for example, Dawn never sets description9_2 or description93_1.
        TextView description1 = findViewById(R.id.textView1);
        TextView description3_1 = findViewById(R.id.textView3);
        TextView description3_2 = findViewById(R.id.textView4);
        TextView description9_1 = findViewById(R.id.textView9);
        TextView description9_2 = findViewById(R.id.textView15);
        TextView description15_1 = findViewById(R.id.textView21);
        TextView description15_2 = findViewById(R.id.textView27);
        TextView description21 = findViewById(R.id.textView28);
        TextView description27_1 = findViewById(R.id.textView33);
        TextView description27_2 = findViewById(R.id.textView34);
        TextView description33_1 = findViewById(R.id.textView39);
        TextView description33_2 = findViewById(R.id.textView40);
        TextView description39_1 = findViewById(R.id.textView45);
        TextView description39_2 = findViewById(R.id.textView46);
        TextView description45 = findViewById(R.id.textView51);
        TextView description51_2 = findViewById(R.id.textView52);
        TextView description57_1 = findViewById(R.id.textView57);
        TextView description57_2 = findViewById(R.id.textView58);
        TextView description63_1 = findViewById(R.id.textView63);
        TextView description63_2 = findViewById(R.id.textView64);
        TextView description69_1 = findViewById(R.id.textView69);
        TextView description69_2 = findViewById(R.id.textView70);
        TextView description75_1 = findViewById(R.id.textView75);
        TextView description81 = findViewById(R.id.textView81);
        TextView description81_2 = findViewById(R.id.textView82);
        TextView description87 = findViewById(R.id.textView87);
        TextView description93_1 = findViewById(R.id.textView93);

        Bundle extras = getIntent().getExtras();
        // Without extras, item stays null, no branch runs and galleryDirectoryName stays null.
        if(extras != null) {
            // The branches compare with equals, so the extra must match a key exactly, including
            // case and the spaces in "Park Ward" and "Phantom (2017)".
            item = extras.getString("item");

            // Rolls-Royce Corniche
            if(item.equals("Corniche")) {
                // Each branch sets the asset folder, the toolbar title and its values; the checks
                // are separate ifs, but the keys are distinct, so at most one branch runs.
                galleryDirectoryName = "Rolls-Royce/corniche";
                toolbarTitle.setText("Rolls-Royce Corniche");
                description1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                description3_1.setText("  6.8AT");
                description9_1.setText(getString(R.string.cabrio));
                description9_2.setText("140");
                description15_1.setText("187");
                description15_2.setText(getString(R.string.benoil));
                description27_1.setText("6748");
                description33_1.setText("V8");
                description39_1.setText("329");
                description45.setText(getString(R.string.zad));
                // A resource string is joined with a literal suffix, giving
                // getString(R.string.akpp) followed by "/4" here and "/8" or "/6" in other
                // branches.
                description57_1.setText(getString(R.string.akpp) + "/4");
                description63_1.setText("225");
                description69_1.setText("8.5");
                description75_1.setText("19.1");
                description81.setText("2735");
                description93_1.setText("100");
                description87.setText("5405/1910/1475");
            }

            // Rolls-Royce Dawn
            if(item.equals("Dawn")) {
                galleryDirectoryName = "Rolls-Royce/dawn";
                toolbarTitle.setText("Rolls-Royce Dawn");
                description1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                description3_1.setText("  6.6AT");
                description9_1.setText(getString(R.string.cabrio));
                description15_1.setText("244");
                description15_2.setText(getString(R.string.benoil));
                description27_1.setText("6592");
                description33_1.setText("V12");
                description39_1.setText("570");
                description45.setText(getString(R.string.zad));
                description57_1.setText(getString(R.string.akpp) + "/8");
                description63_1.setText("250");
                description69_1.setText("4.9");
                description75_1.setText("14.2");
                description81.setText("2560");
                description87.setText("5285/1947/1502");
            }

            // Rolls-Royce Ghost
            if(item.equals("Ghost")) {
                galleryDirectoryName = "Rolls-Royce/ghost";
                toolbarTitle.setText("Rolls-Royce Ghost");
                description1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                description3_1.setText("  6.6AT");
                // Ghost is the only branch that fills the second column of views (the _2 fields,
                // description21 and description51_2); in every other branch those keep their
                // layout text.
                description3_2.setText("  6.6AT");
                description9_1.setText(getString(R.string.sedan));
                description9_2.setText("135");
                description15_2.setText(getString(R.string.benoil));
                description21.setText(getString(R.string.benoil));
                description27_1.setText("6600");
                description27_2.setText("6600");
                description33_1.setText("V12");
                description33_2.setText("V12");
                description39_1.setText("570");
                description39_2.setText("601");
                description45.setText(getString(R.string.zad));
                description51_2.setText(getString(R.string.zad));
                description57_1.setText(getString(R.string.akpp) + "/8");
                description57_2.setText(getString(R.string.akpp) + "/8");
                description63_1.setText("250");
                description63_2.setText("250");
                description69_1.setText("4.9");
                description69_2.setText("4.7");
                description81.setText("2360");
                description81_2.setText("2360");
                description87.setText("5399/1948/1550");
            }

            // Rolls-Royce Park Ward
            if(item.equals("Park Ward")) {
                galleryDirectoryName = "Rolls-Royce/parkward";
                toolbarTitle.setText("Rolls-Royce Park Ward");
                description1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                description3_1.setText("  5.4AT");
                description9_1.setText(getString(R.string.sedan));
                description9_2.setText("140");
                description15_1.setText("374");
                description15_2.setText(getString(R.string.benoil));
                description27_1.setText("5379");
                description33_1.setText("V12");
                description39_1.setText("326");
                description45.setText(getString(R.string.zad));
                description57_1.setText(getString(R.string.akpp) + "/5");
                description63_1.setText("225");
                description69_1.setText("7.3");
                description75_1.setText("17.4");
                description81.setText("2435");
                description87.setText("5640/1930/1515");
                description93_1.setText("100");
            }

            // Rolls-Royce Phantom
            if(item.equals("Phantom")) {
                galleryDirectoryName = "Rolls-Royce/phantom";
                toolbarTitle.setText("Rolls-Royce Phantom");
                description1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                description3_1.setText("  6.8AT");
                description9_1.setText(getString(R.string.sedan));
                description9_2.setText("135");
                description15_1.setText("460");
                description15_2.setText(getString(R.string.benoil));
                description27_1.setText("6749");
                description33_1.setText("V12");
                description39_1.setText("460");
                description45.setText(getString(R.string.zad));
                description57_1.setText(getString(R.string.akpp) + "/6");
                description63_1.setText("240");
                description69_1.setText("5.9");
                description75_1.setText("15.9");
                description81.setText("2480");
                description87.setText("5834/1990/1632");
                description93_1.setText("100");
            }

            // Rolls-Royce Phantom(2017)
            if(item.equals("Phantom (2017)")) {
                // The folder name keeps the parentheses from the key, while the toolbar title
                // matches the plain Phantom branch, so the two entries differ on screen only by
                // their values and images.
                galleryDirectoryName = "Rolls-Royce/phantom(2017)";
                toolbarTitle.setText("Rolls-Royce Phantom");
                description1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                description3_1.setText("  6.7AT");
                description9_1.setText(getString(R.string.sedan));
                description15_2.setText(getString(R.string.benoil));
                description27_1.setText("6749");
                description33_1.setText("V12");
                description39_1.setText("571");
                description45.setText(getString(R.string.zad));
                description57_1.setText(getString(R.string.akpp) + "/8");
                description63_1.setText("250");
                description69_1.setText("5.3");
                description81.setText("2625");
                description87.setText("5762/2018/1646");
            }

            // Rolls-Royce Wraith
            if(item.equals("Wraith")) {
                galleryDirectoryName = "Rolls-Royce/wraith";
                toolbarTitle.setText("Rolls-Royce Wraith");
                description1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                description3_1.setText("  6.6AT");
                description9_1.setText(getString(R.string.sedan));
                description9_2.setText("135");
                description15_1.setText("470");
                description15_2.setText(getString(R.string.benoil));
                description27_1.setText("6592");
                description33_1.setText("V12");
                description39_1.setText("624");
                description45.setText(getString(R.string.zad));
                description57_1.setText(getString(R.string.akpp) + "/8");
                description63_1.setText("250");
                description69_1.setText("4.6");
                description75_1.setText("14");
                description81.setText("2360");
                description87.setText("5269/1947/1507");
            }
        }

        try {
            // Lists the folder's file names and adds one view per file, in the order the asset
            // manager returns them; an IOException from listing or opening stops the loop, and
            // images already added stay in the gallery.
            for (String file : getAssets().list(galleryDirectoryName)) {
                InputStream in = getAssets().open(galleryDirectoryName + "/" + file);
                Bitmap image;
                try {
                    // decodeStream returns null for data it cannot decode, so that file still gets
                    // an ImageView, just an empty one.
                    image = BitmapFactory.decodeStream(in);
                } finally {
                    // Closing in finally releases the asset stream even when decoding throws.
                    in.close();
                }
                ImageView imageView = new ImageView(getApplicationContext());
                // The layout sizes and padding are raw pixels, not dp, so the images appear at
                // different physical sizes on screens of different density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(image);
                imageView.setPadding(10, 70, 10, 70);
                gallery.addView(imageView);
            }
        } catch (IOException e) {
        }

        title = "Rolls-Royce";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityRRoyce.class);
                // Forwards the same model key, so the next screen receives the item this one was
                // opened with.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The favourites icon is not set from the database here, so its first look comes from the
        // menu resource until the item is tapped.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The MenuItem parameter shadows the item field, which is why the database query below
        // uses this.item for the model key.
        int id = item.getItemId();
        if (id == R.id.favs) {
            // A new helper and writable connection are made on each tap; the chosen add or delete
            // method closes the connection.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // Whether the database holds a row for this model decides the toggle.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // A row exists, so the icon switches to add_favs and deleteFavs removes every row
                // with this key, duplicates included.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // No row exists, so the icon switches to favs and addFavs inserts one row.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (id == R.id.share) {
            shareAsImage();
        }
        // Returns the base class result even for the items handled above.
        return super.onOptionsItemSelected(item);
    }

    // Добавление в избранное
    public void addFavs() {
        // Resets title to the brand before storing it with the key; the row has just the two
        // columns "title" and "item".
        title = "Rolls-Royce";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("item", item);
        System.out.println("");
        // The connection opened in onOptionsItemSelected is closed right after the insert, and the
        // toast follows.
        dataBase.insert("carslist", null, contentValues);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    // Удаление из избранного
    public void deleteFavs() {
        // String.valueOf turns a null key into the text "null", so the delete and the earlier
        // count match the same rows.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    // Функция создания скриншота и последующего отображения меню для отправки скриншота
    public void shareAsImage() {
        // The drawing cache must be on before getDrawingCache returns a bitmap of the layout, and
        // both exits below turn it off again.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The "/." prefix makes a dot-named folder at the root of external storage, named after
        // the app_name string.
        File downloadDir = new File(Environment.getExternalStorageDirectory().toString()
                + "/." + getString(R.string.app_name));
        // mkdirs creates any missing parent folders and does nothing when the folder already
        // exists.
        downloadDir.mkdirs();
        // nextInt(10000) yields 0–9999, giving names such as photo-42.jpg. A name already in use
        // is drawn again, so an earlier file is kept.
        File path = new File(downloadDir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (path.exists()) path = new File(downloadDir, "photo-" + new Random().nextInt(10000) + ".jpg");
        // Write errors end the share, and no file is offered.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // A false result from compress is turned into an IOException, so the same catch
            // handles a failed encode and a failed write; 100 is the highest JPEG quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch(Exception e){
            // The cache is turned off on the failure path too, before returning without sharing.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file, using a file URI for the path it was saved
        // to.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(path)));
        // getUriForFile needs this authority to match a provider declared for the package; it
        // throws IllegalArgumentException when no configured path covers the file.
        Uri imageUri = FileProvider.getUriForFile(this , getApplicationContext().getPackageName() + ".my.package.name.provider", path);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The MIME type tells the chooser to offer apps that accept JPEG images.
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setFlags replaces any flags the intent already had with this single flag.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser title comes from the share string, and the shared item is the content URI,
        // not the file path.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turning the cache off after starting the chooser frees the bitmap that getDrawingCache
        // returned.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
