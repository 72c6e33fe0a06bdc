/*
 * Shows a spec sheet for one car model chosen by the string extra "item". onCreate matches that
 * key against a fixed set of branches, writes hard-coded text into the layout's TextViews, and
 * then loads every image from the matching asset folder into a gallery strip. The same key stays
 * in the item field and is reused in two places: the gallery button forwards it to another
 * activity, and the favorites menu action adds or removes a row for it in the carslist table
 * through DBHelper. The share action renders the screen_views layout to a bitmap, writes it as a
 * JPEG under external storage and offers it through a FileProvider URI. The database handle is
 * opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so those two methods rely
 * on being called right after it is opened.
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
import com.garlato.allcars.activity.activityHyundai;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Activity that acts as its own click listener: onCreate registers this instance on the gallery
 * button, and onClick tells clicks apart by view id. The toolbar navigation icon uses a separate
 * anonymous listener, so those taps never reach onClick.
 */
public class Hyundai2Actiivty extends AppCompatActivity implements View.OnClickListener {

    //toolbar
    Toolbar toolbar;
    /**
     * Custom title view inside the toolbar layout. Each model branch writes its display name here,
     * and onCreate forces its text colour to white.
     */
    TextView toolbarTitle;

    //db
    private SQLiteDatabase dataBase;

    /**
     * item holds the model key read from the launching intent and is reused as the favorites row
     * key and as the extra sent to the gallery activity. title gets a fixed string at the end of
     * onCreate; addFavs replaces it with another fixed string just before storing it.
     */
    String item, title;
    /**
     * Container that shareAsImage renders into a bitmap; only what is drawn inside this layout
     * ends up in the shared JPEG.
     */
    private LinearLayout llViews;
    /**
     * Asset subfolder whose files become the gallery images. It is assigned only inside a matching
     * model branch, so it stays null when the intent has no extras or the key matches none of the
     * branches.
     */
    private String galleryDirectoryName;
    /**
     * Banner view from the Google Mobile Ads SDK; onCreate builds and loads one request for it
     * each time the activity is created.
     */
    AdView adView;

