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

import com.soltavex.carsinfo.activity.ActivityVwagen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class VwagenActivity extends AppCompatActivity implements View.OnClickListener{

    private SQLiteDatabase dataBase;
    private LinearLayout llViews;

    String item;
    String title;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button1:
                Intent i = new Intent(this.getApplicationContext(),ActivityVwagen.class);
                 // ActivityVwagen reads the current item under the "item" key.
                 i.putExtra("item", item);
                 startActivity(i);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();
        if (id == R.id.favs) {


            // A new writable database is opened on every tap because addFavs and deleteFavs close
            // it when they finish.
            DBHelper sqLiteHelper = new DBHelper(this);
            dataBase= sqLiteHelper.getWritableDatabase();


            // The item's checked state decides the action: a checked item is unchecked and its row
            // deleted, an unchecked one is checked and a row inserted.
            if (item.isChecked()) {

                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);

                deleteFavs();

            } else  {

                item.setIcon(R.drawable.favs);
                item.setChecked(true);

                addFavs();
            }
        } else if (id==R.id.share) {

            shareAsImage();
        }
        return super.onOptionsItemSelected(item);
    }

    public void addFavs(){
        title = "Volkswagen";

        ContentValues value = new ContentValues();

        value.put("title", title);
        value.put("item", item);

        System.out.println("");

        dataBase.insert("carslist", null, value);
        dataBase.close();


        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs(){

        // This removes every carslist row whose item matches, whatever its title. A null item is
        // passed as the text "null".
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();

        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage(){

        // The cache must be enabled before getDrawingCache returns the layout's bitmap. It is
        // turned off again after the chooser starts.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();

        File rootSDCardFolder=new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        rootSDCardFolder.mkdirs();

        Random rand=new Random();
        // Names run from photo-0 to photo-9999, so an earlier image with the same number is
        // replaced.
        int ii=rand.nextInt (10000);

        File imageFile=new File(rootSDCardFolder,"photo-"+ii+".jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }

        try{
            FileOutputStream fos=new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG,100, fos);
            fos.flush();
            fos.close();
        }catch(Exception e){}

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // This authority must match the FileProvider declared for the package, or getUriForFile
        // throws.
        Uri payloadUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider" , imageFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, payloadUri);
        share.setType("image/png");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));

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
