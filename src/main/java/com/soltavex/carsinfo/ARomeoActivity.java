/*
 * Shows a spec sheet and photo strip for one car model, chosen by the string key in the "item"
 * intent extra. onCreate matches the key against hard-coded blocks that fill a fixed grid of
 * TextViews and pick an asset directory, then loads every image in that directory into the
 * mygallery layout. The key lives in the item field, and later calls reuse it: the gallery button
 * passes it on, and the favourites toggle uses it as the row key in the carslist table. The
 * favourites toggle opens dataBase in onOptionsItemSelected, and addFavs or deleteFavs then writes
 * to it and closes it. The share action renders the screen_views container to a JPEG and offers it
 * through a chooser.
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

import com.soltavex.carsinfo.activity.ActivityARomeo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ARomeoActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Asset-relative folder holding this model's photos, for example "AR/4c" for key "4C". It is
     * set only inside a matching model block and read once, by the gallery loader at the end of
     * onCreate.
     */
    private String galleryDirectoryName;
    /**
     * Model key taken from the intent extra. onClick forwards it, and the favourites query, insert
     * and delete all use it as the carslist "item" value.
     */
    String item;
    /**
     * Container whose drawn content shareAsImage turns into a bitmap. It is a field because the
     * menu handler needs it after onCreate has returned.
     */
    private LinearLayout llViews;

    Toolbar toolbar;
    /**
     * Assigned only in addFavs, just before it is written to the "title" column.
     */
    String title;
    TextView toolbarTitle;

    /**
     * Opened anew on each favourites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs. Those two methods therefore work only right after that open.
     */
    private SQLiteDatabase dataBase;

    /**
     * Kept as a field so the banner view stays reachable after loadAd has been called.
     */
    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById call below looks up views in
        // it.
        setContentView(R.layout.main);

        //------------------------------------------------------------ADMOB----------------------------------------------------------------------------------------------------------

        // Load an ad into the AdMob banner view.
        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting. loadAd fetches the ad asynchronously, so the rest
        // of onCreate does not wait for it.
        AdRequest adBannerRequest = new AdRequest.Builder().build();
        adView.loadAd(adBannerRequest);


        // The right-hand compound drawable is set here, but the button's text comes from each
        // model block (R.string.gallery). The click goes to this activity's onClick.
        Button b1 = findViewById(R.id.button1);
        b1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        b1.setOnClickListener(this);


        toolbar = findViewById(R.id.toolbar);
        // Setting the toolbar as the support action bar makes onCreateOptionsMenu inflate the
        // favourites and share items into it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(ARomeoActivity.this, R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The back icon finishes this activity instead of moving up a hierarchy, so the user
        // returns to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

          // The title is shown in a separate TextView inside the toolbar. Each model block writes
          // the model name here rather than calling setTitle.
          toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // Gallery strip. One ImageView per asset file is appended to it at the end of onCreate.
        LinearLayout mainLayout = this.findViewById(R.id.mygallery);
        llViews = this.findViewById(R.id.screen_views);

        // The views come in groups of three: t3/t4/t5, t27/t28/t29, t33/t34/t35 and so on up to
        // t81/t82/t83. Each group holds one value for each of the three variants listed in t3 to
        // t5. Single-variant models fill only the first view of each group. t, t9, t15, t21, t87
        // and t93 hold one value for the whole model.
        TextView t = findViewById(R.id.textView1);
        TextView t3 = findViewById(R.id.textView3);
        TextView t4 = findViewById(R.id.textView4);
        TextView t5 = findViewById(R.id.textView5);
        TextView t9 = findViewById(R.id.textView9);
        TextView t15 = findViewById(R.id.textView15);
        TextView t21 = findViewById(R.id.textView21);
        TextView t27 = findViewById(R.id.textView27);
        TextView t28 = findViewById(R.id.textView28);
        TextView t29 = findViewById(R.id.textView29);
        TextView t33 = findViewById(R.id.textView33);
        TextView t34 = findViewById(R.id.textView34);
        TextView t35 = findViewById(R.id.textView35);
        TextView t39 = findViewById(R.id.textView39);
        TextView t40 = findViewById(R.id.textView40);
        TextView t41 = findViewById(R.id.textView41);
        TextView t45 = findViewById(R.id.textView45);
        TextView t46 = findViewById(R.id.textView46);
        TextView t47 = findViewById(R.id.textView47);
        TextView t51 = findViewById(R.id.textView51);
        TextView t52 = findViewById(R.id.textView52);
        TextView t53 = findViewById(R.id.textView53);
        TextView t57 = findViewById(R.id.textView57);
        TextView t58 = findViewById(R.id.textView58);
        TextView t59 = findViewById(R.id.textView59);
        TextView t63 = findViewById(R.id.textView63);
        TextView t64 = findViewById(R.id.textView64);
        TextView t65 = findViewById(R.id.textView65);
        TextView t69 = findViewById(R.id.textView69);
        TextView t70 = findViewById(R.id.textView70);
        TextView t71 = findViewById(R.id.textView71);
        TextView t75 = findViewById(R.id.textView75);
        TextView t76 = findViewById(R.id.textView76);
        TextView t77 = findViewById(R.id.textView77);
        TextView t81 = findViewById(R.id.textView81);
        TextView t82 = findViewById(R.id.textView82);
        TextView t83 = findViewById(R.id.textView83);
        TextView t87 = findViewById(R.id.textView87);
        TextView t93 = findViewById(R.id.textView93);

