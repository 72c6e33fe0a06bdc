/*
 * Shows a detail screen for one Smart model chosen by the "item" string extra: onCreate fills the
 * shared main layout's TextViews with fixed per-model values and loads that model's asset images
 * into the mygallery layout. The same item string ties the other paths together: button1 passes it
 * to ActiivtySmart, the favourites menu entry adds or removes a carslist row keyed by it, and the
 * share entry saves a JPEG snapshot of the screen_views layout and offers it through a chooser.
 * The dataBase field is opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so
 * those two depend on that open having happened first.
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
import com.garlato.allcars.activity.ActiivtySmart;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class SmartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Open only between onOptionsItemSelected opening it and addFavs or deleteFavs closing it;
     * before the first favourites tap it is null.
     */
    private SQLiteDatabase dataBase;
    AdView adView;
    Toolbar toolbar;
    /**
     * Model name from the launching Intent's "item" extra; it picks the data in onCreate and is
     * the key for carslist rows and the extra passed on by onClick.
     */
    String item;
    /**
     * Set to "Smart" at the end of onCreate and again in addFavs, where it goes into the title
     * column.
     */
    String title;
    TextView toolbarTitle;
    /**
     * The screen_views layout whose drawing cache shareAsImage turns into the shared image.
     */
    private LinearLayout llViews;
    /**
     * Asset folder of the chosen model, set by the matching branch in onCreate; it stays null when
     * item matches none of the three names.
     */
    private String galleryDirectoryName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Spykeractivity uses the same main layout, so every view id below is looked up in that
        // layout.
        setContentView(R.layout.main);

        adView=findViewById(R.id.adView_banner);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button btn1=findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawable ids, with 0 meaning none, so
        // ic_right shows at the button's right end.
        btn1.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);
        btn1.setOnClickListener(this);

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon finishes this activity, returning to the screen that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        final LinearLayout ll = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Only the TextViews this screen fills are looked up; ids in triples such as 27, 28, 29
        // take one value for each of three entries, while 1, 9, 15, 21, 87 and 93 take a single
        // value.
        TextView tv_list1 = findViewById(R.id.textView1);
        TextView tv_list3 = findViewById(R.id.textView3);
        TextView tv_list4 = findViewById(R.id.textView4);
        TextView tv_list5 = findViewById(R.id.textView5);
        TextView tv_list9 = findViewById(R.id.textView9);
        TextView tv_list15 = findViewById(R.id.textView15);
        TextView tv_list21 = findViewById(R.id.textView21);
        TextView tv_list27 = findViewById(R.id.textView27);
        TextView tv_list28 = findViewById(R.id.textView28);
        TextView tv_list29 = findViewById(R.id.textView29);
        TextView tv_list33 = findViewById(R.id.textView33);
        TextView tv_list34 = findViewById(R.id.textView34);
        TextView tv_list35 = findViewById(R.id.textView35);
        TextView tv_list39 = findViewById(R.id.textView39);
        TextView tv_list40 = findViewById(R.id.textView40);
        TextView tv_list41 = findViewById(R.id.textView41);
        TextView tv_list45 = findViewById(R.id.textView45);
        TextView tv_list46 = findViewById(R.id.textView46);
        TextView tv_list47 = findViewById(R.id.textView47);
        TextView tv_list51 = findViewById(R.id.textView51);
        TextView tv_list52 = findViewById(R.id.textView52);
        TextView tv_list53 = findViewById(R.id.textView53);
        TextView tv_list57 = findViewById(R.id.textView57);
        TextView tv_list58 = findViewById(R.id.textView58);
        TextView tv_list59 = findViewById(R.id.textView59);
        TextView tv_list63 = findViewById(R.id.textView63);
        TextView tv_list64 = findViewById(R.id.textView64);
        TextView tv_list65 = findViewById(R.id.textView65);
        TextView tv_list69 = findViewById(R.id.textView69);
        TextView tv_list70 = findViewById(R.id.textView70);
        TextView tv_list71 = findViewById(R.id.textView71);
        TextView tv_list75 = findViewById(R.id.textView75);
        TextView tv_list76 = findViewById(R.id.textView76);
        TextView tv_list77 = findViewById(R.id.textView77);
        TextView tv_list81 = findViewById(R.id.textView81);
        TextView tv_list82 = findViewById(R.id.textView82);
        TextView tv_list83 = findViewById(R.id.textView83);
        TextView tv_list87 = findViewById(R.id.textView87);
        TextView tv_list93 = findViewById(R.id.textView93);

        // Without extras, item stays null, no text is set and galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");

            // The three name checks are separate ifs rather than else-if; since the names differ,
            // at most one matches, and it sets the folder, the toolbar title and every looked-up
            // view.
            if (item.equals("Forfour")) {
                galleryDirectoryName = "Smart/fortour";
                toolbarTitle.setText("Smart Forfour");

                tv_list1.setText(getString(R.string.germany));
                btn1.setText(getString(R.string.gallery));
                // Values are plain literals; the two leading spaces are part of the displayed
                // text.
                tv_list3.setText("  1.1MT");
                tv_list4.setText("  1.3AT");
                tv_list5.setText("  1.5dAT");
                tv_list9.setText(getString(R.string.hachback));
                tv_list15.setText("120");
                tv_list21.setText("268");
                tv_list27.setText(getString(R.string.benoil));
                tv_list28.setText(getString(R.string.benoil));
                tv_list29.setText(getString(R.string.dizoil));
                tv_list33.setText("1124");
                tv_list34.setText("1332");
                tv_list35.setText("1493");
                tv_list39.setText("3");
                tv_list40.setText("4");
                tv_list41.setText("3");
                tv_list45.setText("64");
                tv_list46.setText("95");
                tv_list47.setText("95");
                tv_list51.setText(getString(R.string.pered));
                tv_list52.setText(getString(R.string.pered));
                tv_list53.setText(getString(R.string.pered));
                // Transmission cells join a localized string with "/" and a count, e.g. mkpp
                // followed by "/5".
                tv_list57.setText(getString(R.string.mkpp) + "/5");
                tv_list58.setText(getString(R.string.akpp) + "/6");
                tv_list59.setText(getString(R.string.akpp) + "/6");
                tv_list63.setText("158");
                tv_list64.setText("180");
                tv_list65.setText("180");
                tv_list69.setText("15.3");
                tv_list70.setText("10.8");
                tv_list71.setText("10.5");
                tv_list75.setText("5.4");
                tv_list76.setText("5.6");
                tv_list77.setText("4.6");
                tv_list81.setText("965");
                tv_list82.setText("950");
                tv_list83.setText("1065");
                tv_list87.setText("3752/1684/1450");
                tv_list93.setText("47");
            }

            if(item.equals("Fortwo")) {
                galleryDirectoryName = "Smart/fortwo";
                toolbarTitle.setText("Smart Fortwo");

                tv_list1.setText(getString(R.string.germany));
                btn1.setText(getString(R.string.gallery));
                tv_list3.setText("  0.8dAT");
                tv_list4.setText("  1.0AT");
                tv_list5.setText("  1.0AT");
                tv_list9.setText(getString(R.string.hachback));
                tv_list15.setText("130");
                tv_list21.setText("220");
                tv_list27.setText(getString(R.string.dizoil));
                tv_list28.setText(getString(R.string.benoil));
                tv_list29.setText(getString(R.string.benoil));
                tv_list33.setText("799");
                tv_list34.setText("999");
                tv_list35.setText("999");
                tv_list39.setText("3");
                tv_list40.setText("3");
                tv_list41.setText("3");
                tv_list45.setText("45");
                tv_list46.setText("61");
                tv_list47.setText("98");
                tv_list51.setText(getString(R.string.zad));
                tv_list52.setText(getString(R.string.zad));
                tv_list53.setText(getString(R.string.zad));
                tv_list57.setText(getString(R.string.akpp) + "/5");
                tv_list58.setText(getString(R.string.akpp) + "/5");
                tv_list59.setText(getString(R.string.akpp) + "/5");
                tv_list63.setText("135");
                tv_list64.setText("145");
                tv_list65.setText("155");
                // A "-" marks a cell that has no value for that entry.
                tv_list69.setText("-");
                tv_list70.setText("16.7");
                tv_list71.setText("9.9");
                tv_list75.setText("3.3");
                tv_list76.setText("4.7");
                tv_list77.setText("5.2");
                tv_list81.setText("780");
                tv_list82.setText("750");
                tv_list83.setText("780");
                tv_list87.setText("2695/1559/1542");
                tv_list93.setText("33");
            }

            if(item.equals("Roadster")) {
                galleryDirectoryName = "Smart/roadster";
                toolbarTitle.setText("Smart Roadster");

                tv_list1.setText(getString(R.string.germany));
                btn1.setText(getString(R.string.gallery));
                tv_list3.setText("  0.7AT");
                tv_list4.setText("  0.7AT");
                tv_list5.setText("  1.4AT");
                tv_list9.setText(getString(R.string.rodster));
                tv_list15.setText("126");
                tv_list21.setText("104");
                tv_list27.setText(getString(R.string.benoil));
                tv_list28.setText(getString(R.string.benoil));
                tv_list29.setText(getString(R.string.benoil));
                tv_list33.setText("698");
                tv_list34.setText("698");
                tv_list35.setText("1396");
                tv_list39.setText("3");
                tv_list40.setText("3");
                // Cells may hold text such as "V6" as well as digits, since every value is set as
                // a string.
                tv_list41.setText("V6");
                tv_list45.setText("101");
                tv_list46.setText("82");
                tv_list47.setText("170");
                tv_list51.setText(getString(R.string.zad));
                tv_list52.setText(getString(R.string.zad));
                tv_list53.setText(getString(R.string.zad));
                tv_list57.setText(getString(R.string.akpp) + "/6");
                tv_list58.setText(getString(R.string.akpp) + "/6");
                tv_list59.setText(getString(R.string.akpp) + "/6");
                tv_list63.setText("180");
                tv_list64.setText("180");
                tv_list65.setText("220");
                tv_list69.setText("10.9");
                tv_list70.setText("10.9");
                tv_list71.setText("6");
                tv_list75.setText("5.1");
                tv_list76.setText("5.1");
                tv_list77.setText("-");
                tv_list81.setText("815");
                tv_list82.setText("815");
                tv_list83.setText("840");
                tv_list87.setText("3427/1615/1192");
                tv_list93.setText("35");
            }

        }

        // Lists every file in the model's asset folder and adds one ImageView per file to ll, in
        // the order list returns them.
        try {
            String[] arFiles = getAssets().list(galleryDirectoryName);
            for (String f : arFiles) {
                InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+f);
                // Each file is decoded whole, and its stream is closed right after decoding.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                ImageView imageView = new ImageView(getApplicationContext());
                // Each image is fixed at 430 by 275 pixels and cropped to fill that box, with 10
                // pixels of padding at the sides and 70 at top and bottom.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10,70,10,70);
                ll.addView(imageView);
            }
        } catch (IOException e) {}
        // An IOException ends the loop without a message, keeping the images already added; title
        // is set in either case.
        title="Smart";
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // Only button1 is handled; any other id passes through the switch with no action.
        switch (v.getId()) {

            case R.id.button1:
                i = new Intent(getApplicationContext(), ActiivtySmart.class);
                // ActiivtySmart receives the same item string, so it sees the model chosen here.
                i.putExtra("item",item);
                startActivity(i);
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main, whose favs and share entries onOptionsItemSelected handles;
        // returning true lets the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The parameter item is the tapped MenuItem and shadows the field, so the model name is read
     * as this.item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle follows a lookup in carslist. The database is opened here and closed by
        // addFavs or deleteFavs.
        if (item.getItemId() == R.id.favs) {
            // A new DBHelper is made on each tap, and the writable database it returns is kept in
            // dataBase for the helper methods.
            DBHelper sqlHelper = new DBHelper(this);
            dataBase=sqlHelper.getWritableDatabase();

            // A stored row means the model is marked, so this tap unmarks it, restores the add icon
            // and removes its rows.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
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

        // Both handled entries still reach the superclass call, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires an open dataBase. Each call requests a new (title, item) row; onOptionsItemSelected
     * calls it only when no row for the model exists. The database is closed afterwards.
     */
    public void addFavs() {
        // Rows written here always carry "Smart" in the title column.
        title="Smart";

        ContentValues contentValues = new ContentValues();
        contentValues.put("title",title);
        contentValues.put("item",item);

        String str = "";
        System.out.println(str);
        dataBase.insert("carslist", null, contentValues);
        // Closing here means the next favourites tap must open the database again, which
        // onOptionsItemSelected does.
        dataBase.close();
        Toast.makeText(this,"OK. ADDED",Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Deletes every carslist row whose item equals the model name, whatever its title, so
        // duplicate rows go in one call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this,"OK. DELETED",Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage(){
        // With the cache enabled, getDrawingCache returns a bitmap of llViews as currently drawn;
        // the flag is turned off again on both the failure return and the normal end.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();

        // The folder sits in the external storage root, named with a dot followed by the app name;
        // mkdirs creates missing parents and does nothing when the folder exists.
        File folder = new File(String.valueOf(Environment.getExternalStorageDirectory()+"/."+getString(R.string.app_name)));
        folder.mkdirs();

        Random generator = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg, e.g.
        // photo-4821.jpg. A name already in use is drawn again, so that file is kept.
        int n = 10000;
        n = generator.nextInt(n);
        while (new File(folder, "photo-" + n + ".jpg").exists()) n = generator.nextInt(10000);

        File file = new File(folder, "photo-" + n + ".jpg");
        // Quality 100 is the highest JPEG setting. On a write failure the file is removed and
        // nothing is shared.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
            out.close();
            // out is cleared after a successful close so finally does not close it a second time;
            // if an exception comes earlier, finally closes the stream still open.
            out = null;
        }catch (Exception e){
            file.delete();
            llViews.setDrawingCacheEnabled(false);
            return;
        }finally {
            if (out != null) try { out.close(); } catch (IOException ignored) {}
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority, the package name plus a fixed suffix, has to match a FileProvider
        // declared for this app, or getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The share Intent carries only the content URI of the image, typed image/jpeg.
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        else    share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // createChooser shows the target picker titled with R.string.share.
        startActivity(Intent.createChooser(share,getString(R.string.share)));
        // Turning the cache off after the chooser starts frees the snapshot; the saved file does
        // not depend on it.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * No work beyond the superclass; the screen is built once in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Nothing to release here, since the database is closed in addFavs or deleteFavs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
