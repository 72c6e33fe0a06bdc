/*
 * Shows a Toyota entry whose menu can mark it as a favourite or share a picture of its layout. The
 * fields item, title, dataBase and llViews are shared by the methods. A favourite tap first opens
 * dataBase and checks table carslist for item, then calls addFavs or deleteFavs, each of which
 * writes once and closes the connection. Sharing captures llViews as a JPEG and offers it through
 * a chooser. button1 opens ActivityToyota with the same item.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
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
import com.garlato.allcars.activity.ActivityToyota;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class Toyota1Activity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout llViews;
    /**
     * item is the key for the favourites rows and is also the extra passed on by button1. dataBase
     * holds a connection only between a favourite tap and the add or delete that follows it.
     */
    private SQLiteDatabase dataBase;      String item,  title;



    @Override
    public void onClick(View view) {
        // Only button1 is handled, and clicks from other views do nothing.
        switch (view.getId()) {
            case R.id.button1:
                Intent i = new Intent( getApplicationContext( ), ActivityToyota.class );
                i.putExtra( "item",  item);
                startActivity(i);
                break;


        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater( ).inflate(R.menu.menu_main, menu );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelper = new DBHelper( this );
            // A new writable connection is opened on each tap because addFavs and deleteFavs close
            // it after their single write.
            dataBase = dbHelper.getWritableDatabase( );
            // A stored row for the item means "already a favourite", so such a tap removes the
            // entry and otherwise the tap adds it.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state are set to the state after the tap, not before it.
                item.setIcon(R.drawable.add_favs );
                item.setChecked( false );
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs );
                item.setChecked( true );
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            shareAsImage( );
        }
        // The superclass result is returned whichever branch ran, including for unknown items.
        return super.onOptionsItemSelected(item);
    }

    /**
     * dataBase must already be open, which onOptionsItemSelected ensures. The row stores the fixed
     * title "Toyota" with the current item.
     */
    public void addFavs() {
        title = "Toyota";

        ContentValues cv = new ContentValues( );
        cv.put("title", title);
        cv.put("item", item);


        System.out.println( "" );


        dataBase.insert( "carslist", null, cv );
        dataBase.close( );
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT ).show( );

    }
    public void deleteFavs() {
        // Every row whose item matches is removed, so duplicate rows go in one call.
        dataBase.delete( "carslist", "item" + "=?", new String[]{ String.valueOf( item ) } );
        dataBase.close( );
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT ).show( );

    }

    public void shareAsImage() {
        // With the drawing cache on, getDrawingCache returns a bitmap of the layout as drawn. The
        // cache is turned off again in the save-failure branch and at the end.
        llViews.setDrawingCacheEnabled(true);

        Bitmap bitmap = llViews.getDrawingCache();

        // Hidden folder on external storage named after the app
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        File mediaFile;
        file.mkdirs();

        // The number ranges from 0 to 9999, e.g. photo-4271.jpg. A name already in use is drawn
        // again, so an older file is kept.
        mediaFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (mediaFile.exists()) mediaFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(mediaFile);
            // A false result from compress is raised as an IOException so it reaches the same
            // catch and toast as write errors.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Could not save image", Toast.LENGTH_SHORT ).show( );
            return;
        } finally {
            // This covers the case where writing failed before the close in the try block. A
            // second close after success has any error it raises ignored.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                }
            }
        }

        // Share the saved image

        sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mediaFile)));


        // The file is shared as a content URI rather than a file URI. The authority is the package
        // name plus a suffix, and it must match the FileProvider registered under that name.
        Uri imageUri = FileProvider.getUriForFile(
                Toyota1Activity.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                mediaFile);


        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, imageUri);
        i.setType("image/jpeg");

        // API 21 and later open the target as a new document, and older versions use the
        // reset-clearing flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        }

        startActivity(Intent.createChooser(i, getString(R.string.share)));

        llViews.setDrawingCacheEnabled(false);
    }



    /**
     * onResume and onDestroy only call the superclass and add no behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
