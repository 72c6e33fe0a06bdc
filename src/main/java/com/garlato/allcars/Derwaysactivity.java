/*
 * Shows the spec sheet and photo strip for one Derways model, chosen by the "item" string extra.
 * From this screen the user can favorite the model, share a screenshot of the spec table, or open
 * ActivityDerways. onCreate fills fixed TextViews and loads every image in a matching assets
 * folder, and the menu handlers later reuse the same item value. Favorites live in the carslist
 * table: onOptionsItemSelected opens a writable database into the dataBase field, and addFavs or
 * deleteFavs writes to it and closes it, so those two must only run after that open. shareAsImage
 * renders llViews to a JPEG on external storage and hands it to a share chooser through a
 * FileProvider URI.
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
import com.garlato.allcars.activity.ActivityDerways;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Derwaysactivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    /**
     * Assets subfolder holding this model's photos. It is set only by one of the model branches in
     * onCreate, so it stays null when the extras are missing or the item matches no branch.
     */
    private String galleryDirectoryName;
    /**
     * Container captured as the screenshot in shareAsImage.
     */
    private LinearLayout llViews;
    /**
     * Opened on each favorites toggle in onOptionsItemSelected and closed by addFavs or
     * deleteFavs; no other method opens it.
     */
    private SQLiteDatabase dataBase;
    /**
     * Model key from the launching intent; it is the key of the favorites row and is passed on to
     * ActivityDerways.
     */
    String item;
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Банер
        adView = findViewById(R.id.adView_banner);
        // A default request with nothing added to the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Кнопка
        Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom, so the arrow drawable sits on the
        // right of the button text.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity itself is the listener; onClick dispatches on the view id.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation just closes this screen, returning to whichever activity
                // launched it.
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        TextView textView1 = findViewById(R.id.textView1);

        TextView textView3 = findViewById(R.id.textView3);
        TextView textView4 = findViewById(R.id.textView4);
        TextView textView5 = findViewById(R.id.textView5);

        TextView textView9 = findViewById(R.id.textView9);

        TextView textView15 = findViewById(R.id.textView15);

        TextView textView27 = findViewById(R.id.textView27);
        TextView textView28 = findViewById(R.id.textView28);
        TextView textView29 = findViewById(R.id.textView29);

        TextView textView33 = findViewById(R.id.textView33);
        TextView textView34 = findViewById(R.id.textView34);
        TextView textView35 = findViewById(R.id.textView35);

        TextView textView39 = findViewById(R.id.textView39);
        TextView textView40 = findViewById(R.id.textView40);
        TextView textView41 = findViewById(R.id.textView41);

        TextView textView45 = findViewById(R.id.textView45);
        TextView textView46 = findViewById(R.id.textView46);
        TextView textView47 = findViewById(R.id.textView47);

        TextView textView51 = findViewById(R.id.textView51);
        TextView textView52 = findViewById(R.id.textView52);
        TextView textView53 = findViewById(R.id.textView53);

        TextView textView57 = findViewById(R.id.textView57);
        TextView textView58 = findViewById(R.id.textView58);
        TextView textView59 = findViewById(R.id.textView59);

        TextView textView63 = findViewById(R.id.textView63);
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView65 = findViewById(R.id.textView65);

        // The table is a grid. textView3, 4 and 5 head up to three variant columns, and each later
        // row repeats that pattern with the same column offset (27/28/29, 33/34/35 and so on up to
        // 81/82/83). Cells a model leaves unset keep whatever the layout defines. textView87 and
        // textView93 have a single cell shared by all variants.
        final TextView textView81 = findViewById(R.id.textView81);
        final TextView textView82 = findViewById(R.id.textView82);
        final TextView textView83 = findViewById(R.id.textView83);
        TextView textView87 = findViewById(R.id.textView87);
        TextView textView93 = findViewById(R.id.textView93);

        // Each if below tests the same item string on its own. At most one can match since the
        // literals differ, and an item outside these six leaves the table and gallery folder
        // unset.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Получаем данные из Intent → TextView
            item = extras.getString("item");
            // Single-variant model: only the first column of each row is filled, e.g. textView3 "
            // 2.4MT" with "2351" in textView33.
            if (item.equals("Aurora")) {
                galleryDirectoryName = "Derways/aurora";
                toolbarTitle.setText("Derways Aurora");

                textView1.setText(getString(R.string.russia));

                button.setText(getString(R.string.gallery));

                textView3.setText("  2.4MT");

                textView9.setText(getString(R.string.offroad));

                textView15.setText("220");

                textView27.setText(getString(R.string.benoil));

                textView33.setText("2351");

                textView39.setText("4");

                textView45.setText("126");

                textView51.setText(getString(R.string.poln));

                textView57.setText(getString(R.string.mkpp) + "/5");

                textView81.setText("1850");

                textView87.setText("4785/1770/1880");

                textView93.setText("60");
            }
            // Three variants, one per column. For example, the third column pairs "  3.0MT" in
            // textView5 with "2960", "V6" and "160" in textView35, 41 and 47.
            if (item.equals("Cowboy")) {
                galleryDirectoryName = "Derways/cowboy";
                toolbarTitle.setText("Derways Cowboy");

                textView1.setText(getString(R.string.russia));

                button.setText(getString(R.string.gallery));

                textView3.setText("  2.0dMT");
                textView4.setText("  2.4MT");
                textView5.setText("  3.0MT");

                textView9.setText(getString(R.string.offroad));

                textView15.setText("230");

                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));

                textView33.setText("1998");
                textView34.setText("2351");
                textView35.setText("2960");

                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");

                textView45.setText("90");
                textView46.setText("130");
                textView47.setText("160");

                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));

                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/5");

                textView63.setText("145");
                textView64.setText("145");
                textView65.setText("145");

                textView81.setText("1802");
                textView82.setText("1880");
                textView83.setText("1888");

                textView87.setText("4440/1813/1880");

                textView93.setText("90");
            }
            // Two variants. The "-" put in textView81 marks a first-column cell with no figure,
            // while the second column gets "1960".
            if (item.equals("Land Crown")) {
                galleryDirectoryName = "Derways/lc";
                toolbarTitle.setText("Derways Land Crown");

                textView1.setText(getString(R.string.russia));

                button.setText(getString(R.string.gallery));

                textView3.setText("  3.0AT");
                textView4.setText("  3.0MT");

                textView9.setText(getString(R.string.offroad));

                textView15.setText("220");

                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));

                textView33.setText("2960");
                textView34.setText("2960");

                textView39.setText("V6");
                textView40.setText("V6");

                textView45.setText("160");
                textView46.setText("160");

                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));

                // The gearbox cell is the resource text followed by "/4", while the second column
                // uses the mkpp text with "/5".
                textView57.setText(getString(R.string.akpp) + "/4");

                textView58.setText(getString(R.string.mkpp) + "/5");

                textView81.setText("-");

                textView82.setText("1960");

                textView87.setText("4795/1835/1925");

                textView93.setText("90");
            }
            // Unlike Aurora, this branch uses R.string.pickap in textView9 and also fills
            // textView63.
            if (item.equals("Plutus")) {
                galleryDirectoryName = "Derways/plutus";
                toolbarTitle.setText("Derways Plutus");

                textView1.setText(getString(R.string.russia));

                button.setText(getString(R.string.gallery));

                textView3.setText("  2.4MT");

                textView9.setText(getString(R.string.pickap));

                textView15.setText("200");

                textView27.setText(getString(R.string.benoil));

                textView33.setText("2351");

                textView39.setText("4");

                textView45.setText("126");

                textView51.setText(getString(R.string.poln));

                textView57.setText(getString(R.string.mkpp) + "/5");

                textView63.setText("130");

                textView81.setText("1730");

                textView87.setText("5405/1725/1690");

                textView93.setText("65");
            }
            if (item.equals("Saladin")) {
                galleryDirectoryName = "Derways/saladin";
                toolbarTitle.setText("Derways Saladin");

                textView1.setText(getString(R.string.russia));

                button.setText(getString(R.string.gallery));

                textView3.setText("  2.4AT");
                textView4.setText("  2.4MT");
                textView5.setText("  3.0AT");

                textView9.setText(getString(R.string.offroad));

                textView15.setText("220");

                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));

                textView33.setText("2388");
                textView34.setText("2388");
                textView35.setText("2960");

                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");

                textView45.setText("150");
                textView46.setText("150");
                textView47.setText("160");

                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));

                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/4");

                textView81.setText("-");
                textView82.setText("1815");
                textView83.setText("1815");

                textView87.setText("4550/1840/1880");

                textView93.setText("60");
            }
            if (item.equals("Shuttle")) {
                // The folder name "shuttl" is used verbatim by the list and open calls below, so
                // it must match the assets folder exactly.
                galleryDirectoryName = "Derways/shuttl";
                toolbarTitle.setText("Derways Shuttle");

                textView1.setText(getString(R.string.russia));

                button.setText(getString(R.string.gallery));

                textView3.setText("  2.4MT");

                textView9.setText(getString(R.string.offroad));

                textView15.setText("230");

                textView27.setText(getString(R.string.benoil));

                textView33.setText("2351");

                textView39.setText("4");

                textView45.setText("126");

                textView51.setText(getString(R.string.poln));

                textView57.setText(getString(R.string.mkpp) + "/5");

                textView63.setText("150");

                textView81.setText("1730");

                textView87.setText("4985/1800/1885");

                textView93.setText("64");
            }
        }

        try {
            // Every file in the model's assets folder is decoded and appended to the gallery as a
            // fixed 430x275 pixel, center-cropped tile. Any IOException, whether from listing or
            // from opening one file, ends the loop, and the remaining photos are skipped without
            // notice.
            String fileList[] = getAssets().list(galleryDirectoryName);
            for (String s : fileList) {
                InputStream ims = getAssets().open(galleryDirectoryName + "/" + s);
                Bitmap b = BitmapFactory.decodeStream(ims);
                // Once decodeStream has returned, the bitmap holds the pixels and the stream is no
                // longer needed.
                ims.close();
                ImageView photo = new ImageView(getApplicationContext());
                photo.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photo.setImageBitmap(b);
                // Padding takes 10 pixels from each side and 70 from top and bottom, so a
                // 275-pixel-high tile leaves 275 - 140 = 135 pixels for the image.
                photo.setPadding(10, 70, 10, 70);
                myGallery.addView(photo);
            }
        } catch (IOException ignored) {
        }
        // Default favorites title; addFavs sets the same value again before inserting.
        title = "Derways";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; a click on any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.button1:
                // The same item key is forwarded, so the next screen can pick the same model.
                Intent intent = new Intent(getApplicationContext(), ActivityDerways.class);
                // putExtra передача данных в Activity где: putExtra (ключ, значение) ┐(´～`；)┌
                intent.putExtra("item", item);
                // запуск активити ┬┴┬┴┤(･_├┬┴┬┴
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Если пункт отмечен, удаляем из избранного, иначе добавляем

        // Получаем идентификатор выбранного пункта меню
        int id = menuItem.getItemId();

        // Операции для выбранного пункта меню
        switch (id) {
            // Toggle: queryNumEntries counts carslist rows whose item column equals this model. A
            // count above zero means the model is a favorite, and it is removed; otherwise one row
            // is inserted. The icon and checked state are flipped to match the new state.
            case R.id.favs:
                // A new helper and connection is made on each toggle. addFavs and deleteFavs close
                // it, so no connection stays open between toggles.
                dataBase = new DBHelper(this).getWritableDatabase();

                // Проверяем а добавляли мы ee или нет
                if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                    // Изменить картинку
                    menuItem.setIcon(R.drawable.add_favs);
                    menuItem.setChecked(false);
                    // Удаляем машинки
                    deleteFavs();
                } else {
                    menuItem.setIcon(R.drawable.favs);
                    menuItem.setChecked(true);
                    // Добавляем машинки
                    addFavs();
                }
                break;
            // This is the last case, so no break is needed before leaving the switch.
            case R.id.share:
                shareAsImage();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // добавить fav
    public void addFavs() {
        title = "Derways";
        // The row holds only the title and item columns. A later toggle finds the count above
        // zero, so this menu never inserts a second row for the same item.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        // вставляем запись
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // закрываем соединение с базой
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    // удалить fav
    public void deleteFavs() {
        // Removes every row with this item, so any duplicates added elsewhere go too.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // закрываем соединение с базой
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    // поделиться конфиг
    public void shareAsImage() {
        //get screen shot of specific view
        llViews.setDrawingCacheEnabled(true);
        // getDrawingCache renders llViews at its laid-out size. The cache stays enabled until the
        // bitmap has been compressed, so it is switched off only after saving or on the error
        // path.
        Bitmap bitmap = llViews.getDrawingCache();

        File file;
        // The folder name starts with a dot, e.g. "/." plus the app name under the external
        // storage root, which hides it from typical listings. mkdirs does nothing if the folder
        // already exists.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + (getString(R.string.app_name)));
        // if folder is not exists then we will create new folder
        folder.mkdirs();
        // create random number using Random class
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // name already in use is drawn again, so an old file is kept.
        n = generator.nextInt(n);
        String photoName = "photo-" + n + ".jpg";
        while (new File(folder, photoName).exists()) photoName = "photo-" + generator.nextInt(10000) + ".jpg";
        file = new File(folder, photoName);
        // save the screenshot to the file
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // compress returns false on failure; throwing an IOException sends that case to the
            // same toast-and-return path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            // Closes the stream if the try block stopped before reaching its own close. Any
            // IOException from this close is ignored.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Asks the media scanner to index the new JPEG so gallery apps can show it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Other apps receive a content URI instead of a file path. The authority, package name
        // plus ".my.package.name.provider", must match a FileProvider declared for this app, or
        // getUriForFile throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the target app, with R.string.share as its title.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // release the drawing cache
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity вышла на передний план
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // когда активность уничтожается
    }
}
