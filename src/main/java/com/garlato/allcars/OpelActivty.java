/*
 * Shows a spec sheet and a photo strip for one car model, chosen by the "item" string in the
 * launching intent. onCreate matches that string against literal model keys, fills up to 39 text
 * views with fixed text for the match, and adds one image view for each file in that model's asset
 * folder. The same item string is what the gallery button passes on and what the favourites menu
 * looks up in the carslist table. The dataBase field is opened in onOptionsItemSelected and closed
 * by addFavs or deleteFavs, so those two depend on that call coming first. The share action draws
 * the screen_views layout into a JPEG on external storage and offers it through a FileProvider URI
 * in a chooser.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.garlato.allcars.activity.ActivityOpel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own View.OnClickListener, so onCreate can pass this to the gallery button
 * and onClick below can route the tap by view id.
 */
public class OpelActivty extends AppCompatActivity implements View.OnClickListener {

    /**
     * Opened anew on each favourites tap in onOptionsItemSelected, then used and closed by addFavs
     * or deleteFavs. Those two methods do not open it themselves, so they need that tap handler to
     * run first; outside that path the field is unset or already closed.
     */
    private SQLiteDatabase dataBase;
    /**
     * Found and given one ad request in onCreate; no other method uses it.
     */
    AdView adView;
    /**
     * A separate TextView in the toolbar area; the matching model block writes the model name into
     * it, and onCreate makes its text white.
     */
    TextView toolbar_title;
    /**
     * Set as the support action bar in onCreate; its navigation icon closes this screen.
     */
    Toolbar toolbar;

    /**
     * Model key read from the "item" extra. onCreate compares it with the literal keys, onClick
     * passes it to ActivityOpel, and the favourites code uses it as the value for the item column
     * of carslist.
     */
    String item;
    /**
     * Value written to the title column of carslist. onCreate assigns it, and addFavs assigns the
     * same literal again just before writing.
     */
    String title;
    /**
     * Path of the asset folder for the chosen model, relative to the assets root. Only a matching
     * model block sets it, and the photo loop in onCreate reads it once.
     */
    private String gallery_directory;


    /**
     * The screen_views layout; shareAsImage turns its drawing cache into the image that is shared.
     */
    private LinearLayout llViews;



