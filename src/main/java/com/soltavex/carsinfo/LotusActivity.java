/*
 * Shows a spec sheet for one Lotus model picked by the "item" intent extra. onCreate fills fixed
 * text views with that model's figures, then decodes every image in a matching assets folder into
 * the gallery layout. The menu toggles the model in a SQLite table "carslist" and shares a JPEG
 * snapshot of the spec layout. The item value set in onCreate is what onClick forwards, what the
 * favorites rows are keyed by and what goes into search_title. onOptionsItemSelected opens the
 * database before calling addFavs or deleteFavs, and both of those close it, so they rely on that
 * order.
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

import com.soltavex.carsinfo.activity.ActivityLotus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Acts as its own click listener, so button1's taps arrive in onClick below.
 */
public class LotusActivity extends AppCompatActivity implements View.OnClickListener
{

    /**
     * Model key read from the intent extras. It stays null when the intent carries no extras.
     */
    String item;
    String title;
    AdView adView;
    private LinearLayout llViews;

    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Set fresh on each favorites menu tap and closed by addFavs or deleteFavs, so it is only
     * usable between those calls.
     */
    private SQLiteDatabase dataBase;
    String search_title;
    /**
     * Assets subfolder holding this model's photos. It stays null if no model branch below
     * matches.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // The ad banner is requested once per creation, before any model data is filled in.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The right-side drawable is set with resource ids, and zero means no drawable on the
        // other three sides.
        Button oneButton = findViewById(R.id.button1);
        oneButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        oneButton.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar back arrow just closes this activity and returns to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout myGallery = findViewById(R.id.mygallery);

        // Kept in a field because shareAsImage later snapshots this layout's pixels.
        llViews = findViewById(R.id.screen_views);

        // The views form pairs such as tv3/tv4 and tv15/tv21. The lower number holds the first
        // variant's value and the higher one the second variant's, as the Elise and Europa S
        // branches show. 340R fills only the first of each pair.
        TextView tv1 = findViewById(R.id.textView1);
        TextView tv3 = findViewById(R.id.textView3);
        TextView tv4 = findViewById(R.id.textView4);
        TextView tv9 = findViewById(R.id.textView9);
        TextView tv15 = findViewById(R.id.textView15);
        TextView tv21 = findViewById(R.id.textView21);
        TextView tv27 = findViewById(R.id.textView27);
        TextView tv28 = findViewById(R.id.textView28);
        TextView tv33 = findViewById(R.id.textView33);
        TextView tv34 = findViewById(R.id.textView34);
        TextView tv39 = findViewById(R.id.textView39);
        TextView tv40 = findViewById(R.id.textView40);
        TextView tv45 = findViewById(R.id.textView45);
        TextView tv46 = findViewById(R.id.textView46);
        TextView tv51 = findViewById(R.id.textView51);
        TextView tv52 = findViewById(R.id.textView52);
        TextView tv57 = findViewById(R.id.textView57);
        TextView tv58 = findViewById(R.id.textView58);
        TextView tv63 = findViewById(R.id.textView63);
        TextView tv64 = findViewById(R.id.textView64);
        TextView tv69 = findViewById(R.id.textView69);
        TextView tv70 = findViewById(R.id.textView70);
        TextView tv75 = findViewById(R.id.textView75);
        TextView tv76 = findViewById(R.id.textView76);
        TextView tv81 = findViewById(R.id.textView81);
        TextView tv82 = findViewById(R.id.textView82);
        TextView tv87 = findViewById(R.id.textView87);
        TextView tv93 = findViewById(R.id.textView93);

        // Without extras, item and galleryDirectoryName both stay null, and every text view keeps
        // its value from the layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            item = extras.getString("item");
            // The five checks are separate ifs, not else-ifs. Each compares against a different
            // literal, so at most one branch runs. An unknown name fills nothing.
            if (item.equals("340R"))
            {
                galleryDirectoryName = "Lotus/340";
                toolbarTitle.setText("Lotus 340R");
                tv1.setText(getString(R.string.england));
                oneButton.setText(getString(R.string.gallery));
                tv3.setText("  1.8MT");
                tv9.setText(getString(R.string.rodster));
                tv15.setText("100");
                tv27.setText(getString(R.string.benoil));
                tv33.setText("1796");

                tv39.setText("4");
                tv45.setText("180");
                tv51.setText(getString(R.string.zad));

                tv57.setText(getString(R.string.mkpp) + "/5");
                tv63.setText("210");
                tv69.setText("4.6");
                tv81.setText("660");
                tv87.setText("3620/1702/1123");
                tv93.setText("40");
            }
            if (item.equals("Elise"))
            {
                galleryDirectoryName = "Lotus/elise";
                toolbarTitle.setText("Lotus Elise");
                tv1.setText(getString(R.string.england));
                oneButton.setText(getString(R.string.gallery));

                tv3.setText("  1.6MT");
                tv4.setText("  1.8MT");

                tv9.setText(getString(R.string.rodster));
                tv15.setText("160");
                tv21.setText("115");

                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));

                tv33.setText("1598");
                tv34.setText("1796");

                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("136");
                tv46.setText("193");
                tv51.setText(getString(R.string.zad));
                tv52.setText(getString(R.string.zad));
                tv57.setText(getString(R.string.mkpp) + "/6");
                tv58.setText(getString(R.string.mkpp) + "/6");
                tv63.setText("204");
                tv64.setText("220");
                tv69.setText("6.5");
                tv70.setText("4.9");
                tv75.setText("6.3");
                tv76.setText("-");
                tv81.setText("876");
                tv82.setText("850");
                tv87.setText("3785/1719/1143");
                tv93.setText("38");
            }
            if (item.equals("Europa S"))
            {
                galleryDirectoryName = "Lotus/euros";
                toolbarTitle.setText("Lotus Europa S");
                tv1.setText(getString(R.string.england));
                oneButton.setText(getString(R.string.gallery));
                tv3.setText("  S2.0MT");
                tv4.setText("  SE2.0MT");
                tv9.setText(getString(R.string.coupe));
                tv15.setText("140");
                tv21.setText("154");

                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));

                tv33.setText("1998");
                tv34.setText("1998");

                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("200");
                tv46.setText("225");
                tv51.setText(getString(R.string.zad));
                tv52.setText(getString(R.string.zad));
                tv57.setText(getString(R.string.mkpp) + "/6");
                tv58.setText(getString(R.string.mkpp) + "/6");
                tv63.setText("230");
                tv64.setText("-");
                tv69.setText("5.8");
                tv70.setText("-");
                tv75.setText("9.3");
                tv76.setText("-");
                tv81.setText("995");
                tv82.setText("995");
                tv87.setText("3900/1714/1120");
                tv93.setText("44");
            }
            // Unlike the other branches, Evora sets neither tv75/tv76 nor tv93, so those keep the
            // layout's text.
            if (item.equals("Evora"))
            {
                galleryDirectoryName = "Lotus/evora";
                toolbarTitle.setText("Lotus Evora");

                tv1.setText(getString(R.string.england));
                oneButton.setText(getString(R.string.gallery));

                tv3.setText("  3.5MT");
                tv4.setText("  3.5AT");
                tv9.setText(getString(R.string.coupe));
                tv15.setText("120");
                tv21.setText("160");

                tv27.setText(getString(R.string.benoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("3456");
                tv34.setText("3456");

                tv39.setText("V6");
                tv40.setText("V6");
                tv45.setText("280");
                tv46.setText("350");
                tv51.setText(getString(R.string.zad));
                tv52.setText(getString(R.string.zad));
                tv57.setText(getString(R.string.mkpp) + "/6");
                tv58.setText(getString(R.string.akpp) + "/6");
                tv63.setText("261");
                tv64.setText("269");
                tv69.setText("4.9");
                tv70.setText("4.5");
                tv81.setText("1350");
                tv82.setText("1442");
                tv87.setText("4342/1848/1223");
            }
            if (item.equals("Exige"))
            {
                galleryDirectoryName = "Lotus/exige";
                toolbarTitle.setText("Lotus Exige");
                tv1.setText(getString(R.string.england));
                oneButton.setText(getString(R.string.gallery));

                tv3.setText("  S3.5MT");
                tv9.setText(getString(R.string.coupe));
                tv15.setText("160");
                tv21.setText("115");

                tv27.setText(getString(R.string.benoil));
                tv33.setText("3456");

                tv39.setText("V6");
                tv45.setText("350");
                tv51.setText(getString(R.string.zad));
                tv57.setText(getString(R.string.mkpp) + "/6");
                tv63.setText("270");
                tv69.setText("3.7");
                tv81.setText("1080");
                tv87.setText("4052/1802/1153");
                tv93.setText("40");

            }
        }

        // The whole loop shares one catch. An IOException while listing or opening a file ends the
        // loop, keeps the images already added and is swallowed silently.
        try
        {
            // Создаем массив из списка файлов в нашей директории assets
            String[] list = getAssets().list(galleryDirectoryName);

            // Просматриваем все объекты списка
            for (String s : list)
            {
                // Указываем к какой папке обратиться
                // Указываем имя файла
                InputStream istr = getAssets().open(galleryDirectoryName + "/" + s);

                // Создаем переменную bitmap и вызываем функцию для чтения файла
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                // The stream can be closed here because decodeStream has already read the whole
                // image into the bitmap.
                istr.close();
                // Создаем ImageView для отображения изображения
                ImageView iView = new ImageView(getApplicationContext());
                // Устанавливаем размер для каждого изображения
                iView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                iView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iView.setImageBitmap(bitmap);
                // With 70 px of top and bottom padding inside a height of 275, the picture area is
                // 275 − 140 = 135 px tall and 430 − 20 = 410 px wide. CENTER_CROP fills that
                // 410×135 box and trims the overflow.
                iView.setPadding(10, 70, 10, 70);
                myGallery.addView(iView);
            }
        } catch (IOException e)
        {
        }

        // For item "Evora" this yields "Lotus Evora " followed by the price string resource. If
        // item is null, the middle word becomes "null".
        title = "Lotus";
        search_title = title + " " + item + " " + getString(R.string.price);

    }

    /**
     * Only button1 is handled. It opens ActivityLotus and passes along the same "item" key this
     * activity received.
     */
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.button1:
            {
                Intent intent = new Intent(getApplicationContext(), ActivityLotus.class);

                intent.putExtra("item", item);

                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The parameter named item hides the String field, so the database query below uses
        // this.item for the model key.
        int id = item.getItemId();
        if (id == R.id.favs)
        {
            // A new helper is created on every tap. The writable database goes into the field so
            // addFavs and deleteFavs can use it and close it.
            DBHelper dbHelper = new DBHelper(this);

            dataBase = dbHelper.getWritableDatabase();

            // Whether the carslist table already holds this item decides delete or add.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
            {
                // The icon and checked state are set before the row changes, to show the state
                // after the toggle: the add icon once removed, the favs icon once added.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }
            else
            {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }
        else if (item.getItemId() == R.id.share)
        {
            shareAsImage();
        }
        // The superclass result is returned even for handled items, so the return value does not
        // signal that this method handled them.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs()
    {
        // The title is reset to the same value onCreate uses, so the stored row always gets
        // "Lotus" even if the field was changed.
        title = "Lotus";

        ContentValues values = new ContentValues();
        // Each row stores the brand and model name under the "title" and "item" columns.
        values.put("title", title);
        values.put("item", item);
        System.out.println("");

        // onOptionsItemSelected calls this only when no row holds the item, so no duplicate is
        // stored.
        dataBase.insert("carslist", null, values);

        // Closing here means the next favorites tap must reopen the database, which
        // onOptionsItemSelected does.
        dataBase.close();

        Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
        toast.show();
    }

    public void deleteFavs()
    {
        // Every row whose item matches is removed, so duplicates, if any existed, would all go
        // together.
        dataBase.delete("carslist", "item=?", new String[]{item});

        dataBase.close();

        Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
        toast.show();
    }

    public void shareAsImage()
    {
        // Enabling the drawing cache lets getDrawingCache return a bitmap of llViews as currently
        // drawn. Both exit paths below turn the cache off again.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();

        // The folder sits at the external storage root. Its name is a dot followed by the app_name
        // string, and mkdirs creates it if it is missing.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString((R.string.app_name)));
        file.mkdirs();
        // The random suffix gives names photo-0.jpg to photo-9999.jpg; a number whose file already
        // exists is drawn again.
        File imageFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on every path. A false result from compress is
        // turned into an IOException, so a failed write also goes to the catch block, which skips
        // sharing.
        try (OutputStream fout = new FileOutputStream(imageFile))
        {
            // Quality 100 is the highest JPEG setting the compress call accepts.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
            fout.flush();
        } catch (Exception e)
        {
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner broadcast asks the system to index the new file so gallery apps can
        // see it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority string has to equal the one configured for the app's FileProvider.
        // Otherwise getUriForFile throws instead of returning a content URI.
        Uri photoURI = FileProvider.getUriForFile(LotusActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.setType("image/jpeg");

        // On API 21 and above the share target opens as a new document. Older versions get the
        // clear-when-task-reset flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        else
        {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // A chooser is always shown, titled with the share string, so the user picks the receiving
        // app each time.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // The cache is released only after the chooser starts. The bitmap has already been written
        // to the file, so nothing depends on it past this point.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * These overrides only call the superclass and add no behaviour.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
