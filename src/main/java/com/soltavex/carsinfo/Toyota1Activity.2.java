package com.soltavex.carsinfo;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivityToyota;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class Toyota1Activity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout llViews;
    String item, title;
    private SQLiteDatabase dataBase;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                Intent intent3 = new Intent(getApplicationContext(), ActivityToyota.class);
                intent3.putExtra("item", item);
                startActivity(intent3);

                break;


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);        return true;
    }

    /**
     * Обработчик меню
     *
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside this method, "item" is the MenuItem parameter, which hides the String field.
        // addFavs and deleteFavs read the field.
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelper = new DBHelper(this);
            // A fresh handle is opened on every tap because addFavs and deleteFavs close it when
            // they finish.
            dataBase = dbHelper.getWritableDatabase();

            // The checked state is the only record of whether this entry is a favourite. A checked
            // item is removed, an unchecked one is added, and the icon shows the new state.
            if (item.isChecked()) {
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
        return super.onOptionsItemSelected(item);
    }

    /**
     * Добавить параметры в избранное
     */
    public void addFavs() {
        title = "Toyota";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Удалить параметры с избранного
     */
    public void deleteFavs() {

        // Removes every row with this item, whatever its title.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Конвертирования Layout в картинку и поделиться
     */
    public void shareAsImage() {
        // The cache must be enabled before getDrawingCache returns the layout's bitmap. It is
        // disabled again after sharing.
        llViews.setDrawingCacheEnabled(true);
        Bitmap b = llViews.getDrawingCache();

        File root = new File(Environment.getExternalStorageDirectory().toString());
        File myDir = new File(root + "/."+ getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        // nextInt(10000) gives 0 to 9999, for example "photo-42.jpg". A repeated number replaces
        // the earlier file.
        String fName = "photo-"+ n +".jpg";
        File file = new File(myDir, fName);
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under its configured paths.
        Uri bmpUri = FileProvider.getUriForFile(Toyota1Activity.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.setType("image/png");
        if (Build.VERSION.SDK_INT >= 21) {
            share.setFlags(524288);
        } else {
            share.setFlags(524288);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume () {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
