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

import com.soltavex.carsinfo.activity.ActivityMBenz;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class MBenzActivity extends AppCompatActivity implements View.OnClickListener {
    String title;
    String item;
    private LinearLayout llViews;
    private SQLiteDatabase dataBase;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.button1:
                Intent intent6 = new Intent(getApplicationContext(), ActivityMBenz.class);
                intent6.putExtra("item", item);

                startActivity(intent6);


                break;



        }
    }

    //MENU
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.favs) {
            DBHelper db = new DBHelper(this);
            // addFavs and deleteFavs both close this database, so each needs this freshly opened
            // handle.
            dataBase = db.getWritableDatabase();


            // A checked item means the car is already a favourite; tapping toggles the icon, state
            // and row together.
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


    public void addFavs() {

        title = "Mercedes-Benz";

        ContentValues cv = new ContentValues();

        cv.put("title", title);


        cv.put("item", item);

        System.out.println("");

        dataBase.insert("carslist", null, cv);
        dataBase.close();


        Toast.makeText(MBenzActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();

    }

    public void deleteFavs() {

        // Removes every row with this item, whatever its title; a null item matches the text
        // "null".
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();

        Toast.makeText(MBenzActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    public void shareAsImage() {

        // The cache must be enabled before getDrawingCache returns the rendered layout; it is
        // switched off again once the chooser has started.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();

        File pictureFileDir = new File(
                Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        pictureFileDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // n is 0 to 9999, so names such as "photo-4821.jpg" can repeat; a repeat deletes and
        // replaces the earlier image.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        File file = new File(pictureFileDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
        }
        // Asks the media scanner to index the written file.
        sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority must match the FileProvider declared for this package, and the file's
        // directory must be covered by that provider's paths, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(MBenzActivity.this,  getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);

        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.setType("image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(share, getString(R.string.share)));

        llViews.setDrawingCacheEnabled(false);
    }


    public void onResume() {
        super.onResume();

    }

    public void onDestroy() {
        super.onDestroy();

    }
}