    /**
     * Builds the screen in one pass: layout, ad, gallery button, toolbar, then the spec values for
     * the chosen model, then the gallery images. The image step must stay after the branches
     * because it reads galleryDirectoryName, which only a branch sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById below, since every lookup searches this
        // inflated layout.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd starts an asynchronous request, so the rest of onCreate goes on without waiting
        // for an ad.
        adView.loadAd(adRequest);

        Button toGallery = findViewById(R.id.button1);
        // The four arguments are drawable ids for left, top, right and bottom, and zero means
        // none. Only ic_right is drawn, to the right of the button text.
        toGallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Routes taps to onClick below, which starts the gallery activity with the same model key.
        toGallery.setOnClickListener(Hyundai2Actiivty.this);

        //toolbar
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the favorites
        // and share items on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the navigation icon finishes this activity and returns to whatever
                // screen started it.
                finish();
            }
        });
        // This appearance applies to the toolbar's own title text, not to toolbar_title, whose
        // colour is set separately on the next lines.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Gallery strip that the asset loop at the end of onCreate fills with one ImageView per
        // asset file.
        LinearLayout gallery = findViewById(R.id.mygallery);
        // Kept in a field because shareAsImage needs it after onCreate has returned.
        llViews = findViewById(R.id.screen_views);

        // Every branch below sets this view from R.string.skorea.
        final TextView country = findViewById(R.id.textView1);

        // Each branch sets body_type and wheels, and all but one set production, to short labels
        // with two leading spaces such as "  1.6MT". fuel_type receives a resource such as
        // R.string.sedan, R.string.offroad, R.string.minivan, R.string.coupe or R.string.hachback.
        final TextView body_type = findViewById(R.id.textView3);
        final TextView wheels = findViewById(R.id.textView4);
        final TextView production = findViewById(R.id.textView5);
        final TextView fuel_type = findViewById(R.id.textView9);

        // tank and payload get plain numeric strings. Several branches leave one or both of them
        // unset, so these views then show whatever text the layout gives them.
        final TextView tank = findViewById(R.id.textView15);
        final TextView payload = findViewById(R.id.textView21);

        // From here on the views come in groups of three, suffixed 1, 2 and 3. A branch fills them
        // in step with the labels it set on body_type, wheels and production, so a branch with
        // only two labels sets only suffixes 1 and 2.
        final TextView fuel_supply1 = findViewById(R.id.textView27);
        final TextView fuel_supply2 = findViewById(R.id.textView28);
        final TextView fuel_supply3 = findViewById(R.id.textView29);

        final TextView v1 = findViewById(R.id.textView33);
        final TextView v2 = findViewById(R.id.textView34);
        final TextView v3 = findViewById(R.id.textView35);

        // cyl values are plain text, so a non-numeric entry such as "V6" needs no special
        // handling; nothing in this class parses any of these values.
        final TextView cyl1 = findViewById(R.id.textView39);
        final TextView cyl2 = findViewById(R.id.textView40);
        final TextView cyl3 = findViewById(R.id.textView41);

        final TextView pow1 = findViewById(R.id.textView45);
        final TextView pow2 = findViewById(R.id.textView46);
        final TextView pow3 = findViewById(R.id.textView47);

        final TextView dr1 = findViewById(R.id.textView51);
        final TextView dr2 = findViewById(R.id.textView52);
        final TextView dr3 = findViewById(R.id.textView53);

        // Each gb value joins a string resource, a slash and a count: getString(R.string.akpp) +
        // "/6" shows the resource text followed by "/6".
        final TextView gb1 = findViewById(R.id.textView57);
        final TextView gb2 = findViewById(R.id.textView58);
        final TextView gb3 = findViewById(R.id.textView59);

        // The to, ac, clr and kfl cells often receive a literal "-". Unlike leaving the call out,
        // this overwrites whatever text the layout defined for the cell.
        final TextView to1 = findViewById(R.id.textView63);
        final TextView to2 = findViewById(R.id.textView64);
        final TextView to3 = findViewById(R.id.textView65);

        final TextView ac1 = findViewById(R.id.textView69);
        final TextView ac2 = findViewById(R.id.textView70);
        final TextView ac3 = findViewById(R.id.textView71);

        final TextView clr1 = findViewById(R.id.textView75);
        final TextView clr2 = findViewById(R.id.textView76);
        final TextView clr3 = findViewById(R.id.textView77);

        final TextView kfl1 = findViewById(R.id.textView81);
        final TextView kfl2 = findViewById(R.id.textView82);
        final TextView kfl3 = findViewById(R.id.textView83);

        // dim takes one string that holds three numbers separated by slashes, shown exactly as
        // written.
        final TextView dim = findViewById(R.id.textView87);
        final TextView air = findViewById(R.id.textView93);

        //get string from item past previous activity
        Intent i = getIntent();
        // getExtras returns null when the intent carries no extras. In that case no branch runs,
        // item stays null and every view keeps its layout text.
        Bundle extras = i.getExtras();
        if (extras != null) {
            // The branches below compare with equals, so the key must match character for
            // character, including case, spaces and any parenthesised suffix.
            item = extras.getString("item");

            // Each of the following independent if blocks tests a different key, so at most one
            // runs for a given item. This first one sets no tank, payload, to, ac, clr, kfl or air
            // values, so those views keep their layout text.
            if (item.equals("Kona")) {
                galleryDirectoryName = "Hyundai/kona";
                toolbarTitle.setText("Hyundai Kona");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.0MT");
                wheels.setText("  1.6MT");
                production.setText("  2.0MT");
                fuel_type.setText(getString(R.string.minivan));

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("998");
                v2.setText("1590");
                v3.setText("1995");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("120");
                pow2.setText("177");
                pow3.setText("149");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.mkpp) + "/6");
                gb2.setText(getString(R.string.mkpp) + "/6");
                gb3.setText(getString(R.string.mkpp) + "/6");

                dim.setText("4165/1800/1550");
            }

            // Fills every spec view and uses "-" for the cells it has no value for: ac2, clr2,
            // clr3, kfl2 and kfl3.
            if (item.equals("Lavita")) {
                galleryDirectoryName = "Hyundai/lavita";
                toolbarTitle.setText("Hyundai Lavita");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.5dMT");
                wheels.setText("  1.6AT");
                production.setText("  1.8AT");
                fuel_type.setText(getString(R.string.minivan));

                tank.setText("160");
                payload.setText("350");

                fuel_supply1.setText(getString(R.string.dizoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1493");
                v2.setText("1599");
                v3.setText("1796");

                cyl1.setText("3");
                cyl2.setText("3");
                cyl3.setText("3");

                pow1.setText("82");
                pow2.setText("102");
                pow3.setText("123");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.mkpp) + "/5");
                gb2.setText(getString(R.string.akpp) + "/4");
                gb3.setText(getString(R.string.akpp) + "/4");

                to1.setText("157");
                to2.setText("160");
                to3.setText("175");

                ac1.setText("17.9");
                ac2.setText("-");
                ac3.setText("11.3");

                clr1.setText("6");
                clr2.setText("-");
                clr3.setText("-");

                kfl1.setText("1370");
                kfl2.setText("-");
                kfl3.setText("-");

                dim.setText("4025/1740/1635");
                air.setText("55");
            }

            // Fills every view with a concrete value. Its dim and air strings are the same ones
            // the previous branch uses, so the two screens differ only in the other cells.
            if (item.equals("Matrix")) {
                galleryDirectoryName = "Hyundai/matrix";
                toolbarTitle.setText("Hyundai Matrix");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.5dMT");
                wheels.setText("  1.6AT");
                production.setText("  1.8MT");
                fuel_type.setText(getString(R.string.minivan));

                tank.setText("160");
                payload.setText("354");

                fuel_supply1.setText(getString(R.string.dizoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1493");
                v2.setText("1599");
                v3.setText("1796");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("102");
                pow2.setText("103");
                pow3.setText("122");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.mkpp) + "/5");
                gb2.setText(getString(R.string.akpp) + "/4");
                gb3.setText(getString(R.string.mkpp) + "/5");

                to1.setText("164");
                to2.setText("170");
                to3.setText("184");

                ac1.setText("14.3");
                ac2.setText("12.7");
                ac3.setText("11.3");

                clr1.setText("5.4");
                clr2.setText("8");
                clr3.setText("8.6");

                kfl1.setText("1280");
                kfl2.setText("1323");
                kfl3.setText("1358");

                dim.setText("4025/1740/1635");
                air.setText("55");
            }

            // Never calls setText on ac1, ac2 or ac3, so those three keep their layout text
            // instead of showing "-". to3, clr3, kfl1 and kfl3 are set to "-" explicitly, and dr1
            // differs from dr2 and dr3.
            if (item.equals("Maxcruz")) {
                galleryDirectoryName = "Hyundai/maxcruz";
                toolbarTitle.setText("Hyundai Maxcruz");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.2dAT");
                wheels.setText("  2.2dAT4WD");
                production.setText("  3.3AT");
                fuel_type.setText(getString(R.string.offroad));

                tank.setText("185");
                payload.setText("634");

                fuel_supply1.setText(getString(R.string.dizoil));
                fuel_supply2.setText(getString(R.string.dizoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("2199");
                v2.setText("2199");
                v3.setText("3342");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("V6");

                pow1.setText("197");
                pow2.setText("197");
                pow3.setText("270");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.poln));
                dr3.setText(getString(R.string.poln));

                gb1.setText(getString(R.string.akpp) + "/6");
                gb2.setText(getString(R.string.akpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/6");

                to1.setText("200");
                to2.setText("200");
                to3.setText("-");

                clr1.setText("11.9");
                clr2.setText("11.3");
                clr3.setText("-");

                kfl1.setText("-");
                kfl2.setText("1905");
                kfl3.setText("-");

                dim.setText("4905/1885/1690");
                air.setText("71");
            }

            // Fills every view, and kfl1 is the only cell set to "-". Its tank, payload and dim
            // strings match the branch above.
            if (item.equals("Santa Fe")) {
                galleryDirectoryName = "Hyundai/santafe";
                toolbarTitle.setText("Hyundai Santa Fe");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.0dMT");
                wheels.setText("  2.4AT");
                production.setText("  3.3AT");
                fuel_type.setText(getString(R.string.offroad));

                tank.setText("185");
                payload.setText("634");

                fuel_supply1.setText(getString(R.string.dizoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1995");
                v2.setText("2359");
                v3.setText("3342");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("V6");

                pow1.setText("150");
                pow2.setText("175");
                pow3.setText("270");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.poln));
                dr3.setText(getString(R.string.poln));

                gb1.setText(getString(R.string.mkpp) + "/6");
                gb2.setText(getString(R.string.akpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/6");

                to1.setText("187");
                to2.setText("190");
                to3.setText("207");

                ac1.setText("11");
                ac2.setText("11.6");
                ac3.setText("8");

                clr1.setText("6.1");
                clr2.setText("8.9");
                clr3.setText("10");

                kfl1.setText("-");
                kfl2.setText("1766");
                kfl3.setText("1932");

                dim.setText("4905/1885/1690");
                air.setText("64");
            }

            // This key has a parenthesised suffix but sets the same toolbar text as the branch
            // above. Only galleryDirectoryName and the spec values tell the two apart, so the
            // title alone cannot show which of them was opened.
            if (item.equals("Santa Fe (2016)")) {
                galleryDirectoryName = "Hyundai/santafe(2016)";
                toolbarTitle.setText("Hyundai Santa Fe");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.4MT");
                wheels.setText("  2.2dAT");
                production.setText("  2.4AT");
                fuel_type.setText(getString(R.string.offroad));

                tank.setText("185");
                payload.setText("585");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.dizoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("2359");
                v2.setText("2199");
                v3.setText("2359");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("171");
                pow2.setText("200");
                pow3.setText("188");

                dr1.setText(getString(R.string.poln));
                dr2.setText(getString(R.string.poln));
                dr3.setText(getString(R.string.poln));

                gb1.setText(getString(R.string.mkpp) + "/6");
                gb2.setText(getString(R.string.akpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/6");

                to1.setText("190");
                to2.setText("203");
                to3.setText("-");

                ac1.setText("11");
                ac2.setText("11");
                ac3.setText("-");

                clr1.setText("9");
                clr2.setText("7.7");
                clr3.setText("-");

                kfl1.setText("1773");
                kfl2.setText("1907");
                kfl3.setText("-");

                dim.setText("4690/1880/1680");
                air.setText("64");
            }

            // Fills every view with concrete values; none of its cells is "-".
            if (item.equals("Solaris")) {
                galleryDirectoryName = "Hyundai/solaris";
                toolbarTitle.setText("Hyundai Solaris");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.4MT");
                wheels.setText("  1.6AT");
                production.setText("  1.6MT");
                fuel_type.setText(getString(R.string.sedan));

                tank.setText("160");
                payload.setText("470");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1396");
                v2.setText("1591");
                v3.setText("1591");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("107");
                pow2.setText("123");
                pow3.setText("123");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.mkpp) + "/5");
                gb2.setText(getString(R.string.akpp) + "/6");
                gb3.setText(getString(R.string.mkpp) + "/6");

                to1.setText("190");
                to2.setText("185");
                to3.setText("190");

                ac1.setText("11.5");
                ac2.setText("11.2");
                ac3.setText("10.3");

                clr1.setText("5.9");
                clr2.setText("6.5");
                clr3.setText("6.1");

                kfl1.setText("1130");
                kfl2.setText("1154");
                kfl3.setText("1135");

                dim.setText("4375/1700/1470");
                air.setText("43");
            }

            // Sets fuel_supply1 but not fuel_supply2 or fuel_supply3, so those two show the layout
            // text; every other view is filled. Its toolbar title is the same as for the other
            // keys that start with this model name.
            if (item.equals("Solaris (2016)")) {
                galleryDirectoryName = "Hyundai/solaris(2016)";
                toolbarTitle.setText("Hyundai Solaris");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.4MT");
                wheels.setText("  1.6MT");
                production.setText("  1.6AT");
                fuel_type.setText(getString(R.string.sedan));

                tank.setText("160");
                payload.setText("465");

                fuel_supply1.setText(getString(R.string.benoil));

                v1.setText("1396");
                v2.setText("1591");
                v3.setText("1591");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("107");
                pow2.setText("123");
                pow3.setText("123");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.mkpp) + "/5");
                gb2.setText(getString(R.string.mkpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/6");

                to1.setText("190");
                to2.setText("190");
                to3.setText("185");

                ac1.setText("11.5");
                ac2.setText("10.3");
                ac3.setText("11.2");

                clr1.setText("5.9");
                clr2.setText("6.1");
                clr3.setText("6.5");

                kfl1.setText("1130");
                kfl2.setText("1154");
                kfl3.setText("1135");

                dim.setText("4375/1700/1470");
                air.setText("43");
            }

            // As in the previous branch, only fuel_supply1 of the three fuel_supply views is set.
            // Its dim and air values differ from the related keys, and its gallery images come
            // from its own suffixed folder.
            if (item.equals("Solaris (2017)")) {
                galleryDirectoryName = "Hyundai/solaris(2017)";
                toolbarTitle.setText("Hyundai Solaris");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.4MT");
                wheels.setText("  1.6MT");
                production.setText("  1.6AT");
                fuel_type.setText(getString(R.string.sedan));

                tank.setText("160");
                payload.setText("480");

                fuel_supply1.setText(getString(R.string.benoil));

                v1.setText("1396");
                v2.setText("1591");
                v3.setText("1591");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("100");
                pow2.setText("123");
                pow3.setText("123");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.mkpp) + "/6");
                gb2.setText(getString(R.string.mkpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/6");

                to1.setText("185");
                to2.setText("193");
                to3.setText("192");

                ac1.setText("12.2");
                ac2.setText("10.3");
                ac3.setText("11.2");

                clr1.setText("5.7");
                clr2.setText("6");
                clr3.setText("6.6");

                kfl1.setText("1150");
                kfl2.setText("1160");
                kfl3.setText("1198");

                dim.setText("4405/1729/1469");
                air.setText("50");
            }

            // payload is not set here, so it keeps its layout text; every other view is filled.
            if (item.equals("Sonata")) {
                galleryDirectoryName = "Hyundai/sonata";
                toolbarTitle.setText("Hyundai Sonata");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.0AT");
                wheels.setText("  2.0MT");
                production.setText("  2.4AT");
                fuel_type.setText(getString(R.string.sedan));

                tank.setText("150");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1998");
                v2.setText("1998");
                v3.setText("2359");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("150");
                pow2.setText("150");
                pow3.setText("178");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.akpp) + "/6");
                gb2.setText(getString(R.string.mkpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/6");

                to1.setText("208");
                to2.setText("210");
                to3.setText("210");

                ac1.setText("10.9");
                ac2.setText("9.8");
                ac3.setText("9.5");

                clr1.setText("1.0");
                clr2.setText("8");
                clr3.setText("8");

                kfl1.setText("1555");
                kfl2.setText("1460");
                kfl3.setText("1575");

                dim.setText("4820/1835/1470");
                air.setText("70");
            }

            // Also leaves payload unset. fuel_supply2 comes from R.string.hybrid, and to1, to2,
            // ac1 and ac2 are set to "-".
            if (item.equals("Sonata (2016)")) {
                galleryDirectoryName = "Hyundai/sonata(2016)";
                toolbarTitle.setText("Hyundai Sonata");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.6CVT");
                wheels.setText("  2.0hybMT");
                production.setText("  2.4AT");
                fuel_type.setText(getString(R.string.sedan));

                tank.setText("150");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.hybrid));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1591");
                v2.setText("1999");
                v3.setText("2359");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("177");
                pow2.setText("156");
                pow3.setText("188");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.akpp) + "/7");
                gb2.setText(getString(R.string.mkpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/6");

                to1.setText("-");
                to2.setText("-");
                to3.setText("206");

                ac1.setText("-");
                ac2.setText("-");
                ac3.setText("9.3");

                clr1.setText("6.2");
                clr2.setText("5.9");
                clr3.setText("8.1");

                kfl1.setText("1483");
                kfl2.setText("1720");
                kfl3.setText("1490");

                dim.setText("4855/1865/1475");
                air.setText("70");
            }

            // Leaves payload unset, and all three dr views take R.string.zad. Here the toolbar
            // title keeps the parenthesised part of the key, while the suffixed keys above drop
            // their suffix from the title.
            if (item.equals("Starex (H-1)")) {
                galleryDirectoryName = "Hyundai/starex";
                toolbarTitle.setText("Hyundai Starex (H-1)");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.4AT");
                wheels.setText("  2.5dAT");
                production.setText("  2.5dMT");
                fuel_type.setText(getString(R.string.minivan));

                tank.setText("190");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.dizoil));
                fuel_supply3.setText(getString(R.string.dizoil));

                v1.setText("2359");
                v2.setText("2497");
                v3.setText("2497");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("173");
                pow2.setText("116");
                pow3.setText("170");

                dr1.setText(getString(R.string.zad));
                dr2.setText(getString(R.string.zad));
                dr3.setText(getString(R.string.zad));

                gb1.setText(getString(R.string.akpp) + "/4");
                gb2.setText(getString(R.string.akpp) + "/5");
                gb3.setText(getString(R.string.mkpp) + "/5");

                to1.setText("180");
                to2.setText("154");
                to3.setText("183");

                ac1.setText("18.5");
                ac2.setText("22.1");
                ac3.setText("-");

                clr1.setText("11.1");
                clr2.setText("8.1");
                clr3.setText("8.5");

                kfl1.setText("2139");
                kfl2.setText("-");
                kfl3.setText("-");

                dim.setText("5125/1920/1925");
                air.setText("75");
            }

            // Fills every view, with clr1 and clr3 set to "-". cyl3 is the text "V6".
            if (item.equals("Terracan")) {
                galleryDirectoryName = "Hyundai/terracan";
                toolbarTitle.setText("Hyundai Terracan");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.5dAT");
                wheels.setText("  2.9dMT");
                production.setText("  3.5AT");
                fuel_type.setText(getString(R.string.offroad));

                tank.setText("210");
                payload.setText("1170");

                fuel_supply1.setText(getString(R.string.dizoil));
                fuel_supply2.setText(getString(R.string.dizoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("2477");
                v2.setText("2902");
                v3.setText("3497");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("V6");

                pow1.setText("101");
                pow2.setText("150");
                pow3.setText("200");

                dr1.setText(getString(R.string.poln));
                dr2.setText(getString(R.string.poln));
                dr3.setText(getString(R.string.poln));

                gb1.setText(getString(R.string.akpp) + "/4");
                gb2.setText(getString(R.string.mkpp) + "/5");
                gb3.setText(getString(R.string.akpp) + "/4");

                to1.setText("145");
                to2.setText("166");
                to3.setText("185");

                ac1.setText("20.1");
                ac2.setText("13.7");
                ac3.setText("10.7");

                clr1.setText("-");
                clr2.setText("8.6");
                clr3.setText("-");

                kfl1.setText("1995");
                kfl2.setText("2050");
                kfl3.setText("2075");

                dim.setText("4710/1860/1795");
                air.setText("75");
            }

            // Leaves both payload and air unset, so those two views keep their layout text.
            if (item.equals("Tiburon")) {
                galleryDirectoryName = "Hyundai/tiburon";
                toolbarTitle.setText("Hyundai Tiburon");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.0AT");
                wheels.setText("  2.0MT");
                production.setText("  2.7AT");
                fuel_type.setText(getString(R.string.coupe));

                tank.setText("150");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1975");
                v2.setText("1975");
                v3.setText("2657");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("V6");

                pow1.setText("138");
                pow2.setText("143");
                pow3.setText("173");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.akpp) + "/4");
                gb2.setText(getString(R.string.mkpp) + "/5");
                gb3.setText(getString(R.string.akpp) + "/4");

                to1.setText("198");
                to2.setText("209");
                to3.setText("218");

                ac1.setText("10.5");
                ac2.setText("9.2");
                ac3.setText("8.5");

                clr1.setText("9.1");
                clr2.setText("8");
                clr3.setText("10.3");

                kfl1.setText("1265");
                kfl2.setText("1280");
                kfl3.setText("1335");

                dim.setText("4394/1760/1331");
            }

            // Fills every view; kfl1 is set to "-".
            if (item.equals("Trajet")) {
                galleryDirectoryName = "Hyundai/trajet";
                toolbarTitle.setText("Hyundai Trajet");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.0AT");
                wheels.setText("  2.0MT");
                production.setText("  2.7AT");
                fuel_type.setText(getString(R.string.minivan));

                tank.setText("160");
                payload.setText("304");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1997");
                v2.setText("1995");
                v3.setText("2667");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("V6");

                pow1.setText("136");
                pow2.setText("140");
                pow3.setText("173");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.akpp) + "/4");
                gb2.setText(getString(R.string.mkpp) + "/5");
                gb3.setText(getString(R.string.akpp) + "/4");

                to1.setText("172");
                to2.setText("183");
                to3.setText("192");

                ac1.setText("14.7");
                ac2.setText("12.6");
                ac3.setText("11.5");

                clr1.setText("10.3");
                clr2.setText("8.7");
                clr3.setText("11.3");

                kfl1.setText("-");
                kfl2.setText("1852");
                kfl3.setText("1852");

                dim.setText("4695/1840/1710");
                air.setText("65");
            }

            // Fills every view. to1, to3, ac1 and ac3 are "-", and dr alternates between
            // R.string.poln and R.string.pered across the three columns.
            if (item.equals("Tucson")) {
                galleryDirectoryName = "Hyundai/tucson";
                toolbarTitle.setText("Hyundai Tucson");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.0AT");
                wheels.setText("  2.0dMT");
                production.setText("  2.4AT");
                fuel_type.setText(getString(R.string.offroad));

                tank.setText("195");
                payload.setText("644");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.dizoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1998");
                v2.setText("1991");
                v3.setText("2359");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("164");
                pow2.setText("150");
                pow3.setText("182");

                dr1.setText(getString(R.string.poln));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.poln));

                gb1.setText(getString(R.string.akpp) + "/6");
                gb2.setText(getString(R.string.mkpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/6");

                to1.setText("-");
                to2.setText("178");
                to3.setText("-");

                ac1.setText("-");
                ac2.setText("12.8");
                ac3.setText("-");

                clr1.setText("10.2");
                clr2.setText("7");
                clr3.setText("10.7");

                kfl1.setText("1530");
                kfl2.setText("1703");
                kfl3.setText("1560");

                dim.setText("4325/1795/1730");
                air.setText("58");
            }

            // Fills every view with concrete values; none of its cells is "-".
            if (item.equals("Tucson (2016)")) {
                galleryDirectoryName = "Hyundai/tucson(2016)";
                toolbarTitle.setText("Hyundai Tucson");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.6MT");
                wheels.setText("  2.0dAT");
                production.setText("  1.6CVT");
                fuel_type.setText(getString(R.string.offroad));

                tank.setText("182");
                payload.setText("488");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.dizoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1591");
                v2.setText("1995");
                v3.setText("1591");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("132");
                pow2.setText("185");
                pow3.setText("177");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.poln));
                dr3.setText(getString(R.string.poln));

                gb1.setText(getString(R.string.mkpp) + "/6");
                gb2.setText(getString(R.string.akpp) + "/6");
                gb3.setText(getString(R.string.akpp) + "/7");

                to1.setText("182");
                to2.setText("201");
                to3.setText("201");

                ac1.setText("11.5");
                ac2.setText("9.5");
                ac3.setText("9.1");

                clr1.setText("6.7");
                clr2.setText("6.5");
                clr3.setText("7.5");

                kfl1.setText("1454");
                kfl2.setText("1690");
                kfl3.setText("1609");

                dim.setText("4475/1850/1660");
                air.setText("62");
            }

            // Never sets clr1, clr2 or clr3, so those keep their layout text, while to3, ac1, ac3
            // and kfl3 are set to "-". Its third label has "GT" right after the two leading
            // spaces.
            if (item.equals("Tuscani")) {
                galleryDirectoryName = "Hyundai/tuscani";
                toolbarTitle.setText("Hyundai Tuscani");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.8MT");
                wheels.setText("  2.0MT");
                production.setText("  GT2.7MT");
                fuel_type.setText(getString(R.string.coupe));

                tank.setText("150");
                payload.setText("362");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1796");
                v2.setText("1975");
                v3.setText("2656");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("V6");

                pow1.setText("132");
                pow2.setText("143");
                pow3.setText("172");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.mkpp) + "/5");
                gb2.setText(getString(R.string.mkpp) + "/5");
                gb3.setText(getString(R.string.mkpp) + "/6");

                to1.setText("190");
                to2.setText("208");
                to3.setText("-");

                ac1.setText("-");
                ac2.setText("9.1");
                ac3.setText("-");

                kfl1.setText("1240");
                kfl2.setText("1250");
                kfl3.setText("-");

                dim.setText("4394/1760/1331");
                air.setText("55");
            }

            // Leaves payload unset. to3, ac3 and kfl3 are "-".
            if (item.equals("Veloster")) {
                galleryDirectoryName = "Hyundai/veloster";
                toolbarTitle.setText("Hyundai Veloster");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.6AT");
                wheels.setText("  1.6AT");
                production.setText("  1.6MT");
                fuel_type.setText(getString(R.string.hachback));

                tank.setText("142");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1599");
                v2.setText("1591");
                v3.setText("1591");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("132");
                pow2.setText("140");
                pow3.setText("186");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.akpp) + "/6");
                gb2.setText(getString(R.string.akpp) + "/6");
                gb3.setText(getString(R.string.mkpp) + "/6");

                to1.setText("190");
                to2.setText("200");
                to3.setText("-");

                ac1.setText("11.5");
                ac2.setText("10.3");
                ac3.setText("-");

                clr1.setText("7");
                clr2.setText("6.4");
                clr3.setText("6.9");

                kfl1.setText("1285");
                kfl2.setText("1295");
                kfl3.setText("-");

                dim.setText("4250/1805/1400");
                air.setText("53");
            }

            // Fills every view; v1, v2 and v3 all get the same string "1591".
            if (item.equals("Veloster (2016)")) {
                galleryDirectoryName = "Hyundai/veloster(2016)";
                toolbarTitle.setText("Hyundai Veloster");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.6AT");
                wheels.setText("  1.6CVT");
                production.setText("  1.6MT");
                fuel_type.setText(getString(R.string.hachback));

                tank.setText("150");
                payload.setText("320");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1591");
                v2.setText("1591");
                v3.setText("1591");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("132");
                pow2.setText("186");
                pow3.setText("186");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.akpp) + "/6");
                gb2.setText(getString(R.string.akpp) + "/7");
                gb3.setText(getString(R.string.mkpp) + "/6");

                to1.setText("190");
                to2.setText("214");
                to3.setText("214");

                ac1.setText("11.5");
                ac2.setText("8.5");
                ac3.setText("8.4");

                clr1.setText("5.8");
                clr2.setText("7.1");
                clr3.setText("6.9");

                kfl1.setText("1300");
                kfl2.setText("1375");
                kfl3.setText("1255");

                dim.setText("4220/1790/1399");
                air.setText("50");
            }

            // Covers only two columns. production, air and every view with suffix 3 are never set
            // here, so all of them keep their layout text. cyl1 and cyl2 are the text "V6".
            if (item.equals("Veracruz")) {
                galleryDirectoryName = "Hyundai/veracruz";
                toolbarTitle.setText("Hyundai Veracruz");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  3.0dAT");
                wheels.setText("  3.8AT");
                fuel_type.setText(getString(R.string.offroad));

                tank.setText("205");
                payload.setText("1133");

                fuel_supply1.setText(getString(R.string.dizoil));
                fuel_supply2.setText(getString(R.string.benoil));

                v1.setText("3000");
                v2.setText("3778");

                cyl1.setText("V6");
                cyl2.setText("V6");

                pow1.setText("240");
                pow2.setText("264");

                dr1.setText(getString(R.string.poln));
                dr2.setText(getString(R.string.poln));

                gb1.setText(getString(R.string.akpp) + "/6");
                gb2.setText(getString(R.string.akpp) + "/6");

                to1.setText("190");
                to2.setText("190");

                ac1.setText("10.7");
                ac2.setText("8.3");

                clr1.setText("9.4");
                clr2.setText("12.2");

                kfl1.setText("2220");
                kfl2.setText("2220");

                dim.setText("4840/1945/1750");
            }

            // Fills every view; ac2, clr2, clr3 and kfl1 are "-".
            if (item.equals("Verna")) {
                galleryDirectoryName = "Hyundai/verna";
                toolbarTitle.setText("Hyundai Verna");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  1.4AT");
                wheels.setText("  1.5dAT");
                production.setText("  1.6MT");
                fuel_type.setText(getString(R.string.sedan));

                tank.setText("155");
                payload.setText("390");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.dizoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("1399");
                v2.setText("1493");
                v3.setText("1599");

                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");

                pow1.setText("97");
                pow2.setText("110");
                pow3.setText("112");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.akpp) + "/4");
                gb2.setText(getString(R.string.akpp) + "/4");
                gb3.setText(getString(R.string.mkpp) + "/5");

                to1.setText("168");
                to2.setText("190");
                to3.setText("190");

                ac1.setText("14.5");
                ac2.setText("-");
                ac3.setText("10.2");

                clr1.setText("7.1");
                clr2.setText("-");
                clr3.setText("-");

                kfl1.setText("-");
                kfl2.setText("1125");
                kfl3.setText("1035");

                dim.setText("4280/1695/1470");
                air.setText("45");
            }

            // Last branch. It fills every view, and all three cyl views get "V6". A key that
            // matches none of the branches reaches the gallery step with galleryDirectoryName
            // still null.
            if (item.equals("XG")) {
                galleryDirectoryName = "Hyundai/xg";
                toolbarTitle.setText("Hyundai XG");
                country.setText(getString(R.string.skorea));
                toGallery.setText(getString(R.string.gallery));

                body_type.setText("  2.5MT");
                wheels.setText("  3.0AT");
                production.setText("  3.5AT");
                fuel_type.setText(getString(R.string.sedan));

                tank.setText("160");
                payload.setText("453");

                fuel_supply1.setText(getString(R.string.benoil));
                fuel_supply2.setText(getString(R.string.benoil));
                fuel_supply3.setText(getString(R.string.benoil));

                v1.setText("2494");
                v2.setText("2972");
                v3.setText("3497");

                cyl1.setText("V6");
                cyl2.setText("V6");
                cyl3.setText("V6");

                pow1.setText("163");
                pow2.setText("188");
                pow3.setText("197");

                dr1.setText(getString(R.string.pered));
                dr2.setText(getString(R.string.pered));
                dr3.setText(getString(R.string.pered));

                gb1.setText(getString(R.string.mkpp) + "/5");
                gb2.setText(getString(R.string.akpp) + "/5");
                gb3.setText(getString(R.string.akpp) + "/4");

                to1.setText("213");
                to2.setText("225");
                to3.setText("230");

                ac1.setText("9.1");
                ac2.setText("9.5");
                ac3.setText("8.6");

                clr1.setText("10.3");
                clr2.setText("11.3");
                clr3.setText("12");

                kfl1.setText("1640");
                kfl2.setText("1679");
                kfl3.setText("1795");

                dim.setText("4865/1825/1420");
                air.setText("70");
            }
        }

        // fill the gallery strip with every image of the model's asset folder
        try {
            // AssetManager.list returns bare entry names without the folder prefix, which is why
            // the open call rebuilds the full path. An IOException from listing, opening or
            // closing ends the whole loop: ImageViews already added stay, and onCreate goes on to
            // set title.
            String[] files = this.getAssets().list(galleryDirectoryName);
            for (String fileName : files) {
                // Each stream is closed in the finally block even when decoding throws, so no
                // asset stream is left open when the loop moves on or stops.
                InputStream assetStream = this.getAssets().open(galleryDirectoryName + "/" + fileName);
                Bitmap bitmap;
                try {
                    // decodeStream returns null for data it cannot decode. The loop still creates
                    // and adds an ImageView for that file.
                    bitmap = BitmapFactory.decodeStream(assetStream);
                } finally {
                    assetStream.close();
                }
                // The view is built with the application context, and its size is given in raw
                // pixels, not density-independent units.
                ImageView iv = new ImageView(getApplicationContext());
                // 430 by 275 px. With the padding set below (10 left and right, 70 top and
                // bottom), the picture is drawn into a 410 by 135 px area: 430 - 20 = 410 and 275
                // - 140 = 135.
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP keeps the bitmap's aspect ratio, scales it until it covers the whole
                // 410 by 135 area and cuts off whatever overflows.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                // Images are appended in the order list returned their names.
                gallery.addView(iv);
            }
        } catch (IOException e) {
            //Empty
        }

        // This value is not what reaches the table: addFavs overwrites title before inserting.
        title = "Hyundai";
    }

    //button to gallery
    @Override
    public void onClick(View v) {
        // Only button1 is handled here; any other id falls to the empty default and does nothing.
        switch (v.getId()) {
            case R.id.button1:
                // Sends the model key on under the same extra name "item" it was received with. A
                // null key is passed along as null.
                Intent intent = new Intent(getApplicationContext(), activityHyundai.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            default:
        }
    }

    //CREATE MENU FAVS
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown. Its favs and share items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //LISTENER MENU
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside this method the parameter item is the MenuItem and hides the String field of the
        // same name. The model key is reached only as this.item, as in the query below.
        if (item.getItemId() == R.id.favs) {
            // Creates a new DBHelper and writable handle on each favs tap and stores it in
            // dataBase. addFavs and deleteFavs use that handle and close it; neither opens the
            // database itself.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // The checked flag and icon live only on the menu item. Whether to add or delete is
            // decided by looking the model up in the table.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // A count above zero means the model is already saved, so the icon switches to
                // add_favs and the matching rows are removed. Example: on an unsaved model the
                // first tap counts 0 and inserts a row; a second tap counts 1 and deletes it.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs(); //call method delete from favs
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs(); //call method add to favs
            }
        } else if (item.getItemId() == R.id.share) {
            // The share path opens no database, so dataBase is untouched here.
            shareAsImage();
        }

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    //METHOD TO ADD TO FAVS
    public void addFavs() {
        // Must run after onOptionsItemSelected has opened dataBase, because this method closes the
        // handle at the end. A second direct call would need the database reopened first. title is
        // set to the fixed string with a trailing underscore, which is the value the row stores.
        title = "Hyundai_";
        // The row has two columns, title and item, and item is the model key read in onCreate.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // Each call inserts a new row. It is called only when the model has no row yet.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        // The toast shows fixed English text, not a string resource.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    //METHOD TO DELETE FROM FAVS
    public void deleteFavs() {
        // Removes every row whose item column equals the model key, so any duplicate rows go as
        // well. String.valueOf turns a null key into the text "null" rather than binding null.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // Closes the handle opened in onOptionsItemSelected; the dataBase field still refers to it
        // afterwards.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as currently drawn, saves it as a JPEG in a dot-prefixed folder on external
     * storage, and registers the file with the media scanner. It then opens a share chooser with a
     * content URI for the file. A failure while writing shows "ERROR" and returns before anything
     * is shared.
     */
    public void shareAsImage() {
        //Enable drawing cache
        llViews.setDrawingCacheEnabled(true);

        //Get the bitmap drawing cache
        Bitmap bm = llViews.getDrawingCache();

        //DIR WHERE SAVE IMAGE
        File dir = new File(Environment.getExternalStorageDirectory() + "/." + getString(R.string.app_name));
        // The result of mkdirs is not checked. If the folder cannot be created, opening the output
        // stream fails and the catch below handles it. The folder is named after the app_name text
        // with a dot in front.
        dir.mkdirs();
        // The number is drawn from 0 to 9999. A name an earlier share already used is drawn
        // again, so that earlier file is kept.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(dir, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(dir, fileName);

        // out starts as null so the catch can tell whether the stream was ever opened before
        // closing it.
        FileOutputStream out = null;
        try {
            // The bitmap is written at quality 100. Any exception during opening, compressing or
            // closing closes the stream, shows a message and ends the share.
            out = new FileOutputStream(imageFile);
            // compress returns false instead of throwing when it cannot encode, and the explicit
            // IOException sends that case down the same error path. A null drawing cache also
            // makes this call throw, which lands in the same catch.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed");
            }
            // On success the stream is flushed and closed inside the try, so a failing close also
            // takes the error path.
            out.flush();
            out.close();
        } catch (Exception e) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // The drawing cache is switched off on this early return too, as well as at the end of
            // the normal path.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }

        // Asks the media scanner to index the new file by its file URI. Sharing then uses a
        // separate content URI from FileProvider, which needs a provider declared under exactly
        // the package name plus the suffix shown, with path rules that cover dir; otherwise
        // getUriForFile throws.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        //Share the image
        Uri uri = FileProvider.getUriForFile(
                Hyundai2Actiivty.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                (imageFile)
        );

        // ACTION_SEND with EXTRA_STREAM and type image/jpeg lets any app that accepts JPEG streams
        // appear in the chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");

        // Both branches set FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the intent carries the same
        // flag on every SDK level. setFlags replaces earlier flags instead of adding to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // createChooser always shows a picker titled with R.string.share, even when the user has a
        // default app for this kind of intent.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        /*As cache is consuming extra memory so destroy it as soon as our work get done*/
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * onResume and onDestroy only call the superclass and add no behavior of their own.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Nothing here touches dataBase; the handle is closed only by addFavs or deleteFavs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
