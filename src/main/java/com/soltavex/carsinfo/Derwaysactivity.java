/*
 * Shows a specification sheet for one Derways model, chosen by the "item" string in the starting
 * intent, and lets the user open a gallery screen, toggle the model in favourites or share the
 * sheet as a picture. onCreate fills the layout's text fields and an image strip from assets for
 * the matching model, and onClick forwards the same "item" value to ActivityDerways. The options
 * menu opens the dataBase field and then calls addFavs or deleteFavs, which write to the carslist
 * table and close it, so those two methods rely on being called after that open. shareAsImage
 * renders the screen_views layout to a JPEG file and hands it to a share chooser.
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

import com.soltavex.carsinfo.activity.ActivityDerways;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

// Вызов файла main.xml
public class Derwaysactivity extends AppCompatActivity implements View.OnClickListener{
    // Главные переменные класса
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Model key read from the "item" extra; it selects the branch in onCreate, is passed on by
     * onClick and is the value stored and matched in carslist.
     */
    String item;
    /**
     * Stored with each favourites row; it is set to "Derways" at the end of onCreate and again in
     * addFavs.
     */
    String title;
    /**
     * Layout captured by shareAsImage through its drawing cache.
     */
    private LinearLayout llViews;
    /**
     * Opened in onOptionsItemSelected and closed by addFavs or deleteFavs after their single
     * write; it is null until the first favourites tap.
     */
    private SQLiteDatabase dataBase;
    AdView adView;
    /**
     * Asset folder path such as "Derways/aurora", listed in onCreate to build the image strip; it
     * stays null when no model branch matches.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);  // Вызов разметки main.xml
        adView =  findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();//Баннер
        // The banner request is started before the rest of the screen is set up, and the fields
        // below do not depend on its result.
        adView.loadAd(adRequest);
        Button button1 = findViewById(R.id.button1);   // Вызов и запуск программной разметки
                                                                        // полей main.xml
        button1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_right, 0);
        button1.setOnClickListener(this);
        // Тулбар - полоса сверху
        toolbar = findViewById(R.id.toolbar);   // Внедрение Toolbar
        // The toolbar becomes the action bar, which is where onCreateOptionsMenu places the menu
        // items.
        setSupportActionBar(toolbar);  // Вставка
        toolbar.setNavigationIcon(R.drawable.ic_back);  // Вставка необходимых иконок
        // The back arrow closes this screen rather than navigating up, so the previous activity in
        // the stack shows again.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle); // Размер шрифта в тулбаре
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        // Переменные
        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);   // Скрутка для шеринга информации
        // Each field below is filled only by the model branches that set it; fields a model does
        // not use keep the text from main.xml. Cells come in groups of three, one per engine
        // variant: state3/state4/state5 hold the variant labels and state33/state34/state35 the
        // matching displacement, so Cowboy fills all three while Aurora fills only the first.
        TextView rus = findViewById(R.id.textView1);
        TextView state3 = findViewById(R.id.textView3);
        TextView state4 = findViewById(R.id.textView4);
        TextView state5 = findViewById(R.id.textView5);
        TextView state9 = findViewById(R.id.textView9);
        TextView state_cd = findViewById(R.id.textView15);
        TextView state27 = findViewById(R.id.textView27);
        TextView state28 = findViewById(R.id.textView28);
        TextView state29 = findViewById(R.id.textView29);
        TextView state33 = findViewById(R.id.textView33);
        TextView state34 = findViewById(R.id.textView34);
        TextView state35 = findViewById(R.id.textView35);
        TextView state39 = findViewById(R.id.textView39);
        TextView state40 = findViewById(R.id.textView40);
        TextView state41 = findViewById(R.id.textView41);
        TextView state45 = findViewById(R.id.textView45);
        TextView state46 = findViewById(R.id.textView46);
        TextView state47 = findViewById(R.id.textView47);
        TextView state51 = findViewById(R.id.textView51);
        TextView state52 = findViewById(R.id.textView52);
        TextView state53 = findViewById(R.id.textView53);
        TextView state57 = findViewById(R.id.textView57);
        TextView state58 = findViewById(R.id.textView58);
        TextView state59 = findViewById(R.id.textView59);
        TextView state63 = findViewById(R.id.textView63);
        TextView state64 = findViewById(R.id.textView64);
        TextView state65 = findViewById(R.id.textView65);
        TextView state81 = findViewById(R.id.textView81);
        TextView state82 = findViewById(R.id.textView82);
        TextView state83 = findViewById(R.id.textView83);
        TextView state87 = findViewById(R.id.textView87);
        TextView state93 = findViewById(R.id.textView93);

        // Вызов информации из list
        Bundle bundle = getIntent().getExtras();
        // Without extras no branch runs, item and galleryDirectoryName stay null and the screen
        // keeps the layout's text.
        if (bundle != null) {
            item = bundle.getString("item");
            // The branches are separate ifs rather than else-ifs; at most one can match because
            // each compares item with a different fixed string, and an unmatched name leaves every
            // field untouched.
            if (item.equals("Aurora")) {
                // The folder chosen here drives the asset loop that runs after all the branches.
                galleryDirectoryName = "Derways/aurora";
                toolbarTitle.setText("Derways Aurora");
                rus.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                state3.setText("  2.4MT");
                state9.setText(getString(R.string.offroad));
                state_cd.setText("220");
                state27.setText(getString(R.string.benoil));
                state33.setText("2351");
                state39.setText("4");
                state45.setText("126");
                state51.setText(getString(R.string.poln));
                // Transmission cells join a string resource with a fixed suffix such as "/5".
                state57.setText(getString(R.string.mkpp) + "/5");
                state81.setText("1850");
                // The three dimensions are stored as one string joined by slashes, not as separate
                // fields.
                state87.setText("4785/1770/1880");
                state93.setText("60");
            }
            if (item.equals("Cowboy")) {
                galleryDirectoryName = "Derways/cowboy";
                toolbarTitle.setText("Derways Cowboy");
                rus.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                state3.setText("  2.0dMT");
                state4.setText("  2.4MT");
                state5.setText("  3.0MT");
                state9.setText(getString(R.string.offroad));
                state_cd.setText("230");
                state27.setText(getString(R.string.dizoil));
                state28.setText(getString(R.string.benoil));
                state29.setText(getString(R.string.benoil));
                state33.setText("1998");
                state34.setText("2351");
                state35.setText("2960");
                state39.setText("4");
                state40.setText("4");
                state41.setText("V6");
                state45.setText("90");
                state46.setText("130");
                state47.setText("160");
                state51.setText(getString(R.string.poln));
                state52.setText(getString(R.string.poln));
                state53.setText(getString(R.string.poln));
                state57.setText(getString(R.string.mkpp) + "/5");
                state58.setText(getString(R.string.mkpp) + "/5");
                state59.setText(getString(R.string.mkpp) + "/5");
                state63.setText("145");
                state64.setText("145");
                state65.setText("145");
                state81.setText("1802");
                state82.setText("1880");
                state83.setText("1888");
                state87.setText("4440/1813/1880");
                state93.setText("90");
            }
            if (item.equals("Land Crown")) {
                galleryDirectoryName = "Derways/lc";
                toolbarTitle.setText("Derways Land Crown");
                rus.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                state3.setText("  3.0AT");
                state4.setText("  3.0MT");
                state9.setText(getString(R.string.offroad));
                state_cd.setText("220");
                state27.setText(getString(R.string.benoil));
                state28.setText(getString(R.string.benoil));
                state33.setText("2960");
                state34.setText("2960");
                state39.setText("V6");
                state40.setText("V6");
                state45.setText("160");
                state46.setText("160");
                state51.setText(getString(R.string.poln));
                state52.setText(getString(R.string.poln));
                state57.setText(getString(R.string.akpp) + "/4");
                state58.setText(getString(R.string.mkpp) + "/5");
                // A dash takes the place of a number for this variant's cell.
                state81.setText("-");
                state82.setText("1960");
                state87.setText("4795/1835/1925");
                state93.setText("90");
            }
            if (item.equals("Plutus")) {
                galleryDirectoryName = "Derways/plutus";
                toolbarTitle.setText("Derways Plutus");
                rus.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                state3.setText("  2.4MT");
                state9.setText(getString(R.string.pickap));
                state_cd.setText("200");
                state27.setText(getString(R.string.benoil));
                state33.setText("2351");
                state39.setText("4");
                state45.setText("126");
                state51.setText(getString(R.string.poln));
                state57.setText(getString(R.string.mkpp) + "/5");
                state63.setText("130");
                state81.setText("1730");
                state87.setText("5405/1725/1690");
                state93.setText("65");
            }
            if (item.equals("Saladin")) {
                galleryDirectoryName = "Derways/saladin";
                toolbarTitle.setText("Derways Saladin");
                rus.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                state3.setText("  2.4AT");
                state4.setText("  2.4MT");
                state5.setText("  3.0AT");
                state9.setText(getString(R.string.offroad));
                state_cd.setText("220");
                state27.setText(getString(R.string.benoil));
                state28.setText(getString(R.string.benoil));
                state29.setText(getString(R.string.benoil));
                state33.setText("2388");
                state34.setText("2388");
                state35.setText("2960");
                state39.setText("4");
                state40.setText("4");
                state41.setText("V6");
                state45.setText("150");
                state46.setText("150");
                state47.setText("160");
                state51.setText(getString(R.string.poln));
                state52.setText(getString(R.string.poln));
                state53.setText(getString(R.string.poln));
                state57.setText(getString(R.string.akpp) + "/4");
                state58.setText(getString(R.string.mkpp) + "/5");
                state59.setText(getString(R.string.akpp) + "/4");
                state81.setText("-");
                state82.setText("1815");
                state83.setText("1815");
                state87.setText("4550/1840/1880");
                state93.setText("60");
            }
            if (item.equals("Shuttle")) {
                galleryDirectoryName = "Derways/shuttl";
                toolbarTitle.setText("Derways Shuttle");
                rus.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                state3.setText("  2.4MT");
                state9.setText(getString(R.string.offroad));
                state_cd.setText("230");
                state27.setText(getString(R.string.benoil));
                state33.setText("2351");
                state39.setText("4");
                state45.setText("126");
                state51.setText(getString(R.string.poln));
                state57.setText(getString(R.string.mkpp) + "/5");
                state63.setText("150");
                state81.setText("1730");
                state87.setText("4985/1800/1885");
                state93.setText("64");
            }
        }
        // Every file in the chosen asset folder becomes one image in the gallery, in the order
        // list returns them; a folder of three pictures yields three ImageViews. Any IOException
        // stops the loop quietly and keeps the images already added.
        try {
            for (String file : getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                Bitmap bit = BitmapFactory.decodeStream(inputStream);
                // The stream is closed right after decoding, so only the Bitmap is kept for the
                // view.
                inputStream.close();
                ImageView myImage = new ImageView(getApplicationContext());
                // Fixed 430 by 275 pixel size; CENTER_CROP fills the box and cuts off the
                // overflow, and the 70-pixel top and bottom padding leaves 275 - 140 = 135 pixels
                // of visible height.
                myImage.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                myImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                myImage.setImageBitmap(bit);
                myImage.setPadding(10, 70, 10, 70);
                gallery.addView(myImage);
            }
        } catch (IOException ignored) {}
        // Set after the branches whatever model was shown; addFavs writes the same value again
        // before its insert.
        title = "Derways";
    }
    @Override
    public void onClick(View v) {
        // Only button1 is handled; clicks from any other view fall through the switch and do
        // nothing.
        switch (v.getId()) {
            // нажатие кнопки button1
            case R.id.button1:
                // The next screen gets the same "item" key and value this activity received, so it
                // can look up the same model.
                Intent in = new Intent(getApplicationContext(), ActivityDerways.class);
                    // Передача информации на другую активити
                in.putExtra("item", item);
                startActivity(in);
                break;
        }
    }
    // Вставка menu.xml
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    // Блок выбора item в menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable database are created on every favourites tap; the handle
            // is kept in the field so that addFavs or deleteFavs can write and close it.
            DBHelper mHelper = new DBHelper(this);
            // Inside this method the name item refers to the tapped MenuItem, so the model name is
            // read as this.item.
            dataBase = mHelper.getWritableDatabase();
            // A lookup of this model in carslist decides whether this tap deletes or adds. Icon
            // and check flag are flipped before the database is written.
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
        // The super call runs for both branches and for any other menu item, and its result is
        // what this method returns.
        return super.onOptionsItemSelected(item); // Для взаимодействия с меню
    }

    // Кнопка добавить в избранное
    public void addFavs() {
        // Inserts one carslist row holding title and item; no check for an existing row is made
        // here, because onOptionsItemSelected does that lookup before calling.
        title = "Derways";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // Closed right away, so any later write must reopen dataBase first, as
        // onOptionsItemSelected does.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    // Блок работы кнопки удалить избранное
    public void deleteFavs() {
        // Removes every carslist row whose item equals this model, so duplicate rows all go in one
        // call.
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    // Блок работы поделиться для сохранения картинки скрина
    public void shareAsImage() {
        // Turning on the drawing cache lets getDrawingCache return a bitmap of the layout as
        // currently drawn.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();
        // Files go to a folder on external storage named by a dot followed by the app name; mkdirs
        // does nothing when the folder already exists.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/."
                + getString(R.string.app_name));
        root.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, for example "photo-427.jpg". A name already used by an
        // earlier share is drawn again.
        n = generator.nextInt(n);
        String photo = "photo-" + n + ".jpg";
        while (new File(root, photo).exists()) photo = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(root, photo);
        // Сохранение фото
        // Any failure while writing ends the method without sharing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when it cannot write the JPEG; turning that into an
            // IOException sends it to the same catch as a write error, which turns the cache off
            // before returning.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception ignored) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // Share targets get a content URI from FileProvider rather than a file URI; the authority
        // string must match a provider declared with it, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(Derwaysactivity.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The MIME type matches the JPEG format used by compress above.
        sharingIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title comes from the share string resource.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
        // Turned off after the chooser is started, because the cached bitmap is still in use
        // until the compress call has finished.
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