    /**
     * Builds the whole screen in one pass: content view and ad, gallery button and toolbar, then
     * the spec text for the chosen item, then the photo strip, then the title string. No other
     * method in this class writes the spec views or the gallery.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before the findViewById calls below, which look views up in
        // this layout.
        setContentView(R.layout.main);


        adView = findViewById(R.id.adView_banner);

        // A default request with no extra targeting settings; loadAd fetches the banner in the
        // background and the layout shows it when it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        Button button1 = findViewById(R.id.button1);
        // The four ids are left, top, right and bottom drawables; zero means none, so only
        // ic_right is drawn, on the right at its own size.
        button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right,0);
        // Because this activity is the listener, the tap arrives in onClick, which starts the next
        // screen only for the button1 id.
        button1.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // The navigation icon and click listener are applied after this call so that they are set
        // on the toolbar once it is serving as the action bar.
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this activity, so the user returns to the screen below it in the
                // back stack.
                finish();
            }
        });

        // Styles the toolbar's own title text; the model name itself is written to toolbar_title,
        // not to the toolbar title.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);


        toolbar_title = findViewById(R.id.toolbar_title);
        // A colour set in code overrides any text colour the layout gives this view.
        toolbar_title.setTextColor(Color.WHITE);


        // Kept as a local because only the photo loop at the end of onCreate adds views to it.
        LinearLayout mygallery = findViewById(R.id.mygallery);

        // Kept in a field because shareAsImage needs it long after onCreate returns.
        llViews = findViewById(R.id.screen_views);

        // 39 views follow, declared final and filled by the model blocks. Read them by position,
        // not by name: value_engine1 gets a label such as "  1.2MT", and value_engine3 gets a
        // string resource such as R.string.hachback. Most of them are filled in runs of three, for
        // example value_fuel, value_fuel1, value_fuel2 and then value_fuel3 to value_fuel5, in the
        // same order as the three labels on value_model, value_engine1 and value_engine2.
        // value_brand, value_engine3, value_engine4, value_engine5, value_size and value_tank take
        // one value each.
        final TextView value_brand = findViewById(R.id.textView1);
        final TextView value_model = findViewById(R.id.textView3);
        final TextView value_engine1 = findViewById(R.id.textView4);
        final TextView value_engine2 = findViewById(R.id.textView5);
        final TextView value_engine3 = findViewById(R.id.textView9);
        final TextView value_engine4 = findViewById(R.id.textView15);
        final TextView value_engine5 = findViewById(R.id.textView21);
        final TextView value_fuel = findViewById(R.id.textView27);
        final TextView value_fuel1 = findViewById(R.id.textView28);
        final TextView value_fuel2 = findViewById(R.id.textView29);
        final TextView value_fuel3 = findViewById(R.id.textView33);
        final TextView value_fuel4 = findViewById(R.id.textView34);
        final TextView value_fuel5 = findViewById(R.id.textView35);
        final TextView value_cilinders = findViewById(R.id.textView39);
        final TextView value_cilinders1 = findViewById(R.id.textView40);
        final TextView value_cilinders2 = findViewById(R.id.textView41);
        final TextView value_cilinders3 = findViewById(R.id.textView45);
        final TextView value_cilinders4 = findViewById(R.id.textView46);
        final TextView value_cilinders5 = findViewById(R.id.textView47);
        final TextView value_transmission = findViewById(R.id.textView51);
        final TextView value_transmission1 = findViewById(R.id.textView52);
        final TextView value_transmission2 = findViewById(R.id.textView53);
        final TextView value_transmission3 = findViewById(R.id.textView57);
        final TextView value_transmission4 = findViewById(R.id.textView58);
        final TextView value_transmission5 = findViewById(R.id.textView59);
        final TextView value_weight = findViewById(R.id.textView63);
        final TextView value_weight1 = findViewById(R.id.textView64);
        final TextView value_weight2 = findViewById(R.id.textView65);
        final TextView value_weight3 = findViewById(R.id.textView69);
        final TextView value_weight4 = findViewById(R.id.textView70);
        final TextView value_weight5 = findViewById(R.id.textView71);
        final TextView value_clearance = findViewById(R.id.textView75);
        final TextView value_clearance1 = findViewById(R.id.textView76);
        final TextView value_clearance2 = findViewById(R.id.textView77);
        final TextView value_clearance3 = findViewById(R.id.textView81);
        final TextView value_clearance4 = findViewById(R.id.textView82);
        final TextView value_clearance5 = findViewById(R.id.textView83);
        final TextView value_size = findViewById(R.id.textView87);
        final TextView value_tank = findViewById(R.id.textView93);

        Intent intent = getIntent();

        // getExtras returns null when the intent carries no extras, and the check below guards
        // against that.
        Bundle arguments = intent.getExtras();
        // Without extras, no model block runs: every spec view and the button keep the text from
        // the layout, and item and gallery_directory stay unset.
        if(arguments!=null){

            // Bundle.getString returns the String stored under "item"; the comparisons below and
            // the later favourites and button code all use this one value.
            item = arguments.getString("item");


            // The model blocks are separate if statements, not an else-if chain, so every
            // comparison runs. The keys are distinct, so at most one block matches. Matching is
            // exact and case-sensitive, so "Ampera" and "Ampera (2017)" are different keys. Every
            // block sets gallery_directory, toolbar_title, value_brand, the button text,
            // value_model, value_engine3, value_fuel, value_transmission, value_weight and
            // value_size. In this block value_engine5 and value_clearance3 to value_clearance5 are
            // not set and keep their layout text.
            if (item.equals("Adam")) {



                // AssetManager paths are relative to the assets root and have no leading slash.
                // The folder literal is written by hand and does not follow from the key, so a new
                // model needs its own unique key and a folder with this exact name.
                gallery_directory = "Opel/adam"; // The name of the folder with photos for this model

                // The title text is a separate literal from the item key; two keys can therefore
                // show the same title, as Ampera and Ampera (2017) do.
                toolbar_title.setText("Opel Adam");

                // The same R.string.germany text is set in every block, so this cell depends on
                // which resource the current locale supplies, not on the model.
                value_brand.setText(getString(R.string.germany));

                // The button text is set only inside a matching block, so with no match the button
                // shows whatever text the layout gives it.
                button1.setText(getString(R.string.gallery));

                // The two leading spaces are part of the displayed label; the other labels set on
                // value_model, value_engine1 and value_engine2 in these blocks start with them
                // too.
                value_model.setText("  1.0MT");

                value_engine1.setText("  1.2MT");

                value_engine2.setText("  1.4MT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine4.setText("125");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.gazoil));

                value_fuel3.setText("998");

                value_fuel4.setText("1229");

                value_fuel5.setText("1398");

                value_cilinders.setText("3");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("115");

                value_cilinders4.setText("70");

                value_cilinders5.setText("87");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                // The prefix comes from the R.string.mkpp resource and follows the locale; the
                // slash and number are literals that stay the same in every language. For example,
                // a resource text T gives "T/6".
                value_transmission3.setText(getString(R.string.mkpp) + "/6");

                value_transmission4.setText(getString(R.string.mkpp) + "/5");

                value_transmission5.setText(getString(R.string.mkpp) + "/5");

                // A dash literal fills a cell that has no value in this table; like all other
                // values here it is plain text, not a number.
                value_weight.setText("-");

                value_weight1.setText("165");

                value_weight2.setText("176");

                value_weight3.setText("-");

                value_weight4.setText("14.9");

                value_weight5.setText("12.5");

                value_clearance.setText("4.3");

                value_clearance1.setText("5");

                value_clearance2.setText("5.5");

                value_size.setText("3698/1720/1484");

                value_tank.setText("35");

            }


            // This block sets all 39 views, including value_engine5 and value_clearance3 to
            // value_clearance5, which the Adam block leaves at their layout text. In the second
            // transmission run, value_transmission4 takes the R.string.akpp prefix while
            // value_transmission3 and value_transmission5 take R.string.mkpp.
            if (item.equals("Agila")) {


                gallery_directory = "Opel/agila"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Agila");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.0MT");

                value_engine1.setText("  1.2AT");

                value_engine2.setText("  1.3dMT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine4.setText("145");

                value_engine5.setText("225");


                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("998");

                value_fuel4.setText("1242");

                value_fuel5.setText("1248");

                value_cilinders.setText("3");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("65");

                value_cilinders4.setText("94");


                value_cilinders5.setText("70");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_transmission4.setText(getString(R.string.akpp) + "/4");

                value_transmission5.setText(getString(R.string.mkpp) + "/5");

                value_weight.setText("160");

                value_weight1.setText("170");

                value_weight2.setText("165");

                value_weight3.setText("14.7");

                value_weight4.setText("14");

                value_weight5.setText("13.9");

                value_clearance.setText("5");

                value_clearance1.setText("5.7");

                value_clearance2.setText("4.5");

                value_clearance3.setText("1050");

                value_clearance4.setText("1050");

                value_clearance5.setText("1050");

                value_size.setText("3740/1680/1590");

                value_tank.setText("45");

            }

            // A sparse block: it sets only the first cell of each run (value_fuel, value_fuel3,
            // value_cilinders, value_cilinders3 and so on) plus value_engine4, value_size and
            // value_tank. No value_clearance view is set. value_transmission3 joins R.string.mkpp
            // with the letter "/V" instead of a digit, and value_fuel uses R.string.electro.
            if (item.equals("Ampera")) {


                gallery_directory = "Opel/ampera"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Ampera");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  Electro CVT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine4.setText("130");

                value_fuel.setText(getString(R.string.electro));

                value_fuel3.setText("1398");

                value_cilinders.setText("4");

                value_cilinders3.setText("86");

                value_transmission.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/V");

                value_weight.setText("161");

                value_weight3.setText("10");

                value_size.setText("4498/1787/1439");

                value_tank.setText("35");

            }

            // Shares its toolbar title with the Ampera block but reads photos from a different
            // folder. It sets even fewer views: no value_cilinders, value_fuel3 or value_tank. It
            // does set value_engine5 and value_clearance3, and value_transmission3 uses
            // R.string.akpp with the suffix "/1".
            if (item.equals("Ampera (2017)")) {


                gallery_directory = "Opel/ampera(2017)"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Ampera");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  Electro AT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine4.setText("130");

                value_engine5.setText("478");

                value_fuel.setText(getString(R.string.electro));

                value_cilinders3.setText("204");

                value_transmission.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.akpp) + "/1");

                value_weight.setText("150");

                value_weight3.setText("7.3");

                value_clearance3.setText("1625");

                value_size.setText("4166/1765/1594");

            }

            // This block sets all 39 views. value_cilinders2 holds the text "V6" where other
            // blocks put digits, which works because every cell is a plain string.
            // value_transmission and value_transmission2 use R.string.poln, and value_engine3 uses
            // R.string.offroad.
            if (item.equals("Antara")) {


                gallery_directory = "Opel/antara"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Antara");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  2.2dAT");

                value_engine1.setText("  2.4MT");

                value_engine2.setText("  3.0AT");

                value_engine3.setText(getString(R.string.offroad));

                value_engine4.setText("200");

                value_engine5.setText("370");

                value_fuel.setText(getString(R.string.dizoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.benoil));

                value_fuel3.setText("2231");

                value_fuel4.setText("2405");

                value_fuel5.setText("3000");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("V6");

                value_cilinders3.setText("184");

                value_cilinders4.setText("167");

                value_cilinders5.setText("249");

                value_transmission.setText(getString(R.string.poln));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.poln));

                value_transmission3.setText(getString(R.string.akpp) + "/6");

                value_transmission4.setText(getString(R.string.mkpp) + "/6");

                value_transmission5.setText(getString(R.string.akpp) + "/6");

                value_weight.setText("191");

                value_weight1.setText("190");

                value_weight2.setText("198");

                value_weight3.setText("10.1");

                value_weight4.setText("10.5");

                value_weight5.setText("8.6");

                value_clearance.setText("7.8");

                value_clearance1.setText("8.8");

                value_clearance2.setText("10.9");

                value_clearance3.setText("1936");

                value_clearance4.setText("1885");

                value_clearance5.setText("1805");

                value_size.setText("4596/1850/1761");

                value_tank.setText("65");

            }
            // This block sets all 39 views, with a dash literal in value_clearance3. value_engine3
            // uses R.string.sedan, shared only with the Insignia block.
            if (item.equals("Astra")) {


                gallery_directory = "Opel/astra"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Astra");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.4MT");

                value_engine1.setText("  1.6AT");

                value_engine2.setText("  1.7dMT");

                value_engine3.setText(getString(R.string.sedan));

                value_engine4.setText("165");

                value_engine5.setText("460");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1398");

                value_fuel4.setText("1598");

                value_fuel5.setText("1686");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("140");

                value_cilinders4.setText("180");

                value_cilinders5.setText("130");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/6");

                value_transmission4.setText(getString(R.string.akpp) + "/6");

                value_transmission5.setText(getString(R.string.mkpp) + "/6");

                value_weight.setText("207");

                value_weight1.setText("213");

                value_weight2.setText("203");

                value_weight3.setText("10.2");

                value_weight4.setText("9.2");

                value_weight5.setText("10.8");

                value_clearance.setText("5.6");

                value_clearance1.setText("7.2");

                value_clearance2.setText("4.2");

                value_clearance3.setText("-");

                value_clearance4.setText("1470");

                value_clearance5.setText("1450");

                value_size.setText("4658/1814/1500");

                value_tank.setText("56");

            }
            // Sets value_engine4 but not value_engine5, and never sets value_tank, so those two
            // keep their layout text. value_engine3 uses R.string.cabrio, which no other block
            // uses.
            if (item.equals("Cascada")) {


                gallery_directory = "Opel/cascada"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Cascada");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.4MT");

                value_engine1.setText("  1.6AT");

                value_engine2.setText("  2.0dMT");

                value_engine3.setText(getString(R.string.cabrio));

                value_engine4.setText("145");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1362");

                value_fuel4.setText("1598");

                value_fuel5.setText("1956");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("120");

                value_cilinders4.setText("170");

                value_cilinders5.setText("195");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/6");

                value_transmission4.setText(getString(R.string.akpp) + "/6");

                value_transmission5.setText(getString(R.string.mkpp) + "/6");

                value_weight.setText("195");

                value_weight1.setText("217");

                value_weight2.setText("230");

                value_weight3.setText("11.9");

                value_weight4.setText("9.9");

                value_weight5.setText("12.5");

                value_clearance.setText("4.3");

                value_clearance1.setText("5");

                value_clearance2.setText("9.4");

                value_clearance3.setText("6.5");

                value_clearance4.setText("7.2");

                value_clearance5.setText("5.3");

                value_size.setText("4696/1839/1443");

            }
            // The reverse of Cascada: value_engine5 is set and value_engine4 is not. Every other
            // view, value_tank included, gets a value, and value_engine3 uses R.string.minivan.
            if (item.equals("Combo")) {


                gallery_directory = "Opel/combo"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Combo");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.4MT");

                value_engine1.setText("  1.6dAT");

                value_engine2.setText("  2.0dMT");

                value_engine3.setText(getString(R.string.minivan));

                value_engine5.setText("790");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.dizoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1364");

                value_fuel4.setText("1598");

                value_fuel5.setText("1956");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("95");

                value_cilinders4.setText("90");

                value_cilinders5.setText("135");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_transmission4.setText(getString(R.string.akpp) + "/5");

                value_transmission5.setText(getString(R.string.mkpp) + "/6");

                value_weight.setText("161");

                value_weight1.setText("158");

                value_weight2.setText("179");

                value_weight3.setText("15.4");

                value_weight4.setText("14.9");

                value_weight5.setText("11.3");

                value_clearance.setText("7.2");

                value_clearance1.setText("5");

                value_clearance2.setText("5.7");

                value_clearance3.setText("1315");

                value_clearance4.setText("1410");

                value_clearance5.setText("1450");

                value_size.setText("4390/1831/1845");

                value_tank.setText("60");

            }
            // This block sets all 39 views with no dash placeholders. Its first label is "
            // 1.0MT", the same as in the Adam and Agila blocks.
            if (item.equals("Corsa")) {


                gallery_directory = "Opel/corsa"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Corsa");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.0MT");

                value_engine1.setText("  1.4AT");

                value_engine2.setText("  1.7dMT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine4.setText("150");

                value_engine5.setText("285");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("998");

                value_fuel4.setText("1398");

                value_fuel5.setText("1686");

                value_cilinders.setText("3");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("65");

                value_cilinders4.setText("100");

                value_cilinders5.setText("130");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_transmission4.setText(getString(R.string.akpp) + "/4");

                value_transmission5.setText(getString(R.string.mkpp) + "/6");

                value_weight.setText("155");

                value_weight1.setText("155");

                value_weight2.setText("190");

                value_weight3.setText("18.2");

                value_weight4.setText("18.2");

                value_weight5.setText("10.7");

                value_clearance.setText("5");

                value_clearance1.setText("5");

                value_clearance2.setText("4.6");

                value_clearance3.setText("1145");

                value_clearance4.setText("1163");

                value_clearance5.setText("1170");

                value_size.setText("3999/1737/1488");

                value_tank.setText("45");

            }

            // This block sets all 39 views. value_model and value_engine1 both get the label "
            // 1.2MT", so two columns share a heading and are told apart only by the values beneath
            // them.
            if (item.equals("Crossland X")) {


                gallery_directory = "Opel/crossland_x"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Crossland X");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.2MT");

                value_engine1.setText("  1.2MT");

                value_engine2.setText("  1.6dMT");

                value_engine3.setText(getString(R.string.offroad));

                value_engine4.setText("200");

                value_engine5.setText("410");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1199");

                value_fuel4.setText("1199");

                value_fuel5.setText("1560");

                value_cilinders.setText("3");

                value_cilinders1.setText("3");

                value_cilinders2.setText("4");

                value_cilinders3.setText("81");

                value_cilinders4.setText("130");

                value_cilinders5.setText("120");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_transmission4.setText(getString(R.string.mkpp) + "/6");

                value_transmission5.setText(getString(R.string.mkpp) + "/6");

                value_weight.setText("170");

                value_weight1.setText("206");

                value_weight2.setText("187");

                value_weight3.setText("14");

                value_weight4.setText("9.1");

                value_weight5.setText("9.9");

                value_clearance.setText("5.2");

                value_clearance1.setText("5.1");

                value_clearance2.setText("4");

                value_clearance3.setText("1163");

                value_clearance4.setText("1274");

                value_clearance5.setText("1319");

                value_size.setText("4212/1825/1605");

                value_tank.setText("45");

            }

            // value_engine4 is not set; everything else, value_tank included, is. value_model,
            // value_engine1 and value_engine2 get one petrol-suffixed and two "d" labels, and the
            // fuel run follows that with R.string.benoil then R.string.dizoil twice.
            if (item.equals("Grandland X")) {



                gallery_directory = "Opel/grandland_x"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Grandland X");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.2MT");

                value_engine1.setText("  1.6dMT");

                value_engine2.setText("  1.6dAT");

                value_engine3.setText(getString(R.string.offroad));

                value_engine5.setText("514");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.dizoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1199");

                value_fuel4.setText("1560");

                value_fuel5.setText("1560");

                value_cilinders.setText("3");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("130");

                value_cilinders4.setText("120");

                value_cilinders5.setText("120");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/6");

                value_transmission4.setText(getString(R.string.mkpp) + "/6");

                value_transmission5.setText(getString(R.string.akpp) + "/6");

                value_weight.setText("188");

                value_weight1.setText("189");

                value_weight2.setText("185");

                value_weight3.setText("11.1");

                value_weight4.setText("11.8");

                value_weight5.setText("12.2");

                value_clearance.setText("5.4");

                value_clearance1.setText("4.3");

                value_clearance2.setText("4.6");

                value_clearance3.setText("1350");

                value_clearance4.setText("1392");

                value_clearance5.setText("1430");

                value_size.setText("4477/1906/1609");

                value_tank.setText("53");

            }

            // Only the first cell of each run is set here, along with value_engine4,
            // value_engine5, value_clearance, value_clearance3, value_size and value_tank.
            // value_transmission uses R.string.zad, which only this block and Speedster use.
            if (item.equals("GT")) {


                gallery_directory = "Opel/gt"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel GT");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  2.0MT");

                value_engine3.setText(getString(R.string.rodster));

                value_engine4.setText("91");

                value_engine5.setText("141");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel3.setText("1998");

                value_cilinders.setText("4");

                value_cilinders3.setText("264");

                value_transmission.setText(getString(R.string.zad));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_weight.setText("230");

                value_weight3.setText("5.7");

                value_clearance.setText("9.2");

                value_clearance3.setText("1406");

                value_size.setText("4100/1813/1274");

                value_tank.setText("45");

            }

            // This block sets all 39 views. value_cilinders2 is the text "V6", and
            // value_transmission2 uses R.string.poln while the two cells before it use
            // R.string.pered.
            if (item.equals("Insignia")) {


                gallery_directory = "Opel/insignia"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Insignia");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.6MT");

                value_engine1.setText("  2.0dAT");

                value_engine2.setText("  2.8AT");

                value_engine3.setText(getString(R.string.sedan));

                value_engine4.setText("160");

                value_engine5.setText("500");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.dizoil));

                value_fuel2.setText(getString(R.string.benoil));

                value_fuel3.setText("1598");

                value_fuel4.setText("1956");

                value_fuel5.setText("2792");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("V6");

                value_cilinders3.setText("170");

                value_cilinders4.setText("190");

                value_cilinders5.setText("325");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.poln));

                value_transmission3.setText(getString(R.string.mkpp) + "/6");

                value_transmission4.setText(getString(R.string.akpp) + "/6");

                value_transmission5.setText(getString(R.string.akpp) + "/6");

                value_weight.setText("220");

                value_weight1.setText("230");

                value_weight2.setText("250");

                value_weight3.setText("9.2");

                value_weight4.setText("8.8");

                value_weight5.setText("6.3");

                value_clearance.setText("5.9");

                value_clearance1.setText("5.8");

                value_clearance2.setText("11.4");

                value_clearance3.setText("1613");

                value_clearance4.setText("1701");

                value_clearance5.setText("1810");

                value_size.setText("4842/1858/1498");

                value_tank.setText("70");

            }

            // Same toolbar title as the Insignia block, with its own photo folder. value_engine4
            // and value_clearance3 to value_clearance5 are not set. value_transmission3 reads
            // R.string.akpp with suffix "/8", the only "/8" in the file.
            if (item.equals("Insignia (2017)")) {


                gallery_directory = "Opel/insignia(2017)"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Insignia");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.5MT");

                value_engine1.setText("  1.6dMT");

                value_engine2.setText("  2.0AT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine5.setText("490");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.dizoil));

                value_fuel2.setText(getString(R.string.benoil));

                value_fuel3.setText("1490");

                value_fuel4.setText("1598");

                value_fuel5.setText("1998");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("140");

                value_cilinders4.setText("110");

                value_cilinders5.setText("260");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.poln));

                value_transmission3.setText(getString(R.string.akpp) + "/8");

                value_transmission4.setText(getString(R.string.mkpp) + "/6");

                value_transmission5.setText(getString(R.string.mkpp) + "/6");

                value_weight.setText("210");

                value_weight1.setText("205");

                value_weight2.setText("250");

                value_weight3.setText("9.9");

                value_weight4.setText("11.6");

                value_weight5.setText("7.3");

                value_clearance.setText("5.9");

                value_clearance1.setText("4");

                value_clearance2.setText("8.6");

                value_size.setText("4897/1863/1455");

                value_tank.setText("62");

            }

            // The toolbar title leaves out the "(2016)" that is part of the key. Like GT, this
            // block fills only the first cell of each run, but it sets value_engine5 and not
            // value_engine4.
            if (item.equals("Karl (2016)")) {

                gallery_directory = "Opel/karl(2016)"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Karl");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.0MT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine5.setText("195");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel3.setText("999");

                value_cilinders.setText("3");

                value_cilinders3.setText("75");

                value_transmission.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_weight.setText("170");

                value_weight3.setText("15.5");

                value_clearance.setText("4.5");

                value_clearance3.setText("939");

                value_size.setText("3675/1604/1476");

                value_tank.setText("32");
            }


            // This block sets all 39 views. The label order starts with a "d" label and the fuel
            // run follows it: R.string.dizoil, R.string.benoil, R.string.dizoil.
            if (item.equals("Meriva")) {


                gallery_directory = "Opel/meriva"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Meriva");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.3dMT");

                value_engine1.setText("  1.4AT");

                value_engine2.setText("  1.7dAT");

                value_engine3.setText(getString(R.string.minivan));

                value_engine4.setText("140");

                value_engine5.setText("400");

                value_fuel.setText(getString(R.string.dizoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1248");

                value_fuel4.setText("1398");

                value_fuel5.setText("1686");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("75");

                value_cilinders4.setText("140");

                value_cilinders5.setText("110");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/6");

                value_transmission4.setText(getString(R.string.akpp) + "/6");

                value_transmission5.setText(getString(R.string.akpp) + "/6");

                value_weight.setText("168");

                value_weight1.setText("185");

                value_weight2.setText("180");

                value_weight3.setText("13.8");

                value_weight4.setText("11.9");

                value_weight5.setText("13.5");

                value_clearance.setText("4.9");

                value_clearance1.setText("7.2");

                value_clearance2.setText("6.1");

                value_clearance3.setText("1286");

                value_clearance4.setText("1330");

                value_clearance5.setText("1300");

                value_size.setText("4288/1912/1615");

                value_tank.setText("54");

            }

            // This block sets all 39 views. Dash literals go into value_weight1 and value_weight4,
            // the same position in the two weight runs.
            if (item.equals("Mokka")) {


                gallery_directory = "Opel/mokka"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Mokka");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.4AT");

                value_engine1.setText("  1.7dMT");

                value_engine2.setText("  1.8AT");

                value_engine3.setText(getString(R.string.offroad));

                value_engine4.setText("190");

                value_engine5.setText("356");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.dizoil));

                value_fuel2.setText(getString(R.string.benoil));

                value_fuel3.setText("1398");

                value_fuel4.setText("1686");

                value_fuel5.setText("1796");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("140");

                value_cilinders4.setText("130");

                value_cilinders5.setText("140");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.poln));

                value_transmission3.setText(getString(R.string.akpp) + "/6");

                value_transmission4.setText(getString(R.string.mkpp) + "/6");

                value_transmission5.setText(getString(R.string.akpp) + "/6");

                value_weight.setText("187");

                value_weight1.setText("-");

                value_weight2.setText("180");

                value_weight3.setText("10.7");

                value_weight4.setText("-");

                value_weight5.setText("11.1");

                value_clearance.setText("6.7");

                value_clearance1.setText("4.7");

                value_clearance2.setText("7.9");

                value_clearance3.setText("1394");

                value_clearance4.setText("1447");

                value_clearance5.setText("1457");

                value_size.setText("4278/1777/1658");

                value_tank.setText("54");

            }
            // Same toolbar title as Mokka, different folder. This block sets all 39 views, and
            // value_model and value_engine1 both read "  1.4AT". value_transmission1 and
            // value_transmission2 use R.string.poln.
            if (item.equals("Mokka (2016)")) {


                gallery_directory = "Opel/mokka(2016)"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Mokka");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.4AT");

                value_engine1.setText("  1.4AT");

                value_engine2.setText("  1.6dMT");

                value_engine3.setText(getString(R.string.offroad));

                value_engine4.setText("158");

                value_engine5.setText("356");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1364");

                value_fuel4.setText("1399");

                value_fuel5.setText("1598");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("140");

                value_cilinders4.setText("152");

                value_cilinders5.setText("136");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.poln));

                value_transmission2.setText(getString(R.string.poln));

                value_transmission3.setText(getString(R.string.akpp) + "/6");

                value_transmission4.setText(getString(R.string.akpp) + "/6");

                value_transmission5.setText(getString(R.string.mkpp) + "/6");

                value_weight.setText("191");

                value_weight1.setText("193");

                value_weight2.setText("187");

                value_weight3.setText("10.7");

                value_weight4.setText("9.7");

                value_weight5.setText("10.3");

                value_clearance.setText("6.5");

                value_clearance1.setText("6.7");

                value_clearance2.setText("4.7");

                value_clearance3.setText("1409");

                value_clearance4.setText("1481");

                value_clearance5.setText("1504");

                value_size.setText("4275/1781/1658");

                value_tank.setText("53");

            }

            // This block sets all 39 views, with a dash in value_clearance5. Many of its values
            // are the same literals as in the Vectra block; the two blocks are separate, so a
            // change to one does not affect the other.
            if (item.equals("Signum")) {


                gallery_directory = "Opel/signum"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Signum");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.8MT");

                value_engine1.setText("  2.2dMT");

                value_engine2.setText("  3.2AT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine4.setText("130");

                value_engine5.setText("365");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.dizoil));

                value_fuel2.setText(getString(R.string.benoil));

                value_fuel3.setText("1796");

                value_fuel4.setText("2171");

                value_fuel5.setText("3175");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("V6");

                value_cilinders3.setText("122");

                value_cilinders4.setText("125");

                value_cilinders5.setText("211");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_transmission4.setText(getString(R.string.mkpp) + "/5");

                value_transmission5.setText(getString(R.string.akpp) + "/5");

                value_weight.setText("197");

                value_weight1.setText("201");

                value_weight2.setText("235");

                value_weight3.setText("12.2");

                value_weight4.setText("11.2");

                value_weight5.setText("8.5");

                value_clearance.setText("7.9");

                value_clearance1.setText("6.3");

                value_clearance2.setText("10.7");

                value_clearance3.setText("1480");

                value_clearance4.setText("1610");

                value_clearance5.setText("-");

                value_size.setText("4636/1798/1466");

                value_tank.setText("60");

            }

            // Sets the first two cells of each run but not the third: value_engine2, value_fuel2,
            // value_fuel5, value_cilinders2, value_cilinders5, value_transmission2,
            // value_transmission5, value_weight2 and value_weight5 keep their layout text. In the
            // clearance runs only value_clearance3 and value_clearance4 are set. value_engine3
            // uses R.string.coupe.
            if (item.equals("Speedster")) {


                gallery_directory = "Opel/speedster"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Speedster");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  2.0MT");

                value_engine1.setText("  2.2MT");

                value_engine3.setText(getString(R.string.coupe));

                value_engine4.setText("140");

                value_engine5.setText("206");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel3.setText("1998");

                value_fuel4.setText("2198");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders3.setText("200");

                value_cilinders4.setText("147");

                value_transmission.setText(getString(R.string.zad));

                value_transmission1.setText(getString(R.string.zad));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_transmission4.setText(getString(R.string.mkpp) + "/5");

                value_weight.setText("243");

                value_weight1.setText("206");

                value_weight3.setText("4.9");

                value_weight4.setText("5.9");

                value_clearance3.setText("930");

                value_clearance4.setText("870");

                value_size.setText("3786/1884/1117");

                value_tank.setText("36");

            }

            // This block sets all 39 views, with dashes in value_clearance and value_clearance4.
            // value_engine3 uses R.string.rodster, as the GT block does.
            if (item.equals("Tigra")) {


                gallery_directory = "Opel/tigra"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Tigra");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.3dMT");

                value_engine1.setText("  1.4AT");

                value_engine2.setText("  1.8MT");

                value_engine3.setText(getString(R.string.rodster));

                value_engine4.setText("140");

                value_engine5.setText("250");

                value_fuel.setText(getString(R.string.dizoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.benoil));

                value_fuel3.setText("1248");

                value_fuel4.setText("1364");

                value_fuel5.setText("1796");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("70");

                value_cilinders4.setText("90");

                value_cilinders5.setText("125");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_transmission4.setText(getString(R.string.akpp) + "/5");

                value_transmission5.setText(getString(R.string.mkpp) + "/5");

                value_weight.setText("167");

                value_weight1.setText("178");

                value_weight2.setText("204");

                value_weight3.setText("15.5");

                value_weight4.setText("13.4");

                value_weight5.setText("9.4");

                value_clearance.setText("-");

                value_clearance1.setText("6");

                value_clearance2.setText("7.7");

                value_clearance3.setText("1210");

                value_clearance4.setText("-");

                value_clearance5.setText("1265");

                value_size.setText("3921/1685/1364");

                value_tank.setText("45");

            }

            // This block sets all 39 views, with dashes in value_clearance4 and value_clearance5.
            // The transmission run ends with two R.string.akpp cells, where the Signum block has
            // one.
            if (item.equals("Vectra")) {


                gallery_directory = "Opel/vectra"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Vectra");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.8MT");

                value_engine1.setText("  2.2dAT");

                value_engine2.setText("  3.2AT");

                value_engine3.setText(getString(R.string.hachback));

                value_engine4.setText("130");

                value_engine5.setText("500");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.dizoil));

                value_fuel2.setText(getString(R.string.benoil));

                value_fuel3.setText("1796");

                value_fuel4.setText("2171");

                value_fuel5.setText("3175");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("V6");

                value_cilinders3.setText("122");

                value_cilinders4.setText("125");

                value_cilinders5.setText("211");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/5");

                value_transmission4.setText(getString(R.string.akpp) + "/5");

                value_transmission5.setText(getString(R.string.akpp) + "/5");

                value_weight.setText("205");

                value_weight1.setText("202");

                value_weight2.setText("246");

                value_weight3.setText("11.2");

                value_weight4.setText("11.8");

                value_weight5.setText("8");

                value_clearance.setText("7.9");

                value_clearance1.setText("7.2");

                value_clearance2.setText("10.4");

                value_clearance3.setText("1315");

                value_clearance4.setText("-");

                value_clearance5.setText("-");

                value_size.setText("4611/1798/1460");

                value_tank.setText("61");

            }

            // The toolbar title leaves out the key's "(2016)". value_model, value_engine1 and
            // value_engine2 all get "  1.6dMT". value_engine4 and value_weight3 to value_weight5
            // are not set, while every value_clearance cell is.
            if (item.equals("Vivaro (2016)")) {


                gallery_directory = "Opel/vivaro(2016)"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Vivaro");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.6dMT");

                value_engine1.setText("  1.6dMT");

                value_engine2.setText("  1.6dMT");

                value_engine3.setText(getString(R.string.minivan));

                value_engine5.setText("1000");

                value_fuel.setText(getString(R.string.dizoil));

                value_fuel1.setText(getString(R.string.dizoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1598");

                value_fuel4.setText("1598");

                value_fuel5.setText("1598");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("90");

                value_cilinders4.setText("120");

                value_cilinders5.setText("140");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/6");

                value_transmission4.setText(getString(R.string.mkpp) + "/6");

                value_transmission5.setText(getString(R.string.mkpp) + "/6");

                value_weight.setText("153");

                value_weight1.setText("168");

                value_weight2.setText("180");

                value_clearance.setText("6.6");

                value_clearance1.setText("6.6");

                value_clearance2.setText("6.2");

                value_clearance3.setText("1665");

                value_clearance4.setText("1665");

                value_clearance5.setText("1665");

                value_size.setText("4998/1956/1971");

                value_tank.setText("80");

            }

            // This block sets all 39 views, with a dash in value_clearance4. It shares its toolbar
            // title with the Zafira (2016) block, and only gallery_directory and the spec values
            // tell the two apart.
            if (item.equals("Zafira")) {


                gallery_directory = "Opel/zafira"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Zafira");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.4AT");

                value_engine1.setText("  1.8MT");

                value_engine2.setText("  2.0dAT");

                value_engine3.setText(getString(R.string.minivan));

                value_engine4.setText("165");

                value_engine5.setText("710");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1398");

                value_fuel4.setText("1796");

                value_fuel5.setText("1956");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("140");

                value_cilinders4.setText("140");

                value_cilinders5.setText("165");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.akpp) + "/6");

                value_transmission4.setText(getString(R.string.mkpp) + "/5");

                value_transmission5.setText(getString(R.string.akpp) + "/6");

                value_weight.setText("197");

                value_weight1.setText("195");

                value_weight2.setText("205");

                value_weight3.setText("10.9");

                value_weight4.setText("11.7");

                value_weight5.setText("9.9");

                value_clearance.setText("7.2");

                value_clearance1.setText("7.2");

                value_clearance2.setText("6");

                value_clearance3.setText("1613");

                value_clearance4.setText("-");

                value_clearance5.setText("1733");

                value_size.setText("4657/1928/1987");

                value_tank.setText("58");

            }

            // Sets every view except value_engine4. value_engine5 holds "152", a much smaller
            // literal than Zafira's "710" in the same cell; the values are shown exactly as
            // written, with no parsing or range check.
            if (item.equals("Zafira (2016)")) {


                gallery_directory = "Opel/zafira(2016)"; // The name of the folder with photos for this model

                toolbar_title.setText("Opel Zafira");

                value_brand.setText(getString(R.string.germany));

                button1.setText(getString(R.string.gallery));

                value_model.setText("  1.4MT");

                value_engine1.setText("  1.6MT");

                value_engine2.setText("  2.0dAT");

                value_engine3.setText(getString(R.string.minivan));

                value_engine5.setText("152");

                value_fuel.setText(getString(R.string.benoil));

                value_fuel1.setText(getString(R.string.benoil));

                value_fuel2.setText(getString(R.string.dizoil));

                value_fuel3.setText("1364");

                value_fuel4.setText("1598");

                value_fuel5.setText("1956");

                value_cilinders.setText("4");

                value_cilinders1.setText("4");

                value_cilinders2.setText("4");

                value_cilinders3.setText("120");

                value_cilinders4.setText("200");

                value_cilinders5.setText("170");

                value_transmission.setText(getString(R.string.pered));

                value_transmission1.setText(getString(R.string.pered));

                value_transmission2.setText(getString(R.string.pered));

                value_transmission3.setText(getString(R.string.mkpp) + "/6");

                value_transmission4.setText(getString(R.string.mkpp) + "/6");

                value_transmission5.setText(getString(R.string.akpp) + "/6");

                value_weight.setText("190");

                value_weight1.setText("220");

                value_weight2.setText("205");

                value_weight3.setText("11.9");

                value_weight4.setText("8.8");

                value_weight5.setText("10.1");

                value_clearance.setText("6.7");

                value_clearance1.setText("7.2");

                value_clearance2.setText("6.1");

                value_clearance3.setText("1628");

                value_clearance4.setText("1664");

                value_clearance5.setText("1803");

                value_size.setText("4666/1884/1660");

                value_tank.setText("58");

            }

        }

        // Load every photo of the selected model into the gallery strip
        try {
            // The AssetManager reads files packaged under the app's assets folder; nothing here
            // writes to it.
            AssetManager assetManager = getAssets();

            // list returns bare entry names, not paths, in the order the AssetManager gives. A
            // folder with no entries gives an empty array, so the loop adds no images. An
            // IOException from listing, opening or closing ends the loop in the catch below, and
            // images already added stay in the strip.
            String[] files = assetManager.list(gallery_directory);

            for (String filename : files) {

                // The full asset path is built again by joining the folder and the bare name with
                // "/".
                InputStream istr = assetManager.open(gallery_directory + "/" + filename);
                // The image is decoded at its stored resolution with no sampling. decodeStream
                // returns null for data it cannot decode, and the image view is then still added,
                // with nothing to show.
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                // The stream is closed straight after decoding, because the bitmap now holds the
                // pixels.
                istr.close();

                ImageView image = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams takes raw pixels, so each box is 430 by 275 pixels
                // whatever the screen density, and its physical size changes from device to
                // device.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the picture to fill the box while keeping its aspect ratio
                // and trims whatever overflows, so every photo fills the same size box.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bitmap);
                // The padding is inside the 275-pixel box: 275 - 70 - 70 leaves 135 pixels of
                // height for the picture and 430 - 10 - 10 leaves 410 of width, and the crop is
                // applied to that inner area.
                image.setPadding(10, 70, 10, 70);

                // Views are appended in the order list returned, so that order sets the order of
                // the strip.
                mygallery.addView(image);

            }
        } catch (IOException e) {
        }


        // addFavs sets title to the same literal before inserting, so the stored value does not
        // depend on this assignment having run.
        title = "Opel"; // Define a variable "title" that will be used to write to the database
    }

    /**
     * Starts the next screen for the gallery button. item goes with it, so that screen receives
     * the same key this one matched.
     */
    @Override
    public void onClick(View v) {


        // Only the button1 id leads anywhere; taps on any other view that uses this listener do
        // nothing.
        switch (v.getId()) {
            case R.id.button1:

                // An explicit intent naming ActivityOpel, so no other app can receive it.
                Intent intent1 = new Intent(getApplicationContext(), ActivityOpel.class);

                intent1.putExtra("item", item); // Pass the value -item- on the next Activity
                startActivity(intent1);

            default:
                break;
        }
    }

