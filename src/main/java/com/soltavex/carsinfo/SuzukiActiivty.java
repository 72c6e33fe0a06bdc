/*
 * Shows a fixed specification sheet for one model, chosen by the "item" string extra, and lets the
 * user open a gallery, toggle the model as a favourite, or share a picture of the sheet. onCreate
 * looks up a set of text views, fills them from whichever literal branch equals the extra, and
 * stores that branch's asset folder in gDirPath. Straight after, it turns every file in that
 * folder into an ImageView in the gallery container. The same item string is the key for the
 * carslist table: onOptionsItemSelected opens the database into dataBase, and addFavs or
 * deleteFavs then write to it and close it, so those two depend on that open happening first. The
 * gallery button forwards the item to ActivitySuzuki, and shareAsImage saves the screen_views
 * container as a JPEG on external storage and offers it through a share chooser.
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

import com.soltavex.carsinfo.activity.ActivitySuzuki;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button goes through onClick, while the
 * toolbar's back arrow uses a separate anonymous listener. All per-model data lives in literal
 * strings inside onCreate. Apart from shared string resources and the asset images, nothing is
 * loaded from storage to build the sheet.
 */
public class SuzukiActiivty extends AppCompatActivity implements View.OnClickListener{
    /**
     * Model key taken from the "item" extra. It selects the branch in onCreate, is the value
     * matched and stored in the carslist item column, and is passed on unchanged to
     * ActivitySuzuki. It stays null when the activity starts without extras.
     */
    String item;

    /**
     * Banner view from the layout; onCreate makes one ad request on it, and no other method here
     * uses it.
     */
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Writable handle created anew by each favourites tap in onOptionsItemSelected and closed by
     * addFavs or deleteFavs. Between taps it points at a closed database, so it is only usable
     * inside that open, write, close sequence.
     */
    private SQLiteDatabase dataBase;
    /**
     * Text written into the title column of carslist next to the model key; onCreate and addFavs
     * both assign the same literal to it.
     */
    String title;
    /**
     * Asset folder, relative to the assets root and with no trailing slash, whose files become the
     * gallery images. Only the branch matching item assigns it, so a key no branch knows leaves it
     * null.
     */
    private String gDirPath;
    /**
     * Container whose drawing cache shareAsImage turns into the shared JPEG; only what is drawn
     * inside screen_views ends up in the picture.
     */
    private LinearLayout llViews;