//----------------------------------------------SET INFORMATION--------------------------------------------------
        Bundle extras = getIntent().getExtras();
        // With no extras, no block runs and galleryDirectoryName stays unset before the asset
        // listing below.
        if(extras != null) {
            // Stored in the field, not a local, because onClick and the favourites methods read it
            // later.
            item = extras.getString("item");

            // The blocks are separate ifs, not an else-if chain, so every comparison runs. The
            // keys are all different, so at most one block fills the views. A key that matches
            // none leaves every view with its layout text.
            if (item.equals("147")) {
                galleryDirectoryName = "AR/147";
                toolbarTitle.setText(("Alfa Romeo 147"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   1.6MT");
                t4.setText("   1.9d MT");
                t5.setText("   2.0AT");
                t9.setText(getString(R.string.hachback));
                t15.setText("120");
                t21.setText("280");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1598");
                t34.setText("1910");
                t35.setText("1970");
                t39.setText("4");
                t40.setText("4");
                t41.setText("4");
                t45.setText("120");
                t46.setText("140/150");
                t47.setText("150");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.pered));
                t57.setText(getString(R.string.mkpp)+"/5");
                t58.setText(getString(R.string.mkpp)+"/5");
                t59.setText(getString(R.string.akpp)+"/5");
                t63.setText("195");
                t64.setText("206");
                t65.setText("208");
                t69.setText("10.6");
                t70.setText("9.1");
                t71.setText("9.3");
                t75.setText("8.2");
                t76.setText("5.9");
                t77.setText("8.9");
                t81.setText("1265");
                t82.setText("1275");
                t83.setText("1325");
                t87.setText("4170/1729/1460");
                t93.setText("60");
            }


            // Three-variant block, same layout as "147": t3 to t5 label the variants, and each
            // following group of three gives their values in the same order.
            if (item.equals("159")) {
                galleryDirectoryName = "AR/159";
                toolbarTitle.setText(("Alfa Romeo 159"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   1.8MT");
                t4.setText("   2.4d MT");
                t5.setText("   3.2MT");
                t9.setText(getString(R.string.sedan));
                t15.setText("140");
                t21.setText("405");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1750");
                t34.setText("2387");
                t35.setText("3195");
                t39.setText("4");
                t40.setText("5");
                t41.setText("V6");
                t45.setText("200");
                t46.setText("210");
                t47.setText("260");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.pered));
                t57.setText(getString(R.string.mkpp)+"/6");
                t58.setText(getString(R.string.mkpp)+"/6");
                t59.setText(getString(R.string.mkpp)+"/6");
                t63.setText("235");
                t64.setText("229");
                t65.setText("250");
                t69.setText("7.7");
                t70.setText("8.4");
                t71.setText("7.1");
                t75.setText("1.0");
                t76.setText("7.5");
                t77.setText("7.1");
                t81.setText("1505");
                t82.setText("1605");
                t83.setText("1655");
                t87.setText("4660/1828/1417");
                t93.setText("70");
            }


            if (item.equals("166")) {
                galleryDirectoryName = "AR/166";
                toolbarTitle.setText(("Alfa Romeo 166"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   2.4AT");
                t4.setText("   2.4MT");
                t5.setText("   3.2MT");
                t9.setText(getString(R.string.sedan));
                t15.setText("140");
                t21.setText("490");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("2387");
                t34.setText("2387");
                t35.setText("3179");
                t39.setText("5");
                t40.setText("5");
                t41.setText("V6");
                t45.setText("175");
                t46.setText("185");
                t47.setText("240");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.pered));
                t57.setText(getString(R.string.akpp)+"/5");
                t58.setText(getString(R.string.mkpp)+"/6");
                t59.setText(getString(R.string.mkpp)+"/6");
                t63.setText("218");
                t64.setText("221");
                t65.setText("245");
                t69.setText("8.9");
                t70.setText("7.5");
                t71.setText("12.5");
                t75.setText("8.9");
                t76.setText("8.9");
                t77.setText("7.4");
                t81.setText("1580");
                t82.setText("1580");
                t83.setText("1540");
                t87.setText("4720/1800/1416");
                t93.setText("69");
            }


            // Single-variant model: only the first view of each group is set. t15 and t21 are left
            // out, so they keep their layout text.
            if (item.equals("4C")) {
                galleryDirectoryName = "AR/4c";
                toolbarTitle.setText(("Alfa Romeo 4C"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   1.7AT");
                t9.setText(getString(R.string.coupe));
                t27.setText(getString(R.string.benoil));
                t33.setText("1742");
                t39.setText("4");
                t45.setText("240");
                t51.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp)+"/6");
                t63.setText("258");
                t69.setText("4.5");
                t75.setText("6.8");
                t81.setText("895");
                t87.setText("3989/1864/1183");
                t93.setText("40");
            }


            // Single-variant block. Unlike "4C", it does fill t15 and t21.
            if (item.equals("8C Competizione")) {
                galleryDirectoryName = "AR/8c";
                toolbarTitle.setText(("Alfa Romeo 8C"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   4.7AT");
                t9.setText(getString(R.string.coupe));
                t15.setText("140");
                t21.setText("79");
                t27.setText(getString(R.string.benoil));
                t33.setText("4691");
                t39.setText("V8");
                t45.setText("450");
                t51.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp)+"/6");
                t63.setText("292");
                t69.setText("4.2");
                t75.setText("15.8");
                t81.setText("1785");
                t87.setText("4381/1894/1341");
                t93.setText("90");
            }


            if (item.equals("Brera")) {
                galleryDirectoryName = "AR/brera";
                toolbarTitle.setText(("Alfa Romeo Brera"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   1.8MT");
                t4.setText("   2.2MT");
                t5.setText("   3.2MT");
                t9.setText(getString(R.string.coupe));
                t15.setText("150");
                t21.setText("300");
                t27.setText(getString(R.string.benoil));
                t33.setText("1750");
                t34.setText("2198");
                t35.setText("3195");
                t39.setText("4");
                t40.setText("4");
                t41.setText("V6");
                t45.setText("200");
                t46.setText("185");
                t47.setText("260");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.mkpp)+"/6");
                t58.setText(getString(R.string.mkpp)+"/6");
                t59.setText(getString(R.string.mkpp)+"/6");
                t63.setText("235");
                t64.setText("222");
                t65.setText("240");
                t69.setText("7.7");
                t70.setText("8.6");
                t71.setText("6.8");
                t75.setText("8.1");
                t76.setText("9.4");
                t77.setText("12.2");
                t81.setText("1470");
                t82.setText("1445");
                t83.setText("1620");
                t87.setText("4410/1830/1372");
                t93.setText("70");
            }


            // The sparsest block. It sets the asset folder, title, body-type string, engine, drive
            // and gearbox strings, and the t33, t39, t45, t63 and t87 values. The acceleration,
            // consumption, weight and t93 views keep their layout text.
            if (item.equals("Disco Volante")) {
                galleryDirectoryName = "AR/disco_volante";
                toolbarTitle.setText(("Disco Volante"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   4.7MT");
                t9.setText(getString(R.string.coupe));
                t27.setText(getString(R.string.benoil));
                t33.setText("4691");
                t39.setText("V8");
                t45.setText("450");
                t51.setText(getString(R.string.zad));
                t57.setText(getString(R.string.mkpp)+"/6");
                t63.setText("291");
                t87.setText("4620/2032/1308");
            }


            // The three variant labels are "   2.1d", "   2.1d" and "   2.9". The gearbox strings
            // end in "/6", "/8" and "/8". t21 and the t81 to t83 group are not set.
            if (item.equals("Giulia")) {
                galleryDirectoryName = "AR/giulia";
                toolbarTitle.setText(("Giulia"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   2.1d");
                t4.setText("   2.1d");
                t5.setText("   2.9");
                t9.setText(getString(R.string.sedan));
                t15.setText("100");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("2134");
                t34.setText("2134");
                t35.setText("2891");
                t39.setText("4");
                t40.setText("4");
                t41.setText("v6");
                t45.setText("150");
                t46.setText("180");
                t47.setText("510");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.mkpp)+"/6");
                t58.setText(getString(R.string.mkpp)+"/8");
                t59.setText(getString(R.string.mkpp)+"/8");
                t63.setText("220");
                t64.setText("230");
                t65.setText("307");
                t69.setText("8.4");
                t70.setText("7.1");
                t71.setText("3.9");
                t75.setText("4.2");
                t76.setText("4.2");
                t77.setText("8.2");
                t87.setText("4639/1873/1426");
                t93.setText("58");
            }


            // A full three-variant block, except that t93 is not set.
            if (item.equals("Giulietta")) {
                galleryDirectoryName = "AR/giulietta";
                toolbarTitle.setText(("Giulietta"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   1.4AT/MT");
                t4.setText("   1.dMT");
                t5.setText("   2.0d AT/MT");
                t9.setText(getString(R.string.hachback));
                t15.setText("150");
                t21.setText("350");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1368");
                t34.setText("1598");
                t35.setText("1956");
                t39.setText("4");
                t40.setText("4");
                t41.setText("4");
                t45.setText("170");
                t46.setText("105");
                t47.setText("170");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.pered));
                t57.setText(getString(R.string.mkpp)+"/6");
                t58.setText(getString(R.string.mkpp)+"/6");
                t59.setText(getString(R.string.mkpp)+"/6");
                t63.setText("217");
                t64.setText("185");
                t65.setText("218");
                t69.setText("7.8");
                t70.setText("11.3");
                t71.setText("8");
                t75.setText("5.8");
                t76.setText("4.4");
                t77.setText("4.7");
                t81.setText("1365");
                t82.setText("1385");
                t83.setText("1395");
                t87.setText("4351/1798/1466");
            }


            if (item.equals("GT")) {
                galleryDirectoryName = "AR/gt";
                toolbarTitle.setText(("GT"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   1.8MT");
                t4.setText("   1.9d MT");
                t5.setText("   3.2MT");
                t9.setText(getString(R.string.coupe));
                t15.setText("140");
                t21.setText("320");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1796");
                t34.setText("1910");
                t35.setText("3179");
                t39.setText("4");
                t40.setText("4");
                t41.setText("V6");
                t45.setText("140");
                t46.setText("170");
                t47.setText("240");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.pered));
                t57.setText(getString(R.string.mkpp)+"/5");
                t58.setText(getString(R.string.mkpp)+"/6");
                t59.setText(getString(R.string.mkpp)+"/6");
                t63.setText("205");
                t64.setText("216");
                t65.setText("243");
                t69.setText("9.9");
                t70.setText("8.2");
                t71.setText("6.7");
                t75.setText("8.4");
                t76.setText("6.2");
                t77.setText("12.4");
                t81.setText("1300");
                t82.setText("1365");
                t83.setText("1410");
                t87.setText("4480/1760/1390");
                t93.setText("63");
            }


            if (item.equals("MiTo")) {
                galleryDirectoryName = "AR/mito";
                toolbarTitle.setText(("MiTo"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   0.9MT");
                t4.setText("   1.3d MT");
                t5.setText("   1.6d MT");
                t9.setText(getString(R.string.hachback));
                t15.setText("93");
                t21.setText("270");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("875");
                t34.setText("1248");
                t35.setText("1598");
                t39.setText("2");
                t40.setText("4");
                t41.setText("4");
                t45.setText("105");
                t46.setText("95");
                t47.setText("120");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.pered));
                t57.setText(getString(R.string.mkpp)+"/6");
                t58.setText(getString(R.string.mkpp)+"/6");
                t59.setText(getString(R.string.mkpp)+"/6");
                t63.setText("184");
                t64.setText("180");
                t65.setText("198");
                t69.setText("11.4");
                t70.setText("11.6");
                t71.setText("9.7");
                t75.setText("4.2");
                t76.setText("4.3");
                t77.setText("4.8");
                t81.setText("1205");
                t82.setText("1155");
                t83.setText("1280");
                t87.setText("4063/1720/1446");
                t93.setText("45");
            }


            // All three fuel views get R.string.benoil. The third drive view gets R.string.poln,
            // which matches the "Brera" block.
            if (item.equals("Spider")) {
                galleryDirectoryName = "AR/spider";
                toolbarTitle.setText(("Spider"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   1.8MT");
                t4.setText("   2.2MT");
                t5.setText("   3.2AT");
                t9.setText(getString(R.string.cabrio));
                t15.setText("120");
                t21.setText("253");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1750");
                t34.setText("2198");
                t35.setText("3195");
                t39.setText("4");
                t40.setText("4");
                t41.setText("V6");
                t45.setText("200");
                t46.setText("185");
                t47.setText("260");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.mkpp)+"/6");
                t58.setText(getString(R.string.mkpp)+"/6");
                t59.setText(getString(R.string.akpp)+"/6");
                t63.setText("235");
                t64.setText("225");
                t65.setText("244");
                t69.setText("7.8");
                t70.setText("8.5");
                t71.setText("7");
                t75.setText("8.1");
                t76.setText("9.1");
                t77.setText("12.1");
                t81.setText("1530");
                t82.setText("1530");
                t83.setText("1530");
                t87.setText("4393/1830/1318");
                t93.setText("70");
            }


            // Single-variant block that sets t21 but not t15 or t93.
            if (item.equals("Stelvio")) {
                galleryDirectoryName = "AR/stelvio";
                toolbarTitle.setText(("Stelvio"));
                t.setText(getString(R.string.italy));
                b1.setText(getString(R.string.gallery));
                t3.setText("   2.0AT");
                t9.setText(getString(R.string.offroad));
                t21.setText("525");
                t27.setText(getString(R.string.benoil));
                t33.setText("1995");
                t39.setText("4");
                t45.setText("280");
                t51.setText(getString(R.string.pered));
                t57.setText(getString(R.string.akpp)+"/8");
                t63.setText("230");
                t69.setText("5.7");
                t75.setText("7");
                t81.setText("1660");
                t87.setText("4687/1903/1648");
            }


        }
        // An IOException from listing or opening an asset ends the loop. Images added before the
        // failure stay in the strip and onCreate finishes normally.
        try {
            String[] list;

            // The listing returns the file names in that asset folder, and each name is then
            // joined back onto the folder path to open it.
            list = getAssets().list(galleryDirectoryName);
            // An empty folder adds no images, and the strip keeps only what the layout already
            // holds.
            if (list.length > 0) {
                for (String file: list) {
                    // The path is folder + "/" + name, for example "AR/4c/" followed by one listed
                    // file name.
                    InputStream inputStream = getAssets().open(this.galleryDirectoryName + "/" + file);
                    // The stream is fully decoded before close() on the next line. BitmapFactory
                    // returns null for data it cannot decode, and the ImageView then shows
                    // nothing.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    ImageView imageView = new ImageView(getApplicationContext());
                    // ViewGroup.LayoutParams sizes are raw pixels, so each tile is 430x275 px on
                    // every screen density.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(430,275));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    // Padding is taken from inside the 430x275 bounds. The picture area is
                    // 430-2*10 = 410 px wide and 275-2*70 = 135 px tall, and CENTER_CROP fills it
                    // by cropping the overflow.
                    imageView.setPadding(10, 70, 10, 70);
                    // Images are appended in the order the asset listing returns them.
                    mainLayout.addView(imageView);
                }
            }
        } catch (IOException e) {

        }
    }




    /**
     * Only button1 has this activity as its listener, so R.id.button1 is the only id handled.
     */
    @Override
    public void onClick(View buttonView) {
        switch (buttonView.getId()) {
            case R.id.button1:

                // The model key is forwarded under the same "item" extra name. The next activity
                // gets the same string this one received.
                Intent intent = new Intent(getApplicationContext(), ActivityARomeo.class);
                intent.putExtra("item", item);
                startActivity(intent);
        }
    }


    /**
     * Returning true makes the inflated menu_main items visible in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The MenuItem parameter shadows the String field item. Inside this method, this.item is the
     * model key and item is the tapped menu entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.favs){
            // A new writable handle is opened on every favourites tap. addFavs or deleteFavs
            // closes it before the method returns, so no handle carries over to the next tap.
            dataBase = new DBHelper(ARomeoActivity.this).getWritableDatabase();


            // A row for this model key in carslist means remove; no row means add.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                // The icon and checked state are flipped before the row changes. They show the
                // state the row will have after deleteFavs.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();

            } else {
                // Same order as above: the icon shows the "added" state, then addFavs inserts the
                // row.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();

            }
        }

        // This is a separate if, not else-if, but one tap can match only one menu id.
        if(item.getItemId()==R.id.share){
            shareAsImage();
        }

        // The superclass is still called for every item, so items not handled here keep their
        // default behaviour.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Needs dataBase to be open already, as done by onOptionsItemSelected. Writes one row with a
     * fixed title and the model key, then closes the handle.
     */
    public void addFavs(){
        title="Alfa Romeo";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // insert returns -1 on failure rather than throwing. That result is not checked, so the
        // toast below appears either way.
        dataBase.insert("carslist", null, cv);
        // The handle is closed here, so every later use of dataBase needs a fresh
        // getWritableDatabase call first.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Removes every carslist row whose item column equals the current key, so duplicate rows for
     * one model are all deleted at once. Like addFavs, it needs dataBase to be open and closes it
     * afterwards.
     */
    public void deleteFavs(){
        // String.valueOf turns a null key into the text "null", so the delete still runs with a
        // string argument.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();

    }


//----------------------------------------SHARE AS IMAGE-------------------------------------------------------
    public void shareAsImage() {


        // Enabled before getDrawingCache so the container's current content is rendered into a
        // bitmap. It is switched off after the file is written and the chooser has started.
        llViews.setDrawingCacheEnabled(true);

        // The bitmap comes from the view's drawing cache and covers only what screen_views
        // currently draws, not the toolbar or ad banner.
        Bitmap mybitmap = llViews.getDrawingCache();

        // The folder sits under the external storage root. Its name is a dot followed by the app
        // name, which hides it from most file listings.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/."+getString(R.string.app_name));
        // The result of mkdirs is ignored. If the folder cannot be created, opening the output
        // stream fails and the catch below ends the share.
        root.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999; e.g. 4821 becomes "photo-4821.jpg". A name already in
        // use is drawn again, so an earlier capture is kept.
        n = generator.nextInt(n);
        // There are only 10000 possible names, so the existence check below can redraw several
        // times once the folder holds many captures.
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        // The loop has already picked a name that does not exist, so this stream creates a new
        // file and never overwrites an earlier capture.
        File file = new File(root, fname);

        // The try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails. It is turned into an exception so that
            // case takes the same cleanup path as an I/O error.
            if (!mybitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The drawing cache is turned off before the early return, so a failed share leaves
            // the view just as it would after a successful one.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        Uri uri = FileProvider.getUriForFile(ARomeoActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);


        // An ACTION_SEND intent with the image as EXTRA_STREAM and a JPEG MIME type, so any app
        // that accepts shared images can take it.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both API-level branches set the same flag. It marks the chosen share activity so it
            // is cleared when this task is reset from the launcher.
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick a target app each time, using the share string from
        // resources as its title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // The cache is turned off only after startActivity returns. The JPEG was already written
        // to disk, so the shared file does not depend on the cache.
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * Only calls the superclass. Nothing is refreshed on resume, so the views keep what onCreate
     * set.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls the superclass. dataBase is already closed after each favourites action, so
     * nothing is left to release here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