    /**
     * Adds the menu_main items to the action bar; onOptionsItemSelected handles the favs and share
     * ids from it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Toggles the favourite state of item or starts a share. Either way it returns the superclass
     * result, so this method does not report the tap as consumed itself.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The item id picks the action; ids other than favs and share go straight to the
        // superclass.
        int id = menuItem.getItemId();

        if (id == R.id.favs) {

            // A new helper is created on every favourites tap; the handle it opens is stored in
            // dataBase so addFavs or deleteFavs can use it and then close it.
            DBHelper dbHelper = new DBHelper(this);

            // Connect to the database
            dataBase = dbHelper.getWritableDatabase();

            // Whether carslist already holds a row for this item decides whether this tap adds
            // or removes.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(item)}) > 0){

                // The icon shows the state after this tap: the add_favs icon once the row is
                // removed, the favs icon once it is added. The checked flag is kept in step with
                // it.
                menuItem.setIcon(R.drawable.add_favs);

                menuItem.setChecked(false);

                // deleteFavs removes the rows and closes dataBase, ending the handle opened above.
                OpelActivty.this.deleteFavs();

            }

            else{

                menuItem.setIcon(R.drawable.favs);

                menuItem.setChecked(true);

                // addFavs inserts one row and closes dataBase. The count check above keeps
                // repeated taps from adding the same item twice, because a second tap finds the
                // row and removes it instead.
                OpelActivty.this.addFavs();

            }

        }

        else if (id == R.id.share) {

            // Sharing needs no database, so this branch opens none.
            OpelActivty.this.shareAsImage();
        }

        // Called for every id, so the superclass still gets to handle ids this method does not
        // match.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Requires dataBase to be open, which onOptionsItemSelected does just before calling this. It
     * writes one carslist row with the title and item columns, then closes the handle.
     */
    public void addFavs(){

        title = "Opel"; // Define a variable "title" that will be used to write to the database

        ContentValues values = new ContentValues();

        values.put("title", title);
        values.put("item", item);
        System.out.println("");

        // insert adds a new row on each call and does no duplicate check of its own; uniqueness
        // per item comes only from the count query in the caller.
        dataBase.insert("carslist", null, values);

        // Closing here means the next favourites tap has to open a new handle, which
        // onOptionsItemSelected does.
        dataBase.close();

        // The toast text is a fixed English literal, not a string resource, so it is not
        // translated.
        Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Requires the open dataBase handle set by onOptionsItemSelected. It deletes every carslist
     * row whose item column equals item, so any duplicate rows go as well, and then closes the
     * handle.
     */
    public void deleteFavs(){

        dataBase.delete("carslist","item=?" ,new String[]{String.valueOf(item)});

        dataBase.close();

        Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Saves the current screen_views layout as a uniquely named JPEG, lets the media scanner know
     * about it, and offers it through a share chooser. On any write failure it shows an error
     * toast and stops before the scan and share.
     */
    public void shareAsImage(){

        // With the drawing cache on, getDrawingCache can give back a bitmap of the view as it is
        // currently drawn.
        llViews.setDrawingCacheEnabled(true);

        // The bitmap belongs to the view's cache and is only valid while the cache stays enabled.
        // That is why each path turns the cache off only after the bitmap has been written or the
        // write has failed.
        Bitmap bitmap = llViews.getDrawingCache();

        // The folder sits at the root of external storage and is named a dot followed by the
        // app_name text; a leading dot marks a hidden folder by common file-system convention.
        File file1 = new File(Environment.getExternalStorageDirectory().toString() +
                "/."+getString(R.string.app_name));

        // mkdirs creates any missing parents and returns false when the folder already exists. The
        // result is not checked here; a folder that cannot be created makes the FileOutputStream
        // below fail, and the catch handles that.
        file1.mkdirs();

        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A name
        // already used by an earlier share is drawn again, so the old file is kept.
        File file = new File(file1, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(file1, "photo-" + new Random().nextInt(10000) + ".jpg");

        // Any exception while opening, compressing or closing is caught and reported with a toast,
        // and the scan and share steps after this block are then skipped.
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // Quality 100 is the highest JPEG setting. A false return from compress is turned into
            // an IOException so that it goes through the same catch as stream errors.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // Flushed before try-with-resources closes the stream at the end of the block.
            out.flush();
        }

        catch (Exception e)
        {
            // The cache is turned off on the error path too, so every call that turns it on also
            // turns it off.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }

        // The scan broadcast asks the media scanner to index the new file so that gallery apps can
        // list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // FileProvider.getUriForFile works only if this authority, the package name plus the fixed
        // suffix, matches a provider declared for the app. That provider's path configuration must
        // cover the hidden folder; otherwise the call throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(OpelActivty.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        // A single-item ACTION_SEND whose EXTRA_STREAM is the content URI, labelled image/jpeg so
        // the chooser lists apps that accept images.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");

        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, so older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead. setFlags replaces any flags already on the
        // intent rather than adding to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // createChooser makes the system show its app picker titled with R.string.share, even when
        // the user has a default app for images.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // Turning off the cache frees the bitmap; the JPEG on disk stays for the app that receives
        // the share.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only calls the superclass; nothing in this class is refreshed on resume, so the spec views
     * and gallery keep what onCreate set.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Only calls the superclass. The database handle is closed in addFavs or deleteFavs rather
     * than here, and the cached share bitmap is released at the end of shareAsImage.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