    /**
     * Builds the screen in a set order: layout and ad first, then the button and toolbar, then
     * every spec view lookup, then the branch that fills them, and last the gallery images, which
     * need the gDirPath chosen by that branch. Each onCreate starts from a freshly inflated
     * layout, so any view a branch does not write keeps the text the layout gives it.
     */
    @Override
        public void onCreate (Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);
            //Встраивание баннера
            adView = findViewById(R.id.adView_banner);
            // An AdRequest built with no extra options. loadAd starts an asynchronous fetch, so
            // the banner can fill in after the rest of onCreate has run.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            Button btn = findViewById(R.id.button1);
            // Puts the right-arrow drawable at the end of the button's text; the zeros leave the
            // left, top and bottom slots without a drawable.
            btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
            // Sends clicks to this activity's onClick, which switches on the view id and so acts
            // only for button1.
            btn.setOnClickListener(this);
            // для отображения кнопки Назад в тулбаре
            toolbar = findViewById(R.id.toolbar);
            // Making the toolbar the action bar is what lets the items inflated in
            // onCreateOptionsMenu show in it and reach onOptionsItemSelected.
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_back); //установка стрелки Назад
            // Back-arrow clicks call finish() directly, which returns to whichever activity
            // launched this one without touching the favourites or share handling.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
            toolbarTitle = findViewById(R.id.toolbar_title);
            // The colour is applied in code to the separate toolbar_title TextView, which is not
            // the toolbar's own title that SmallTitle styles, so it overrides any colour the
            // layout gives that view.
            toolbarTitle.setTextColor(Color.WHITE);//цвет шрифта
            // Gallery container: the image loop at the end of onCreate appends one ImageView per
            // asset file to it and never removes any.
            LinearLayout ll = findViewById(R.id.mygallery);
            llViews = findViewById(R.id.screen_views);
            // The spec views are looked up once and kept as locals, so only onCreate can write
            // them. From textfuel on they come in trios named x, x1 and x2, whose ids step by one
            // (textView27, 28, 29) while the trios step by six (27, 33, 39 and so on). A branch
            // with only two columns always fills the plain and the 1 views.
            TextView textstamp = findViewById(R.id.textView1);
            TextView textengine = findViewById(R.id.textView3);
            TextView textcapacity = findViewById(R.id.textView4);
            TextView textkpp = findViewById(R.id.textView5);
            TextView textporol = findViewById(R.id.textView9);
            TextView textpower = findViewById(R.id.textView15);
            TextView textmomentum = findViewById(R.id.textView21);
            TextView textfuel = findViewById(R.id.textView27);
            TextView textfuel1 = findViewById(R.id.textView28);
            TextView textfuel2 = findViewById(R.id.textView29);
            TextView textfuelm = findViewById(R.id.textView33);
            TextView textfuelm1 = findViewById(R.id.textView34);
            TextView textfuelm2 = findViewById(R.id.textView35);
            TextView textfuelc = findViewById(R.id.textView39);
            TextView textfuelc1 = findViewById(R.id.textView40);
            TextView textfuelc2 = findViewById(R.id.textView41);
            TextView textv100 = findViewById(R.id.textView45);
            TextView textv1001 = findViewById(R.id.textView46);
            TextView textv1002 = findViewById(R.id.textView47);
            TextView textdrive = findViewById(R.id.textView51);
            TextView textdrive1 = findViewById(R.id.textView52);
            TextView textdrive2 = findViewById(R.id.textView53);
            TextView textgear = findViewById(R.id.textView57);
            TextView textgear1 = findViewById(R.id.textView58);
            TextView textgear2 = findViewById(R.id.textView59);
            TextView textw100 = findViewById(R.id.textView63);
            TextView textw1001 = findViewById(R.id.textView64);
            TextView textw1002 = findViewById(R.id.textView65);
            TextView textwr = findViewById(R.id.textView69);
            TextView textwr1 = findViewById(R.id.textView70);
            TextView textwr2 = findViewById(R.id.textView71);
            TextView textv180 = findViewById(R.id.textView75);
            TextView textv1801 = findViewById(R.id.textView76);
            TextView textv1802 = findViewById(R.id.textView77);
            TextView textvwr = findViewById(R.id.textView81);
            TextView textvwr1 = findViewById(R.id.textView82);
            TextView textvwr2 = findViewById(R.id.textView83);
            // textsize and texttank have no trio partners and get one value per model. textsize
            // receives a single string with three slash-separated numbers rather than three
            // separate views.
            TextView textsize = findViewById(R.id.textView87);
            TextView texttank = findViewById(R.id.textView93);
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            // Without extras, no branch runs: item and gDirPath stay null and every spec view
            // keeps its layout text. The ifs are independent rather than else-if. Every key
            // literal is different and equals compares whole strings, case included, so at most
            // one branch can match a given item.
            if (extras != null) {
                // Every branch below calls item.equals, so an intent that carries extras has to
                // include the "item" string.
                item = extras.getString("item");
                // Each branch follows the same recipe: set the asset folder, the toolbar text, the
                // shared stamp and button strings, and then the spec columns as literal display
                // strings with no units or number formatting. This one fills three columns but
                // never writes the textw100, textwr and textv180 trios. Its first textvwr value is
                // the literal dash that the sheet uses where no figure is given.
                if (item.equals("Aerio")){
                    // Asset paths are relative to the assets root. The image loop joins this path
                    // with "/" and each listed name, so a file a.jpg in this folder is opened as
                    // this literal followed by "/a.jpg".
                    gDirPath = "Suzuki/aerio";
                    toolbarTitle.setText("Suzuki Aerio");
                    // textstamp gets the same string resource in every branch, so only the
                    // resource, not a branch, controls that text.
                    textstamp.setText(getString(R.string.japan));
                    // The button label is set per branch, so with no matching key the button keeps
                    // its layout label but still opens the gallery activity.
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.5AT");
                    textcapacity.setText("  1.8MT");
                    textkpp.setText("  2.0AT");
                    // textporol gets one of several shared resources (sedan, hachback, minivan,
                    // offroad across the branches) instead of a literal, so it follows the app's
                    // translations while the numeric fields do not.
                    textporol.setText(getString(R.string.sedan));
                    // textpower and textmomentum are single views without trio partners. Several
                    // branches set only textpower, and one sets neither, leaving layout text in
                    // those cases.
                    textpower.setText("150");
                    textmomentum.setText("296");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1450");
                    textfuelm1.setText("1796");
                    textfuelm2.setText("1995");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("110");
                    textv1001.setText("125");
                    textv1002.setText("145");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.poln));
                    // Gear text is a resource string joined to a literal suffix: with resource
                    // text T, this shows T/4. Translations change only the T part, never the
                    // suffix.
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.akpp)+"/4");
                    textvwr.setText("-");
                    textvwr1.setText("1140");
                    textvwr2.setText("1140");
                    textsize.setText("4230/1690/1550");
                    texttank.setText("50");
                }
                // Unlike the previous branch, this one writes every trio, with "-" in the first
                // column of the four trios from textw100 to textvwr. The dash is plain text, so
                // nothing treats it differently from a number.
                if (item.equals("Alto")){
                    gDirPath = "Suzuki/alto";
                    toolbarTitle.setText("Suzuki Alto");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  0.7CVT");
                    textcapacity.setText("  1.0AT");
                    textkpp.setText("  1.0MT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("155");
                    textmomentum.setText("129");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("658");
                    textfuelm1.setText("996");
                    textfuelm2.setText("996");
                    textfuelc.setText("3");
                    textfuelc1.setText("3");
                    textfuelc2.setText("3");
                    textv100.setText("54");
                    textv1001.setText("68");
                    textv1002.setText("68");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.pered));
                    // The part after the slash is free text, here a letter rather than a digit.
                    // That works because no code parses these strings back.
                    textgear.setText(getString(R.string.akpp)+"/V");
                    textgear1.setText(getString(R.string.akpp)+"/4");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textw100.setText("-");
                    textw1001.setText("150");
                    textw1002.setText("155");
                    textwr.setText("-");
                    textwr1.setText("17");
                    textwr2.setText("14");
                    textv180.setText("-");
                    textv1801.setText("5.1");
                    textv1802.setText("4.3");
                    textvwr.setText("-");
                    textvwr1.setText("855");
                    textvwr2.setText("830");
                    textsize.setText("3655/1630/1470");
                    texttank.setText("35");
                }
                // The key has a bracketed suffix that the toolbar text drops. The suffix survives
                // only in the asset folder name, whose parentheses must match the folder in assets
                // exactly for the gallery to load.
                if (item.equals("Baleno (2016)")){
                    gDirPath = "Suzuki/baleno(2016)";
                    toolbarTitle.setText("Suzuki Baleno");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.0AT");
                    textcapacity.setText("  1.2MT");
                    textkpp.setText("  1.2CVT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("120");
                    textmomentum.setText("355");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("998");
                    textfuelm1.setText("1242");
                    textfuelm2.setText("1242");
                    textfuelc.setText("3");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("112");
                    textv1001.setText("90");
                    textv1002.setText("90");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.akpp)+"/6");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.akpp)+"/V");
                    textw100.setText("190");
                    textw1001.setText("180");
                    // The third column gets dashes in the four later trios here, so the first two
                    // columns carry all the figures for those rows.
                    textw1002.setText("-");
                    textwr.setText("11");
                    textwr1.setText("12.3");
                    textwr2.setText("-");
                    textv180.setText("4.9");
                    textv1801.setText("4.2");
                    textv1802.setText("-");
                    textvwr.setText("1010");
                    textvwr1.setText("940");
                    textvwr2.setText("-");
                    textsize.setText("3995/1745/1470");
                    texttank.setText("37");
                }
                // Only two columns are filled. textkpp and every view ending in 2 are never
                // written for this key, so they show whatever text the layout defines.
                if (item.equals("Celerio (2016)")){
                    gDirPath = "Suzuki/celerio(2016)";
                    toolbarTitle.setText("Suzuki Celerio");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.0MT");
                    textcapacity.setText("  1.0CVT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("145");
                    textmomentum.setText("254");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuelm.setText("998");
                    textfuelm1.setText("998");
                    textfuelc.setText("3");
                    textfuelc1.setText("3");
                    textv100.setText("68");
                    textv1001.setText("68");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.mkpp)+"/5");
                    textgear1.setText(getString(R.string.akpp)+"/5");
                    textw100.setText("155");
                    textw1001.setText("-");
                    textwr.setText("14");
                    textwr1.setText("-");
                    textv180.setText("4.3");
                    textv1801.setText("5.1");
                    textvwr.setText("880");
                    textvwr1.setText("830");
                    textsize.setText("3600/1600/1530");
                    texttank.setText("35");
                }
                // Three columns again, but textmomentum and the textw100, textwr and textv180
                // trios are skipped, leaving layout text in those rows.
                if (item.equals("Cervo")){
                    gDirPath = "Suzuki/cervo";
                    toolbarTitle.setText("Suzuki Cervo");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  0.7AT");
                    textcapacity.setText("  0.7CVT");
                    textkpp.setText("  0.7CVT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("150");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("658");
                    textfuelm1.setText("658");
                    textfuelm2.setText("658");
                    textfuelc.setText("3");
                    textfuelc1.setText("3");
                    textfuelc2.setText("3");
                    textv100.setText("54");
                    textv1001.setText("64");
                    textv1002.setText("64");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.akpp)+"/V");
                    textgear2.setText(getString(R.string.akpp)+"/V");
                    textvwr.setText("790");
                    textvwr1.setText("820");
                    textvwr2.setText("870");
                    textsize.setText("3395/1475/1535");
                    texttank.setText("30");
                }
                // The fuel resource is picked per column, so one column can show dizoil while the
                // other two show benoil. Each column's values are independent of the others.
                if (item.equals("Ertiga")){
                    gDirPath = "Suzuki/ertiga";
                    toolbarTitle.setText("Suzuki Ertiga");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.3dMT");
                    textcapacity.setText("  1.4AT");
                    textkpp.setText("  1.4MT");
                    textporol.setText(getString(R.string.minivan));
                    textpower.setText("185");
                    textfuel.setText(getString(R.string.dizoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1248");
                    textfuelm1.setText("1373");
                    textfuelm2.setText("1373");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("90");
                    textv1001.setText("95");
                    textv1002.setText("95");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.mkpp)+"/5");
                    textgear1.setText(getString(R.string.akpp)+"/4");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textvwr.setText("1180");
                    textvwr1.setText("1265");
                    textvwr2.setText("1180");
                    textsize.setText("4265/1695/1685");
                    texttank.setText("45");
                }
                // The asset folder here follows the lowercased key with no spaces. Several later
                // branches do not follow that pattern, so each folder literal has to be checked
                // against the assets by hand.
                if (item.equals("Escudo")){
                    gDirPath = "Suzuki/escudo";
                    toolbarTitle.setText("Suzuki Escudo");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  2.0AT");
                    textcapacity.setText("  2.0MT");
                    textkpp.setText("  2.7AT");
                    textporol.setText(getString(R.string.offroad));
                    textpower.setText("200");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1995");
                    textfuelm1.setText("1995");
                    textfuelm2.setText("2736");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    // textfuelc2 gets "V6" instead of a digit string, so the textfuelc views hold
                    // arbitrary text and must never be read back as numbers.
                    textfuelc2.setText("V6");
                    textv100.setText("145");
                    textv1001.setText("145");
                    textv1002.setText("185");
                    textdrive.setText(getString(R.string.poln));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.akpp)+"/5");
                    textvwr.setText("-");
                    textvwr1.setText("1550");
                    textvwr2.setText("1620");
                    textsize.setText("4390/1810/1695");
                    texttank.setText("66");
                }
                // The first two textvwr values are dashes here, and only the third column has a
                // figure in that row.
                if (item.equals("Forenza")){
                    gDirPath = "Suzuki/forenza";
                    toolbarTitle.setText("Suzuki Forenza");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  2.0AT");
                    textcapacity.setText("  2.0AT");
                    textkpp.setText("  2.0MT");
                    textporol.setText(getString(R.string.sedan));
                    textpower.setText("160");
                    textmomentum.setText("405");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1998");
                    textfuelm1.setText("1998");
                    textfuelm2.setText("1998");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("120");
                    textv1001.setText("127");
                    textv1002.setText("120");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.akpp)+"/4");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textvwr.setText("-");
                    textvwr1.setText("-");
                    textvwr2.setText("1250");
                    textsize.setText("4500/1725/1445");
                    texttank.setText("55");
                }
                // This folder literal is not the lowercased key, so renaming either the key or the
                // assets folder means editing this string as well. When the two disagree, the
                // gallery shows no images for this key.
                if (item.equals("Grand Vitara")){
                    gDirPath = "Suzuki/gv";
                    toolbarTitle.setText("Suzuki Grand Vitara");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.9dMT");
                    textcapacity.setText("  2.0MT");
                    textkpp.setText("  2.4AT");
                    textporol.setText(getString(R.string.offroad));
                    textpower.setText("200");
                    textmomentum.setText("398");
                    textfuel.setText(getString(R.string.dizoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1870");
                    textfuelm1.setText("1995");
                    textfuelm2.setText("2393");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("129");
                    textv1001.setText("140");
                    textv1002.setText("169");
                    textdrive.setText(getString(R.string.poln));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.mkpp)+"/5");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.akpp)+"/4");
                    textw100.setText("170");
                    textw1001.setText("175");
                    textw1002.setText("175");
                    textwr.setText("13.2");
                    textwr1.setText("12.5");
                    textwr2.setText("12");
                    textv180.setText("6.6");
                    textv1801.setText("8.4");
                    textv1802.setText("9.7");
                    textvwr.setText("1735");
                    textvwr1.setText("1533");
                    textvwr2.setText("1567");
                    textsize.setText("4300/1810/1695");
                    texttank.setText("66");
                }
                // This key and the next one differ only by a bracketed suffix, and equals does not
                // match prefixes, so each gets its own branch. This one writes everything except
                // the textv180 trio.
                if (item.equals("Ignis")){
                    gDirPath = "Suzuki/ignis";
                    toolbarTitle.setText("Suzuki Ignis");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.3MT");
                    textcapacity.setText("  1.3dMT");
                    textkpp.setText("  1.5MT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("170");
                    textmomentum.setText("236");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.dizoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1328");
                    textfuelm1.setText("1248");
                    textfuelm2.setText("1490");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("93");
                    textv1001.setText("70");
                    textv1002.setText("109");
                    textdrive.setText(getString(R.string.poln));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.mkpp)+"/5");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textw100.setText("155");
                    textw1001.setText("155");
                    textw1002.setText("185");
                    textwr.setText("-");
                    textwr1.setText("15");
                    textwr2.setText("8.9");
                    textvwr.setText("1005");
                    textvwr1.setText("1025");
                    textvwr2.setText("935");
                    textsize.setText("3770/1605/1565");
                    texttank.setText("41");
                }
                // Same toolbar text as the previous branch; the asset folder and spec values are
                // the only things that tell the two screens apart. It skips textkpp, textpower and
                // textmomentum and uses the hybrid string for both fuel columns.
                if (item.equals("Ignis (2016)")){
                    gDirPath = "Suzuki/ignis(2016)";
                    toolbarTitle.setText("Suzuki Ignis");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.2CVT");
                    textcapacity.setText("  1.2CVT");
                    textporol.setText(getString(R.string.hachback));
                    textfuel.setText(getString(R.string.hybrid));
                    textfuel1.setText(getString(R.string.hybrid));
                    textfuelm.setText("1242");
                    textfuelm1.setText("1242");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textv100.setText("91");
                    textv1001.setText("91");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/V");
                    textgear1.setText(getString(R.string.akpp)+"/V");
                    textv180.setText("3.5");
                    textv1801.setText("3.9");
                    textvwr.setText("850");
                    textvwr1.setText("850");
                    textsize.setText("3700/1660/1595");
                    texttank.setText("32");
                }
                // Another folder literal that does not spell the key, so it has to be kept in step
                // with the assets folder by hand. Dashes fill the early columns of the later trios
                // where this key has no figure.
                if (item.equals("Jimny")){
                    gDirPath = "Suzuki/jimmy";
                    toolbarTitle.setText("Suzuki Jimny");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  0.7MT");
                    textcapacity.setText("  1.3AT");
                    textkpp.setText("  1.5dMT");
                    textporol.setText(getString(R.string.offroad));
                    textpower.setText("190");
                    textmomentum.setText("85");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.dizoil));
                    textfuelm.setText("658");
                    textfuelm1.setText("1328");
                    textfuelm2.setText("1461");
                    textfuelc.setText("3");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("64");
                    textv1001.setText("85");
                    textv1002.setText("86");
                    textdrive.setText(getString(R.string.poln));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.mkpp)+"/5");
                    textgear1.setText(getString(R.string.akpp)+"/4");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textw100.setText("-");
                    textw1001.setText("135");
                    textw1002.setText("145");
                    textwr.setText("-");
                    textwr1.setText("17.2");
                    textwr2.setText("17");
                    textv180.setText("-");
                    textv1801.setText("-");
                    textv1802.setText("6.1");
                    textvwr.setText("-");
                    textvwr1.setText("1050");
                    textvwr2.setText("1050");
                    textsize.setText("3625/1600/1670");
                    texttank.setText("40");
                }
                // A complete branch: every trio gets three values and both single views at the end
                // are set, so it shows every row a branch can write.
                if (item.equals("Kizashi")){
                    gDirPath = "Suzuki/kizashi";
                    toolbarTitle.setText("Suzuki Kizashi");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  2.4CVT");
                    textcapacity.setText("  2.4CVT");
                    textkpp.setText("  2.4MT");
                    textporol.setText(getString(R.string.sedan));
                    textpower.setText("145");
                    textmomentum.setText("461");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("2393");
                    textfuelm1.setText("2393");
                    textfuelm2.setText("2393");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("178");
                    textv1001.setText("178");
                    textv1002.setText("178");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.akpp)+"/V");
                    textgear1.setText(getString(R.string.akpp)+"/V");
                    textgear2.setText(getString(R.string.mkpp)+"/6");
                    textw100.setText("205");
                    textw1001.setText("205");
                    textw1002.setText("215");
                    textwr.setText("8.8");
                    textwr1.setText("8.8");
                    textwr2.setText("7.8");
                    textv180.setText("8");
                    textv1801.setText("8.3");
                    textv1802.setText("7.9");
                    textvwr.setText("1485");
                    textvwr1.setText("1555");
                    textvwr2.setText("1455");
                    textsize.setText("4650/1820/1480");
                    texttank.setText("63");
                }
                // Two columns only; textkpp, textmomentum and the textw100, textwr and textv180
                // trios are left alone. The drive strings run poln then pered here, since each
                // column picks its own resource.
                if (item.equals("Landy")){
                    gDirPath = "Suzuki/landy";
                    toolbarTitle.setText("Suzuki Landy");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  2.0CVT");
                    textcapacity.setText("  2.0CVT");
                    textporol.setText(getString(R.string.minivan));
                    textpower.setText("135");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuelm.setText("1997");
                    textfuelm1.setText("1997");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textv100.setText("144");
                    textv1001.setText("147");
                    textdrive.setText(getString(R.string.poln));
                    textdrive1.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.akpp)+"/V");
                    textgear1.setText(getString(R.string.akpp)+"/V");
                    textvwr.setText("1720");
                    textvwr1.setText("1630");
                    textsize.setText("4685/1695/1865");
                    texttank.setText("60");
                }
                // Three columns, but texttank and the textwr trio are not written, so those views
                // keep their layout text for this key.
                if (item.equals("Liana")){
                    gDirPath = "Suzuki/liana";
                    toolbarTitle.setText("Suzuki Liana");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.6AT");
                    textcapacity.setText("  1.6MT");
                    textkpp.setText("  1.6MT");
                    textporol.setText(getString(R.string.sedan));
                    textpower.setText("160");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1586");
                    textfuelm1.setText("1586");
                    textfuelm2.setText("1586");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("107");
                    textv1001.setText("107");
                    textv1002.setText("107");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textw100.setText("170");
                    textw1001.setText("170");
                    textw1002.setText("165");
                    textv180.setText("7.5");
                    textv1801.setText("7");
                    textv1802.setText("7.4");
                    textvwr.setText("1160");
                    textvwr1.setText("1150");
                    textvwr2.setText("1230");
                    textsize.setText("4350/1690/1454");
                }
                // textfuel2 is the only view ending in 2 that this branch writes. The third column
                // therefore shows a fuel string with layout text in every other row.
                if (item.equals("MR Wagon")){
                    gDirPath = "Suzuki/mrwagon";
                    toolbarTitle.setText("Suzuki MR Wagon");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  0.7CVT");
                    textcapacity.setText("  0.7CVT");
                    textporol.setText(getString(R.string.minivan));
                    textpower.setText("155");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("658");
                    textfuelm1.setText("658");
                    textfuelc.setText("3");
                    textfuelc1.setText("3");
                    textv100.setText("64");
                    textv1001.setText("64");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/V");
                    textgear1.setText(getString(R.string.akpp)+"/V");
                    textsize.setText("3395/1475/1625");
                    texttank.setText("30");
                }
                // A two-column branch that still sets textvwr and texttank but skips textkpp,
                // textmomentum and the textw100, textwr and textv180 trios.
                if (item.equals("Palette")){
                    gDirPath = "Suzuki/palette";
                    toolbarTitle.setText("Suzuki Palette");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  0.7AT");
                    textcapacity.setText("  0.7AT");
                    textporol.setText(getString(R.string.minivan));
                    textpower.setText("150");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuelm.setText("658");
                    textfuelm1.setText("658");
                    textfuelc.setText("3");
                    textfuelc1.setText("3");
                    textv100.setText("54");
                    textv1001.setText("54");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.akpp)+"/4");
                    textvwr.setText("900");
                    textvwr1.setText("950");
                    textsize.setText("3395/1475/1735");
                    texttank.setText("30");
                }
                // Writes neither texttank nor the textvwr trio, on top of the usual two-column
                // omissions, so the last rows of the sheet show layout text for this key.
                if (item.equals("Reno")){
                    gDirPath = "Suzuki/reno";
                    toolbarTitle.setText("Suzuki Reno");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  2.0AT");
                    textcapacity.setText("  2.0MT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("160");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuelm.setText("1998");
                    textfuelm1.setText("1998");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textv100.setText("128");
                    textv1001.setText("128");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textsize.setText("4295/1725/1445");
                }
                // A two-column branch that writes the same set of views as the next one; only the
                // values differ.
                if (item.equals("Solio")){
                    gDirPath = "Suzuki/solio";
                    toolbarTitle.setText("Suzuki Solio");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.2CVT");
                    textcapacity.setText("  1.2CVT");
                    textporol.setText(getString(R.string.minivan));
                    textpower.setText("145");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuelm.setText("1242");
                    textfuelm1.setText("1242");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textv100.setText("91");
                    textv1001.setText("91");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/V");
                    textgear1.setText(getString(R.string.akpp)+"/V");
                    textvwr.setText("1040");
                    textvwr1.setText("1090");
                    textsize.setText("3710/1620/1765");
                    texttank.setText("33");
                }
                // Each branch carries its own copy of every literal rather than sharing constants,
                // so equal values such as this textsize string must be changed branch by branch.
                if (item.equals("Spacia")){
                    gDirPath = "Suzuki/spacia";
                    toolbarTitle.setText("Suzuki Spacia");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  0.7CVT");
                    textcapacity.setText("  0.7CVT");
                    textporol.setText(getString(R.string.minivan));
                    textpower.setText("155");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuelm.setText("658");
                    textfuelm1.setText("658");
                    textfuelc.setText("3");
                    textfuelc1.setText("3");
                    textv100.setText("64");
                    textv1001.setText("64");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/V");
                    textgear1.setText(getString(R.string.akpp)+"/V");
                    textvwr.setText("840");
                    textvwr1.setText("890");
                    textsize.setText("3395/1475/1735");
                    texttank.setText("27");
                }
                // Writes every trio; its only dash is the third textv180 value.
                if (item.equals("Splash")){
                    gDirPath = "Suzuki/splash";
                    toolbarTitle.setText("Suzuki Splash");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.0MT");
                    textcapacity.setText("  1.2AT");
                    textkpp.setText("  1.3dMT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("145");
                    textmomentum.setText("178");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.dizoil));
                    textfuelm.setText("997");
                    textfuelm1.setText("1242");
                    textfuelm2.setText("1248");
                    textfuelc.setText("3");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("65");
                    textv1001.setText("94");
                    textv1002.setText("75");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.mkpp)+"/5");
                    textgear1.setText(getString(R.string.akpp)+"/4");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textw100.setText("160");
                    textw1001.setText("170");
                    textw1002.setText("165");
                    textwr.setText("14.7");
                    textwr1.setText("14");
                    textwr2.setText("13.9");
                    textv180.setText("5");
                    textv1801.setText("5.7");
                    textv1802.setText("-");
                    textvwr.setText("1050");
                    textvwr1.setText("1065");
                    textvwr2.setText("1160");
                    textsize.setText("3715/1680/1590");
                    texttank.setText("45");
                }
                // The key is compared as a whole string, so the later key that starts with the
                // same text and adds a bracketed suffix never falls into this branch.
                if (item.equals("Swift")){
                    gDirPath = "Suzuki/swift";
                    toolbarTitle.setText("Suzuki Swift");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.2AT");
                    textcapacity.setText("  1.3dMT");
                    textkpp.setText("  1.6MT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("140");
                    textmomentum.setText("211");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.dizoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1242");
                    textfuelm1.setText("1248");
                    textfuelm2.setText("1586");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("94");
                    textv1001.setText("75");
                    textv1002.setText("136");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.mkpp)+"/6");
                    textw100.setText("160");
                    textw1001.setText("165");
                    textw1002.setText("165");
                    textwr.setText("13.5");
                    textwr1.setText("12.7");
                    textwr2.setText("8.7");
                    textv180.setText("5.6");
                    textv1801.setText("3.9");
                    textv1802.setText("6.4");
                    textvwr.setText("1040");
                    textvwr1.setText("1125");
                    textvwr2.setText("1130");
                    textsize.setText("3890/1695/1510");
                    texttank.setText("42");
                }
                // Same toolbar text as the previous branch; texttank, textmomentum and the
                // textw100 and textwr trios are not written here.
                if (item.equals("Swift (2017)")){
                    gDirPath = "Suzuki/swift(2017)";
                    toolbarTitle.setText("Suzuki Swift");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.0AT");
                    textcapacity.setText("  1.2MT");
                    textkpp.setText("  1.2CVT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("119");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("996");
                    textfuelm1.setText("1242");
                    textfuelm2.setText("1242");
                    textfuelc.setText("3");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("102");
                    textv1001.setText("91");
                    textv1002.setText("91");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/6");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.akpp)+"/V");
                    textv180.setText("5");
                    textv1801.setText("4.4");
                    textv1802.setText("4.4");
                    textvwr.setText("930");
                    textvwr1.setText("870");
                    textvwr2.setText("950");
                    textsize.setText("3840/1694/1501");
                }
                // A complete three-column branch with a figure in every trio and no dashes.
                if (item.equals("SX4")){
                    gDirPath = "Suzuki/sx4";
                    toolbarTitle.setText("Suzuki SX4");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.6CVT");
                    textcapacity.setText("  1.6MT");
                    textkpp.setText("  1.6dMT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("165");
                    textmomentum.setText("430");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.dizoil));
                    textfuelm.setText("1586");
                    textfuelm1.setText("1586");
                    textfuelm2.setText("1598");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("117");
                    textv1001.setText("117");
                    textv1002.setText("120");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/V");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.mkpp)+"/6");
                    textw100.setText("170");
                    textw1001.setText("175");
                    textw1002.setText("175");
                    textwr.setText("12.4");
                    textwr1.setText("12");
                    textwr2.setText("13");
                    textv180.setText("5.5");
                    textv1801.setText("5.7");
                    textv1802.setText("4.4");
                    textvwr.setText("1200");
                    textvwr1.setText("1245");
                    textvwr2.setText("1380");
                    textsize.setText("4300/1765/1580");
                    texttank.setText("47");
                }
                // Shares its toolbar text with the previous branch. The two screens differ in spec
                // values and in the asset folder, which again keeps the bracketed suffix from the
                // key.
                if (item.equals("SX4 (2017)")){
                    gDirPath = "Suzuki/sx4(2017)";
                    toolbarTitle.setText("Suzuki SX4");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.6dMT");
                    textcapacity.setText("  1.0MT");
                    textkpp.setText("  1.4AT");
                    textporol.setText(getString(R.string.hachback));
                    textpower.setText("180");
                    textmomentum.setText("430");
                    textfuel.setText(getString(R.string.dizoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1598");
                    textfuelm1.setText("998");
                    textfuelm2.setText("1373");
                    textfuelc.setText("4");
                    textfuelc1.setText("3");
                    textfuelc2.setText("4");
                    textv100.setText("120");
                    textv1001.setText("111");
                    textv1002.setText("140");
                    textdrive.setText(getString(R.string.poln));
                    textdrive1.setText(getString(R.string.pered));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.mkpp)+"/6");
                    textgear1.setText(getString(R.string.mkpp)+"/5");
                    textgear2.setText(getString(R.string.akpp)+"/6");
                    textw100.setText("175");
                    textw1001.setText("180");
                    textw1002.setText("200");
                    textwr.setText("13");
                    textwr1.setText("11");
                    textwr2.setText("10.2");
                    textv180.setText("4.4");
                    textv1801.setText("5");
                    textv1802.setText("5.7");
                    textvwr.setText("1410");
                    textvwr1.setText("1165");
                    textvwr2.setText("1235");
                    textsize.setText("4300/1785/1585");
                    texttank.setText("47");
                }
                // Two columns only. textfuelc1 gets a bare digit string, and like every value here
                // it is shown exactly as written, with no formatting.
                if (item.equals("Verona")){
                    gDirPath = "Suzuki/verona";
                    toolbarTitle.setText("Suzuki Verona");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  2.0AT");
                    textcapacity.setText("  2.5AT");
                    textporol.setText(getString(R.string.sedan));
                    textpower.setText("164");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuelm.setText("1998");
                    textfuelm1.setText("2492");
                    textfuelc.setText("4");
                    textfuelc1.setText("6");
                    textv100.setText("131");
                    textv1001.setText("156");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.pered));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.akpp)+"/4");
                    textw100.setText("200");
                    textw1001.setText("200");
                    textwr.setText("9.8");
                    textwr1.setText("9.8");
                    textv180.setText("8.8");
                    textv1801.setText("8.8");
                    textvwr.setText("1422");
                    textvwr1.setText("1535");
                    textsize.setText("4770/1815/1440");
                    texttank.setText("65");
                }
                // This key shares a word with an earlier key, but because equals compares whole
                // strings the two branches never both match. All three columns are written in
                // full.
                if (item.equals("Vitara (2016)")){
                    gDirPath = "Suzuki/vitara(2016)";
                    toolbarTitle.setText("Suzuki Vitara");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.6MT");
                    textcapacity.setText("  1.4AT");
                    textkpp.setText("  1.6AT");
                    textporol.setText(getString(R.string.offroad));
                    textpower.setText("185");
                    textmomentum.setText("375");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("1586");
                    textfuelm1.setText("1373");
                    textfuelm2.setText("1586");
                    textfuelc.setText("4");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("117");
                    textv1001.setText("140");
                    textv1002.setText("117");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.mkpp)+"/5");
                    textgear1.setText(getString(R.string.akpp)+"/6");
                    textgear2.setText(getString(R.string.akpp)+"/6");
                    textw100.setText("180");
                    textw1001.setText("200");
                    textw1002.setText("180");
                    textwr.setText("11.5");
                    textwr1.setText("10.2");
                    textwr2.setText("13");
                    textv180.setText("5.8");
                    textv1801.setText("5.5");
                    textv1802.setText("6.3");
                    textvwr.setText("1075");
                    textvwr1.setText("1235");
                    textvwr2.setText("1185");
                    textsize.setText("4175/1775/1610");
                    texttank.setText("47");
                }
                // Three columns without the textw100, textwr and textv180 trios; the first textvwr
                // value is a dash.
                if (item.equals("Wagon R")){
                    gDirPath = "Suzuki/wagonr";
                    toolbarTitle.setText("Suzuki Wagon R");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  0.7AT");
                    textcapacity.setText("  0.7CVT");
                    textkpp.setText("  0.7MT");
                    textporol.setText(getString(R.string.minivan));
                    textpower.setText("155");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("658");
                    textfuelm1.setText("658");
                    textfuelm2.setText("658");
                    textfuelc.setText("3");
                    textfuelc1.setText("3");
                    textfuelc2.setText("3");
                    textv100.setText("54");
                    textv1001.setText("64");
                    textv1002.setText("54");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/4");
                    textgear1.setText(getString(R.string.akpp)+"/V");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textvwr.setText("-");
                    textvwr1.setText("810");
                    textvwr2.setText("810");
                    textsize.setText("3395/1475/1660");
                    texttank.setText("30");
                }
                // This key adds a single character to the previous key. Since equals compares
                // whole strings, the previous branch never matches it. Its folder literal is again
                // not the key lowercased.
                if (item.equals("Wagon R+")){
                    gDirPath = "Suzuki/wagonrr";
                    toolbarTitle.setText("Suzuki Wagon R+");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  1.0MT");
                    textcapacity.setText("  1.3AT");
                    textkpp.setText("  1.3MT");
                    textporol.setText(getString(R.string.minivan));
                    textpower.setText("160");
                    textmomentum.setText("250");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuel2.setText(getString(R.string.benoil));
                    textfuelm.setText("993");
                    textfuelm1.setText("1328");
                    textfuelm2.setText("1328");
                    textfuelc.setText("3");
                    textfuelc1.setText("4");
                    textfuelc2.setText("4");
                    textv100.setText("53");
                    textv1001.setText("88");
                    textv1002.setText("93");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textdrive2.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.mkpp)+"/5");
                    textgear1.setText(getString(R.string.akpp)+"/4");
                    textgear2.setText(getString(R.string.mkpp)+"/5");
                    textw100.setText("132");
                    textw1001.setText("-");
                    textw1002.setText("155");
                    textwr.setText("-");
                    textwr1.setText("-");
                    textwr2.setText("13.3");
                    textv180.setText("-");
                    textv1801.setText("6");
                    textv1802.setText("-");
                    textvwr.setText("1015");
                    textvwr1.setText("-");
                    textvwr2.setText("1010");
                    textsize.setText("3500/1600/1660");
                    texttank.setText("41");
                }
                // Two columns only, with "V6" in both textfuelc views. The folder literal does not
                // follow the key's spelling either, so it must match the assets folder exactly as
                // written.
                if (item.equals("XL7")){
                    gDirPath = "Suzuki/xl70";
                    toolbarTitle.setText("Suzuki XL7");
                    textstamp.setText(getString(R.string.japan));
                    btn.setText(getString(R.string.gallery));
                    textengine.setText("  3.6AT");
                    textcapacity.setText("  3.6AT");
                    textporol.setText(getString(R.string.offroad));
                    textpower.setText("200");
                    textmomentum.setText("396");
                    textfuel.setText(getString(R.string.benoil));
                    textfuel1.setText(getString(R.string.benoil));
                    textfuelm.setText("3564");
                    textfuelm1.setText("3564");
                    textfuelc.setText("V6");
                    textfuelc1.setText("V6");
                    textv100.setText("252");
                    textv1001.setText("252");
                    textdrive.setText(getString(R.string.pered));
                    textdrive1.setText(getString(R.string.poln));
                    textgear.setText(getString(R.string.akpp)+"/5");
                    textgear1.setText(getString(R.string.akpp)+"/5");
                    textw100.setText("190");
                    textw1001.setText("190");
                    textwr.setText("9.5");
                    textwr1.setText("9.5");
                    textv180.setText("13.2");
                    textv1801.setText("13.2");
                    textvwr.setText("1859");
                    textvwr1.setText("1859");
                    textsize.setText("5009/1834/1750");
                    texttank.setText("70");
                }
            }
            // Runs after the branches so that gDirPath is known. An IOException from listing,
            // opening or closing ends the loop at that point and is swallowed: images added before
            // the failure stay, and the rest are skipped.
            try {
                // list returns bare file names inside the folder, not full paths, which is why
                // each name is joined with gDirPath again below.
                String[] files = getAssets().list(gDirPath);
                for (String img_name : files) {
                    // Each image is opened, decoded in full into memory and closed before the next
                    // one is opened, so only one asset stream is open at a time, while all decoded
                    // bitmaps stay referenced by their views.
                    InputStream is = getAssets().open(gDirPath + "/" + img_name);
                    // decodeStream returns null for data it cannot decode, which leaves that
                    // ImageView blank instead of throwing.
                    Bitmap bm = BitmapFactory.decodeStream(is);
                    is.close();
                    ImageView imgView = new ImageView(getApplicationContext());
                    // The size is in raw pixels, not dp, so each tile is 430 by 275 physical
                    // pixels and looks smaller on denser screens.
                    imgView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                    imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imgView.setImageBitmap(bm);
                    // Padding shrinks the area the cropped picture fills. 430 minus 10 on each
                    // side leaves 410 pixels of width, and 275 minus 70 at top and bottom leaves
                    // 135 pixels of height, so every picture is drawn centre-cropped into a 410 by
                    // 135 strip.
                    imgView.setPadding(10,70,10,70);
                    ll.addView(imgView);
                }
            } catch (IOException e) {
            }
            // Stores the literal that becomes the title column value; addFavs assigns it again
            // right before inserting.
            title = "Suzuki";
        }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; any other view given this listener falls through the switch and
        // nothing happens.
        switch (v.getId()){
            case R.id.button1:
                Intent intent;
                // Passes on the same key, so the gallery activity receives exactly the string this
                // screen was started with, null included.
                intent = new Intent(getApplicationContext(), ActivitySuzuki.class);
                intent.putExtra("item",item);
                startActivity(intent);
                break;
        }
    }
    /**
     * Inflates menu_main when the options menu is created and returns true so that it is shown. No
     * icon is picked here from carslist, so the favourites icon starts as the menu resource
     * defines it and reflects the table only after a tap.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * The MenuItem parameter is also named item and hides the field. Inside this method, item
     * means the menu entry and this.item means the model key, which is why the query below uses
     * this.item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs){
            // A new helper and writable connection on every tap. The handle is left in dataBase
            // for addFavs or deleteFavs, which close it, so those two only work when called after
            // this line.
            dataBase = new DBHelper(this).getWritableDatabase();

            // Whether carslist already holds a row for the model key decides: a stored key is
            // deleted, a missing one is added.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Icon and checked state change before the row is deleted, so the menu shows the
                // new state whatever the delete does.
                item.setIcon(R.drawable.add_favs) ;
                item.setChecked(false);
                deleteFavs();
            } else {
                // Mirrors the branch above: the filled icon and checked state are set first, and
                // then addFavs inserts the row and closes the handle.
                item.setIcon(R.drawable.favs) ;
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share){
            // Sharing reads only from llViews and never opens the database.
            shareAsImage();
        }
        // Both handled items still go on to the superclass, and its result is what the framework
        // receives.
        return super.onOptionsItemSelected(item);
    }

    //Запись
    public void addFavs() {
        // Reassigns the literal onCreate already stored, so the title column gets this value
        // whatever title held before.
        title = "Suzuki";
        ContentValues values = new ContentValues();
        values.put("title", title);
        // The key is stored as it is. The lookup in onOptionsItemSelected uses
        // String.valueOf(this.item), which gives the same text whenever item is not null.
        values.put("item", item);
        System.out.println("");
        // Each call inserts a new row; onOptionsItemSelected calls it only when no row for the
        // item exists.
        dataBase.insert("carslist", null, values);
        // After this close, dataBase is unusable until the next favourites tap opens a new
        // connection.
        dataBase.close();

        // The toast appears after the insert call whatever row id the call returns.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    //Удаление
    public void deleteFavs(){
            // Deletes every row with this key in one call. String.valueOf turns a null item into
            // the four-letter text null before matching.
            dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
            // The handle is closed after deleting, just as after adding, so each tap leaves no
            // connection open.
            dataBase.close();
            Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures the current drawing of llViews, saves it as a JPEG in a folder on external storage,
     * asks the media scanner to index the file and opens a share chooser with a content URI for
     * it. The drawing cache is switched off again on both the failure path and the success path.
     */
    public void shareAsImage() {
        llViews.setDrawingCacheEnabled(true);
        // getDrawingCache renders the container at its current laid-out size, so the picture
        // matches what screen_views shows at the moment of the tap.
        Bitmap bitmap = llViews.getDrawingCache();
        File filepath = Environment.getExternalStorageDirectory();
        // The folder is the app name with a leading dot, directly under external storage; by
        // convention a dot-prefixed name is hidden from ordinary file listings.
        File dir = new File(filepath.toString()+ "/." + getString(R.string.app_name));
        // The result of mkdirs is not checked. If the folder cannot be made, opening the output
        // stream below throws and the catch ends the share.
        dir.mkdirs();
        Random random = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg with no
        // zero padding. A number whose file already exists is drawn again.
        int rand = random.nextInt(10000);
        while (new File(dir, "photo-"+rand+".jpg").exists()) rand = random.nextInt(10000);
        // Rebuilds the name the loop just tested, so destination is a file that did not exist when
        // it was checked.
        File destination = new File(dir, "photo-"+rand+".jpg");
        // try-with-resources closes the stream on every path. A false return from compress is
        // turned into an IOException so that it takes the same exit as a write error.
        try (FileOutputStream out = new FileOutputStream(destination)) {
            // Quality 100 asks for the least lossy JPEG, which also gives the largest file.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // Any failure switches the cache off and returns before the broadcast, so neither the
            // scan nor the chooser happens.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The scanner broadcast takes a plain file URI for the saved picture, unlike the share
        // intent below, which gets a content URI.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile  (destination)));

        // The authority string must equal the one declared for the FileProvider in the manifest,
        // and the folder must be covered by that provider's configured paths, or getUriForFile
        // throws.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+".my.package.name.provider", destination);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The MIME type tells receiving apps that the stream is a JPEG image.
        intent.setType("image/jpeg");
        // setFlags replaces all flags rather than adding one. From API 21 on, the older flag in
        // the else branch behaves the same as FLAG_ACTIVITY_NEW_DOCUMENT, so only older devices
        // get its earlier meaning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser wraps the send intent so that the user picks the receiving app each time,
        // under the share string as title.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache is switched off only after the chooser has started; by then the bitmap has
        // already been written to disk.
        llViews.setDrawingCacheEnabled(false);
        }

    /**
     * Only delegates to the superclass, so nothing on the sheet or in the favourites icon is
     * refreshed when the activity comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
//--------------------------------------Destroy----------------------------------------------------
    @Override
    public void onDestroy(){
        // Only calls the superclass. The database handle is opened and closed within each
        // favourites tap, so there is nothing here to close for it.
        super.onDestroy();
    }
}
