/*
 * Shows a fixed spec sheet and a photo strip for one model, chosen by the "item" string extra, and
 * lets the user favorite or share the screen. onCreate compares that string with a chain of
 * literal names, fills the TextViews and picks an asset folder, then decodes each file in that
 * folder into an ImageView added to the gallery layout. The toolbar menu adds or removes a row
 * keyed by item in the carslist table; it opens the database on each tap, and addFavs or
 * deleteFavs closes it. shareAsImage saves the screen_views layout as a JPEG and offers it through
 * a share chooser, and the button passes the same item string on to ActivityBMW.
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

import com.soltavex.carsinfo.activity.ActivityBMW;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so onClick serves every view registered with
 * setOnClickListener(this). In the code shown, only button1 is registered that way; the toolbar's
 * back arrow uses its own anonymous listener.
 */
public class BMWActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set as the support action bar in onCreate, which is what lets onCreateOptionsMenu place the
     * menu_main items on it.
     */
    Toolbar toolbar;

    /**
     * These names are shared by the count query in onOptionsItemSelected, the insert in addFavs
     * and the delete in deleteFavs. If one is changed, all three must still name the same table
     * and columns, and those must exist in the database that DBHelper opens.
     */
    private static final String TABLE_CARSLIST = "carslist";
    private static final String KEY_TITLE = "title";
    private static final String KEY_ITEM = "item";

    /**
     * item holds the raw extra from the launching Intent. It is the key for the branch choice, for
     * the favorites row and for the extra passed to ActivityBMW, and it stays null when the Intent
     * has no extras. title is set to "BMW" at the end of onCreate and again in addFavs;
     * search_title is built once, at the end of onCreate.
     */
    String title, item, search_title;

    /**
     * Both are assigned only when the favorites menu item is tapped. addFavs and deleteFavs close
     * dataBase after their single write, so each tap builds a fresh helper and database. Calling
     * either method without that step first finds dataBase null or already closed.
     */
    private DBHelper mHelper;
    private SQLiteDatabase dataBase;

    /**
     * A separate TextView inside the toolbar layout that shows the model name. The branches write
     * to it instead of calling setTitle on the toolbar.
     */
    TextView toolbarTitle;
    AdView adView;

    /**
     * The container that shareAsImage captures through its drawing cache, so whatever it shows
     * when Share is tapped is what the shared picture contains.
     */
    private LinearLayout llViews;

    /**
     * Asset path relative to the assets root. The matched branch sets it, and the loop at the end
     * of onCreate reads it once; it stays null when no branch matches.
     */
    private String galleryDirectoryName;

    /**
     * Builds the whole screen in one pass: ad, button, toolbar, spec values, gallery images, then
     * the title strings. The branch chain must run before the gallery loop, because that loop
     * reads galleryDirectoryName and only a branch sets it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner is found by id in the main layout inflated just above, so setContentView has
        // to come first or findViewById returns nothing to load into.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request is built with no extra settings. loadAd returns at once and the ad fills the
        // banner later, so nothing below waits for it.
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // The zeros leave the left, top and bottom drawables empty and put ic_right on the right
        // side only. The button's label is written later by the matched branch.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Registers this activity as the listener, so taps reach onClick below, which switches on
        // the view id.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before the options menu is built, because
        // onCreateOptionsMenu inflates into this toolbar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity and returns to whatever started it; no state is saved
                // first.
                finish();
            }
        });
        // The text appearance applies to the toolbar's own title. The visible model name goes into
        // toolbarTitle, a separate view found next, whose colour is forced to white in code
        // whatever the layout says.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // mGallery is the strip the image loop adds to and is needed only within onCreate. llViews
        // is kept in a field because shareAsImage reads it later.
        LinearLayout mGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The branches fill these views with plain strings. t3, t4 and t5 hold up to three variant
        // labels. From t27 on, values come in triples such as t27/t28/t29 and t33/t34/t35, one per
        // label in the same order: the i3 branch sets two labels and only the first two cells of
        // each triple, and the i8 and Z8 branches set one label and only the first cell. t1, t9,
        // t15, t21, t87 and t93 take one value each.
        final TextView t1 = findViewById(R.id.textView1);
        final TextView t3 = findViewById(R.id.textView3);
        final TextView t4 = findViewById(R.id.textView4);
        final TextView t5 = findViewById(R.id.textView5);
        final TextView t9 = findViewById(R.id.textView9);
        final TextView t15 = findViewById(R.id.textView15);
        final TextView t21 = findViewById(R.id.textView21);
        final TextView t27 = findViewById(R.id.textView27);
        final TextView t28 = findViewById(R.id.textView28);
        final TextView t29 = findViewById(R.id.textView29);
        final TextView t33 = findViewById(R.id.textView33);
        final TextView t34 = findViewById(R.id.textView34);
        final TextView t35 = findViewById(R.id.textView35);
        final TextView t39 = findViewById(R.id.textView39);
        final TextView t40 = findViewById(R.id.textView40);
        final TextView t41 = findViewById(R.id.textView41);
        final TextView t45 = findViewById(R.id.textView45);
        final TextView t46 = findViewById(R.id.textView46);
        final TextView t47 = findViewById(R.id.textView47);
        final TextView t51 = findViewById(R.id.textView51);
        final TextView t52 = findViewById(R.id.textView52);
        final TextView t53 = findViewById(R.id.textView53);
        final TextView t57 = findViewById(R.id.textView57);
        final TextView t58 = findViewById(R.id.textView58);
        final TextView t59 = findViewById(R.id.textView59);
        final TextView t63 = findViewById(R.id.textView63);
        final TextView t64 = findViewById(R.id.textView64);
        final TextView t65 = findViewById(R.id.textView65);
        final TextView t69 = findViewById(R.id.textView69);
        final TextView t70 = findViewById(R.id.textView70);
        final TextView t71 = findViewById(R.id.textView71);
        final TextView t75 = findViewById(R.id.textView75);
        final TextView t76 = findViewById(R.id.textView76);
        final TextView t77 = findViewById(R.id.textView77);
        final TextView t81 = findViewById(R.id.textView81);
        final TextView t82 = findViewById(R.id.textView82);
        final TextView t83 = findViewById(R.id.textView83);
        final TextView t87 = findViewById(R.id.textView87);
        final TextView t93 = findViewById(R.id.textView93);

        // getIntent returns the Intent that started this activity, so the model shown is fixed for
        // the activity's lifetime; a later Intent delivered to the same instance would not refill
        // the views.
        Intent intent = getIntent();
        // getExtras returns null when the Intent has no extras. Nothing below is then filled, item
        // stays null and every view keeps its layout text.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The chain below compares exact literals with String.equals. A value that differs
            // only in case or spacing, such as "x1" for "X1", matches no branch: the views keep
            // their layout text and galleryDirectoryName stays null.
            item = extras.getString("item");
            // Each branch first sets the asset folder, the toolbar title, t1 and the button label,
            // then its values. Title and folder differ in form: the title drops the bracketed
            // year, while the folder keeps it without the space. For example, "1er (2016)" shows
            // "BMW 1er" but reads its images from "BMW/1er(2016)".
            if (item.equals("1er")) {
                galleryDirectoryName = "BMW/1er";
                toolbarTitle.setText("BMW 1er");

                // t1 gets the same string resource in each branch, read through getString so it
                // follows the device language.
                t1.setText(getString(R.string.germany));
                // The button label comes from a resource here. Later branches use a literal model
                // name instead; onClick behaves the same whatever the label says.
                button.setText(getString(R.string.gallery));

                // The leading spaces are part of the string and indent the label inside its view.
                // The 7er branches use one space instead of two.
                t3.setText("  116i");
                t4.setText("  125i");
                t5.setText("  120d");

                // Category strings come from resources and so follow the device language, while
                // the figures are literals shown exactly as written, with no number formatting or
                // units added.
                t9.setText(getString(R.string.hachback));
                t15.setText("140");
                // This branch leaves t21 without text, so that view keeps whatever the layout
                // defines. The 1er (2016) branch below does set it.
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1598");
                t34.setText("1997");
                t35.setText("1995");
                t39.setText("4");
                t40.setText("4");
                t41.setText("4");
                t45.setText("136");
                t46.setText("218");
                t47.setText("184");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                // A resource string and a literal suffix are joined before display: the text of
                // R.string.akpp followed by "/8".
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.mkpp) + "/6");
                t63.setText("210");
                t64.setText("243");
                t65.setText("228");
                t69.setText("8.5");
                t70.setText("6.2");
                t71.setText("7.2");
                t75.setText("5.6");
                t76.setText("6.3");
                t77.setText("4.5");
                t81.setText("1385");
                t82.setText("1450");
                t83.setText("1420");
                // Three figures go into one view as a single slash-separated literal rather than
                // into three separate views.
                t87.setText("4324/1765/1421");
                // t93 is set once per branch and is not part of a triple.
                t93.setText("52");

            } else if (item.equals("1er (2016)")) {
                // Same shape as the 1er branch, plus a t21 value. The folder name has no space
                // before the bracket, unlike the item string.
                galleryDirectoryName = "BMW/1er(2016)";
                toolbarTitle.setText("BMW 1er");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  118i");
                t4.setText("  120i");
                t5.setText("  M135i");

                t9.setText(getString(R.string.hachback));
                t15.setText("140");
                t21.setText("360");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1598");
                t34.setText("1598");
                t35.setText("2979");
                t39.setText("4");
                t40.setText("4");
                t41.setText("6");
                t45.setText("136");
                t46.setText("177");
                t47.setText("326");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.mkpp) + "/6");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("210");
                t64.setText("222");
                t65.setText("250");
                t69.setText("8.5");
                t70.setText("7.2");
                t71.setText("4.7");
                t75.setText("5.4");
                t76.setText("5.6");
                t77.setText("7.8");
                t81.setText("1300");
                t82.setText("1380");
                t83.setText("1520");
                t87.setText("4329/1765/1440");
                t93.setText("52");

            } else if (item.equals("1er (2017)")) {
                // Variant labels here are short strings such as "  1.5d" instead of
                // three-character codes; the views accept any text, so labels of any form fit.
                galleryDirectoryName = "BMW/1er(2017)";
                toolbarTitle.setText("BMW 1er");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  1.5d");
                t4.setText("  2.0");
                t5.setText("  3.0");

                t9.setText(getString(R.string.hachback));
                t15.setText("140");
                t21.setText("360");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1496");
                t34.setText("1998");
                t35.setText("2998");
                t39.setText("3");
                t40.setText("4");
                t41.setText("6");
                t45.setText("116");
                t46.setText("224");
                t47.setText("340");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.mkpp) + "/6");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("200");
                t64.setText("241");
                t65.setText("250");
                t69.setText("11.7");
                t70.setText("6.1");
                t71.setText("4.4");
                t75.setText("3.7");
                t76.setText("5.7");
                t77.setText("7.4");
                t81.setText("1320");
                t82.setText("1400");
                t83.setText("1540");
                t87.setText("4329/1765/1421");
                t93.setText("52");

            } else if (item.equals("2er")) {
                // The body string switches to R.string.coupe. The triples keep the same order as
                // in the branches above.
                galleryDirectoryName = "BMW/2er";
                toolbarTitle.setText("BMW 2er");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  218d");
                t4.setText("  220i");
                t5.setText("  225d");

                t9.setText(getString(R.string.coupe));
                t15.setText("140");
                t21.setText("390");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1995");
                t34.setText("1997");
                t35.setText("1995");
                t39.setText("4");
                t40.setText("4");
                t41.setText("4");
                t45.setText("143");
                t46.setText("184");
                t47.setText("218");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.mkpp) + "/6");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("213");
                t64.setText("235");
                t65.setText("242");
                t69.setText("8.6");
                t70.setText("7");
                t71.setText("6.3");
                t75.setText("4.2");
                t76.setText("6.1");
                t77.setText("4.7");
                t81.setText("1450");
                t82.setText("1350");
                t83.setText("1495");
                t87.setText("4432/1774/1418");
                t93.setText("52");

            } else if (item.equals("2er (2017)")) {
                // "BMW/2er(2017)" is a separate folder from "BMW/2er", so each entry in the chain
                // shows only its own images.
                galleryDirectoryName = "BMW/2er(2017)";
                toolbarTitle.setText("BMW 2er");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  1.5");
                t4.setText("  2.0d");
                t5.setText("  3.0");

                t9.setText(getString(R.string.hachback));
                t15.setText("140");
                t21.setText("390");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1499");
                t34.setText("1995");
                t35.setText("2998");
                t39.setText("3");
                t40.setText("4");
                t41.setText("6");
                t45.setText("136");
                t46.setText("190");
                t47.setText("340");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.mkpp) + "/6");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("210");
                t64.setText("230");
                t65.setText("250");
                t69.setText("8.8");
                t70.setText("7");
                t71.setText("4.4");
                t75.setText("5.1");
                t76.setText("4");
                t77.setText("7.4");
                t81.setText("1345");
                t82.setText("1415");
                t83.setText("1540");
                t87.setText("4432/1774/1418");
                t93.setText("52");

            } else if (item.equals("2er Active Tourer")) {
                // This branch sets no t15, so that view keeps its layout text. The folder name
                // "BMW/2erat" does not follow the item string, so renaming that asset folder means
                // editing this literal too.
                galleryDirectoryName = "BMW/2erat";
                toolbarTitle.setText("BMW 2er Active Tourer");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  218i");
                t4.setText("  225i");
                t5.setText("  218d");

                t9.setText(getString(R.string.universal));
                t21.setText("468");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1499");
                t34.setText("1998");
                t35.setText("1995");
                t39.setText("3");
                t40.setText("4");
                t41.setText("4");
                t45.setText("136");
                t46.setText("231");
                t47.setText("150");
                // Here all three drive cells take R.string.pered; like every resource text, it is
                // fetched again on each getString call.
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.pered));
                t53.setText(getString(R.string.pered));
                t57.setText(getString(R.string.akpp) + "/6");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.mkpp) + "/6");
                t63.setText("200");
                t64.setText("235");
                t65.setText("205");
                t69.setText("9.6");
                t70.setText("6.8");
                t71.setText("8.9");
                t75.setText("5.1");
                t76.setText("6");
                t77.setText("4.1");
                t81.setText("1395");
                t82.setText("1505");
                t83.setText("1450");
                t87.setText("4342/1800/1555");
                t93.setText("51");

            } else if (item.equals("3er")) {
                // t93 changes from "52" to "60" here. Like every value, it is a literal string and
                // is never parsed or compared in this code.
                galleryDirectoryName = "BMW/3er";
                toolbarTitle.setText("BMW 3er");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  316i");
                t4.setText("  316d");
                t5.setText("  335d");

                t9.setText(getString(R.string.sedan));
                t15.setText("140");
                t21.setText("480");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1598");
                t34.setText("1995");
                t35.setText("2993");
                t39.setText("4");
                t40.setText("4");
                t41.setText("6");
                t45.setText("136");
                t46.setText("116");
                t47.setText("313");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.mkpp) + "/6");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("210");
                t64.setText("202");
                t65.setText("250");
                t69.setText("9.2");
                t70.setText("10.9");
                t71.setText("4.8");
                t75.setText("5.8");
                t76.setText("4.3");
                t77.setText("5.4");
                t81.setText("1480");
                t82.setText("1485");
                t83.setText("1705");
                t87.setText("4626/1811/1429");
                t93.setText("60");

            } else if (item.equals("3er (2015)")) {
                // The label "  335d" also appears in the 3er branch, but each branch holds its own
                // copy of every value; nothing is shared between branches.
                galleryDirectoryName = "BMW/3er(2015)";
                toolbarTitle.setText("BMW 3er");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  318i");
                t4.setText("  325d");
                t5.setText("  335d");

                t9.setText(getString(R.string.sedan));
                t15.setText("140");
                t21.setText("480");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1499");
                t34.setText("1995");
                t35.setText("2993");
                t39.setText("4");
                t40.setText("4");
                t41.setText("6");
                t45.setText("136");
                t46.setText("218");
                t47.setText("313");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.mkpp) + "/6");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("210");
                t64.setText("245");
                t65.setText("250");
                t69.setText("8.9");
                t70.setText("6.6");
                t71.setText("4.8");
                t75.setText("5.5");
                t76.setText("4.8");
                t77.setText("5.5");
                t81.setText("1400");
                t82.setText("1490");
                t83.setText("1630");
                t87.setText("4633/1811/1429");
                t93.setText("60");

            } else if (item.equals("4er")) {
                // From here most branches label the button with the model name after a space
                // instead of R.string.gallery. The label only changes what the user reads; onClick
                // does not look at it.
                galleryDirectoryName = "BMW/4er";
                toolbarTitle.setText("BMW 4er");

                t1.setText(getString(R.string.germany));
                button.setText(" 4er");

                t3.setText("  420i");
                t4.setText("  420d");
                t5.setText("  435i");

                t9.setText(getString(R.string.liftback));
                t15.setText("140");
                t21.setText("480");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1997");
                t34.setText("1995");
                t35.setText("2979");
                t39.setText("4");
                t40.setText("4");
                t41.setText("6");
                t45.setText("184");
                t46.setText("184");
                t47.setText("306");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("236");
                t64.setText("231");
                t65.setText("250");
                t69.setText("7.5");
                t70.setText("7.5");
                t71.setText("5.2");
                t75.setText("6.3");
                t76.setText("4.7");
                t77.setText("1.0");
                t81.setText("1580");
                t82.setText("1675");
                t83.setText("1660");
                t87.setText("4638/1825/1389");
                t93.setText("60");

            } else if (item.equals("4er (2017)")) {
                // t52 and t53 take R.string.poln while t51 takes R.string.zad, so the cells of one
                // triple can hold different values.
                galleryDirectoryName = "BMW/4er(2017)";
                toolbarTitle.setText("BMW 4er");

                t1.setText(getString(R.string.germany));
                button.setText(" 4er");

                t3.setText("  420i");
                t4.setText("  430i");
                t5.setText("  440i");

                t9.setText(getString(R.string.liftback));
                t15.setText("130");
                t21.setText("480");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1997");
                t34.setText("1998");
                t35.setText("2998");
                t39.setText("4");
                t40.setText("4");
                t41.setText("6");
                t45.setText("184");
                t46.setText("249");
                t47.setText("326");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("236");
                t64.setText("250");
                t65.setText("250");
                t69.setText("1.0");
                t70.setText("5.9");
                t71.setText("5");
                t75.setText("6.1");
                t76.setText("5.9");
                t77.setText("7.1");
                t81.setText("1505");
                t82.setText("1615");
                t83.setText("1685");
                t87.setText("4638/1825/1389");
                t93.setText("60");

            } else if (item.equals("5er")) {
                // t15 is "141" here. Values that look numeric are still set as strings, so an edit
                // needs only a new literal and no formatting code.
                galleryDirectoryName = "BMW/5er";
                toolbarTitle.setText("BMW 5er");

                t1.setText(getString(R.string.germany));
                button.setText(" 5er");

                t3.setText("  520i");
                t4.setText("  525d");
                t5.setText("  535d");

                t9.setText(getString(R.string.sedan));
                t15.setText("141");
                t21.setText("520");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1997");
                t34.setText("1995");
                t35.setText("2993");
                t39.setText("4");
                t40.setText("4");
                t41.setText("6");
                t45.setText("184");
                t46.setText("218");
                t47.setText("313");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("233");
                t64.setText("243");
                t65.setText("250");
                t69.setText("7.9");
                t70.setText("6.9");
                t71.setText("5.3");
                t75.setText("6");
                t76.setText("4.7");
                t77.setText("5.3");
                t81.setText("1690");
                t82.setText("1730");
                t83.setText("1915");
                t87.setText("4907/1860/1464");
                t93.setText("70");

            } else if (item.equals("5er (2017)")) {
                // This branch and the 5er one share the toolbar title "BMW 5er" and the button
                // label, so on screen only the values and the gallery images tell them apart.
                galleryDirectoryName = "BMW/5er(2017)";
                toolbarTitle.setText("BMW 5er");

                t1.setText(getString(R.string.germany));
                button.setText(" 5er");

                t3.setText("  520d");
                t4.setText("  530i");
                t5.setText("  540i");

                t9.setText(getString(R.string.sedan));
                t15.setText("144");
                t21.setText("530");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1995");
                t34.setText("1998");
                t35.setText("2998");
                t39.setText("4");
                t40.setText("4");
                t41.setText("6");
                t45.setText("190");
                t46.setText("249");
                t47.setText("340");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("235");
                t64.setText("250");
                t65.setText("250");
                t69.setText("7.4");
                t70.setText("6.2");
                t71.setText("4.8");
                t75.setText("4.5");
                t76.setText("6.2");
                t77.setText("7.4");
                t81.setText("1560");
                t82.setText("1540");
                t83.setText("1660");
                t87.setText("4936/1868/1479");
                t93.setText("68");

            } else if (item.equals("6er")) {
                // t9 takes R.string.sedan, the same category string used by the 3er and 5er
                // branches.
                galleryDirectoryName = "BMW/6er";
                toolbarTitle.setText("BMW 6er");

                t1.setText(getString(R.string.germany));
                button.setText(" 6er");

                t3.setText("  640i");
                t4.setText("  640d");
                t5.setText("  650i");

                t9.setText(getString(R.string.sedan));
                t15.setText("126");
                t21.setText("460");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("2979");
                t34.setText("2993");
                t35.setText("4395");
                t39.setText("6");
                t40.setText("6");
                // Some cells take text such as "V8" instead of a digit. Nothing in this class
                // reads these strings back, so mixed text and digits are fine.
                t41.setText("V8");
                t45.setText("320");
                t46.setText("313");
                t47.setText("450");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("250");
                t64.setText("250");
                t65.setText("250");
                t69.setText("5.4");
                t70.setText("5.4");
                t71.setText("4.5");
                t75.setText("7.9");
                t76.setText("5.7");
                t77.setText("9.4");
                t81.setText("1825");
                t82.setText("1865");
                t83.setText("2015");
                t87.setText("5007/1894/1392");
                t93.setText("70");

            } else if (item.equals("6er (2015)")) {
                // This branch repeats the 6er labels and most of its values. A change meant for
                // both has to be made in each branch.
                galleryDirectoryName = "BMW/6er(2015)";
                toolbarTitle.setText("BMW 6er");

                t1.setText(getString(R.string.germany));
                button.setText(" 6er");

                t3.setText("  640i");
                t4.setText("  640d");
                t5.setText("  650i");

                t9.setText(getString(R.string.sedan));
                t15.setText("126");
                t21.setText("460");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("2979");
                t34.setText("2993");
                t35.setText("4395");
                t39.setText("6");
                t40.setText("6");
                t41.setText("V8");
                t45.setText("320");
                t46.setText("313");
                t47.setText("450");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("250");
                t64.setText("250");
                t65.setText("250");
                t69.setText("5.3");
                t70.setText("5.4");
                t71.setText("4.6");
                t75.setText("7.9");
                t76.setText("5.4");
                t77.setText("8.6");
                t81.setText("1825");
                t82.setText("1810");
                t83.setText("1865");
                t87.setText("5007/1894/1392");
                t93.setText("70");

            } else if (item.equals("6er (2017)")) {
                // t39 takes "4" while t40 and t41 take "6". Each cell is set on its own, so
                // editing one variant never touches another.
                galleryDirectoryName = "BMW/6er(2017)";
                toolbarTitle.setText("BMW 6er");

                t1.setText(getString(R.string.germany));
                button.setText(" 6er");

                t3.setText("  2.0");
                t4.setText("  3.0d");
                t5.setText("  3.0");

                t9.setText(getString(R.string.sedan));
                t15.setText("138");
                t21.setText("610");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1998");
                t34.setText("2993");
                t35.setText("2998");
                t39.setText("4");
                t40.setText("6");
                t41.setText("6");
                t45.setText("249");
                t46.setText("265");
                t47.setText("340");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("250");
                t64.setText("250");
                t65.setText("250");
                t69.setText("5.3");
                t70.setText("5.4");
                t71.setText("4.6");
                t75.setText("7.9");
                t76.setText("5.4");
                t77.setText("8.6");
                t81.setText("1795");
                t82.setText("1825");
                t83.setText("1910");
                t87.setText("5091/1902/1538");
                t93.setText("68");

            } else if (item.equals("7er")) {
                // The 7er labels carry one leading space, one fewer than most branches, so they
                // sit slightly further left in their views.
                galleryDirectoryName = "BMW/7er";
                toolbarTitle.setText("BMW 7er");

                t1.setText(getString(R.string.germany));
                button.setText(" 7er");

                t3.setText(" 730Ld");
                t4.setText(" 750Li");
                t5.setText(" 760Li");

                t9.setText(getString(R.string.sedan));
                t15.setText("152");
                t21.setText("500");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("2993");
                t34.setText("4395");
                t35.setText("5972");
                t39.setText("6");
                t40.setText("V8");
                t41.setText("V12");
                t45.setText("258");
                t46.setText("450");
                t47.setText("544");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("250");
                t64.setText("250");
                t65.setText("250");
                t69.setText("6.2");
                t70.setText("4.6");
                t71.setText("4.6");
                t75.setText("5.6");
                t76.setText("9.4");
                t77.setText("12.9");
                t81.setText("1950");
                t82.setText("2110");
                t83.setText("2250");
                t87.setText("5219/1902/1471");
                t93.setText("80");

            } else if (item.equals("7er (2015)")) {
                // t51 and t52 take R.string.poln and t53 takes R.string.zad, which differs from
                // the 7er branch, where only the middle cell is R.string.poln.
                galleryDirectoryName = "BMW/7er(2015)";
                toolbarTitle.setText("BMW 7er");

                t1.setText(getString(R.string.germany));
                button.setText(" 7er");

                t3.setText(" 730d");
                t4.setText(" 740d");
                t5.setText(" 750i");

                t9.setText(getString(R.string.sedan));
                t15.setText("135");
                t21.setText("515");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("2993");
                t34.setText("2993");
                t35.setText("4395");
                t39.setText("6");
                t40.setText("6");
                t41.setText("V8");
                t45.setText("265");
                t46.setText("320");
                t47.setText("450");
                t51.setText(getString(R.string.poln));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("250");
                t64.setText("250");
                t65.setText("250");
                t69.setText("5.8");
                t70.setText("5.2");
                t71.setText("4.7");
                t75.setText("4.8");
                t76.setText("4.9");
                t77.setText("7.9");
                t81.setText("1825");
                t82.setText("1860");
                t83.setText("1820");
                t87.setText("5098/1902/1467");
                t93.setText("78");

            } else if (item.equals("i3")) {
                // Only t3 and t4 get labels, and only the first two cells of each triple are set.
                // t5, t21 and the third cells keep their layout text.
                galleryDirectoryName = "BMW/i3";
                toolbarTitle.setText("BMW i3");

                t1.setText(getString(R.string.germany));
                button.setText(" i3");

                t3.setText("  07hyb");
                t4.setText("  Electro");

                t9.setText(getString(R.string.hachback));
                t15.setText("140");
                t27.setText(getString(R.string.hybrid));
                t28.setText(getString(R.string.electro));
                t33.setText("647");
                // A dash fills cells that have no figure for this variant, so the view shows "-"
                // instead of its layout text.
                t34.setText("-");
                t39.setText("2");
                t40.setText("-");
                t45.setText("34");
                t46.setText("170");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                // No suffix follows the resource string in this branch, unlike most others, so the
                // cell shows the bare resource text.
                t57.setText(getString(R.string.akpp));
                t58.setText(getString(R.string.akpp));
                t63.setText("150");
                t64.setText("150");
                t69.setText("7.9");
                t70.setText("7.2");
                t75.setText("0.6");
                t76.setText("-");
                t81.setText("1315");
                t82.setText("1195");
                t87.setText("3999/1775/1578");
                // The two literals are joined into "9/-" before setText.
                t93.setText("9/" + "-");

            } else if (item.equals("i3 (2017)")) {
                // All three labels and triples are set, but t21 and t93 get no text here and keep
                // their layout text.
                galleryDirectoryName = "BMW/i3(2017)";
                toolbarTitle.setText("BMW i3");

                t1.setText(getString(R.string.germany));
                button.setText(" i3");

                t3.setText("  electro");
                t4.setText("  0.6h");
                t5.setText("  0.6h");

                t9.setText(getString(R.string.hachback));
                t15.setText("139");
                t27.setText(getString(R.string.electro));
                t28.setText(getString(R.string.hybrid));
                t29.setText(getString(R.string.hybrid));
                t33.setText("-");
                t34.setText("647");
                t35.setText("647");
                t39.setText("-");
                t40.setText("2");
                t41.setText("2");
                t45.setText("170");
                t46.setText("170");
                t47.setText("184");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp));
                t58.setText(getString(R.string.akpp));
                t59.setText(getString(R.string.akpp));
                t63.setText("150");
                t64.setText("150");
                t65.setText("160");
                t69.setText("7.3");
                t70.setText("8.1");
                t71.setText("7.7");
                t75.setText("-");
                t76.setText("0.6");
                t77.setText("0.7");
                t81.setText("1245");
                t82.setText("1365");
                t83.setText("1385");
                t87.setText("4011/1775/1598");

            } else if (item.equals("i8")) {
                // Only t3 and the first cell of each triple are set, so t4, t5 and the second and
                // third cells keep their layout text; t15, t21 and t93 are left alone too.
                galleryDirectoryName = "BMW/i8";
                toolbarTitle.setText("BMW i8");

                t1.setText(getString(R.string.germany));
                button.setText(" i8");

                t3.setText("  1.5hyb");

                t9.setText(getString(R.string.coupe));
                t27.setText(getString(R.string.hybrid));
                t33.setText("1500");
                t39.setText("3");
                t45.setText("231");
                t51.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp) + "/2");
                t63.setText("250");
                t69.setText("4.4");
                t75.setText("2.5");
                t81.setText("1490");
                t87.setText("4689/1942/1298");

            } else if (item.equals("X1")) {
                // The folder uses lowercase "x1" although the item is "X1". Asset paths must match
                // case exactly, so this literal must match the folder name in the assets.
                galleryDirectoryName = "BMW/x1";
                toolbarTitle.setText("BMW X1");

                t1.setText(getString(R.string.germany));
                button.setText(" X1");

                t3.setText("  18i");
                t4.setText("  28i");
                t5.setText("  25d");

                t9.setText(getString(R.string.offroad));
                t15.setText("179");
                t21.setText("420");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1995");
                t34.setText("1995");
                t35.setText("1995");
                t39.setText("4");
                t40.setText("4");
                t41.setText("4");
                t45.setText("150");
                t46.setText("245");
                t47.setText("218");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/6");
                t58.setText(getString(R.string.mkpp) + "/6");
                t59.setText(getString(R.string.mkpp) + "/6");
                t63.setText("200");
                t64.setText("240");
                t65.setText("230");
                t69.setText("10.4");
                t70.setText("6.1");
                t71.setText("6.8");
                t75.setText("7.9");
                t76.setText("7.7");
                t77.setText("5.9");
                t81.setText("1455");
                t82.setText("1655");
                t83.setText("1585");
                t87.setText("4456/1798/1545");
                t93.setText("61");

            } else if (item.equals("X1 (2016)")) {
                // Like the X1 branch but with its own folder, "BMW/x1(2016)". Here R.string.pered
                // appears only in t51.
                galleryDirectoryName = "BMW/x1(2016)";
                toolbarTitle.setText("BMW X1");

                t1.setText(getString(R.string.germany));
                button.setText(" X1");

                t3.setText("  18i");
                t4.setText("  20i");
                t5.setText("  25d");

                t9.setText(getString(R.string.offroad));
                t15.setText("183");
                t21.setText("505");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1449");
                t34.setText("1998");
                t35.setText("1995");
                t39.setText("3");
                t40.setText("4");
                t41.setText("4");
                t45.setText("136");
                t46.setText("192");
                t47.setText("231");
                t51.setText(getString(R.string.pered));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/6");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("200");
                t64.setText("225");
                t65.setText("235");
                t69.setText("9.7");
                t70.setText("7.7");
                t71.setText("6.6");
                t75.setText("5.4");
                t76.setText("5.9");
                t77.setText("5");
                t81.setText("1430");
                t82.setText("1485");
                t83.setText("1575");
                t87.setText("4439/1821/1598");
                t93.setText("61");

            }  else if (item.equals("X2")) {
                // The drive strings change within the triple: R.string.poln, R.string.poln, then
                // R.string.pered.
                galleryDirectoryName = "BMW/x2";
                toolbarTitle.setText("BMW X2");

                t1.setText(getString(R.string.germany));
                button.setText(" X2");

                t3.setText("  2.0d");
                t4.setText("  2.0d");
                t5.setText("  2.0");

                t9.setText(getString(R.string.offroad));
                t15.setText("182");
                t21.setText("470");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1995");
                t34.setText("1995");
                t35.setText("1998");
                t39.setText("4");
                t40.setText("4");
                t41.setText("4");
                t45.setText("190");
                t46.setText("231");
                t47.setText("192");
                t51.setText(getString(R.string.poln));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.pered));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                // The suffix is "/V" instead of a digit; the joined string is shown as written.
                t59.setText(getString(R.string.akpp) + "/V");
                t63.setText("221");
                t64.setText("237");
                t65.setText("227");
                t69.setText("7.7");
                t70.setText("6.7");
                t71.setText("7.7");
                t75.setText("4.8");
                t76.setText("5.3");
                t77.setText("5.9");
                t81.setText("1600");
                t82.setText("1585");
                t83.setText("1460");
                t87.setText("4360/1824/1526");
                t93.setText("51");

            } else if (item.equals("X3")) {
                // No t15 is set in this branch, so that view keeps its layout text.
                galleryDirectoryName = "BMW/x3";
                toolbarTitle.setText("BMW X3");

                t1.setText(getString(R.string.germany));
                button.setText(" X3");

                t3.setText("  20i");
                t4.setText("  20d");
                t5.setText("  35d");

                t9.setText(getString(R.string.offroad));
                t21.setText("550");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1997");
                t34.setText("1995");
                t35.setText("2993");
                t39.setText("4");
                t40.setText("4");
                t41.setText("6");
                t45.setText("184");
                t46.setText("190");
                t47.setText("313");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.mkpp) + "/6");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("210");
                t64.setText("210");
                t65.setText("245");
                t69.setText("8.2");
                t70.setText("8.1");
                t71.setText("5.3");
                t75.setText("7.1");
                t76.setText("5.6");
                t77.setText("6");
                t81.setText("1755");
                t82.setText("1805");
                t83.setText("1935");
                t87.setText("4657/1881/1678");
                t93.setText("67");

            } else if (item.equals("X3 (2017)")) {
                // t51 to t53 all take R.string.poln, and t57 to t59 all end in "/8".
                galleryDirectoryName = "BMW/x3(2017)";
                toolbarTitle.setText("BMW X3");

                t1.setText(getString(R.string.germany));
                button.setText(" X3");

                t3.setText("  2.0d");
                t4.setText("  3.0d");
                t5.setText("  3.0");

                t9.setText(getString(R.string.offroad));
                t15.setText("204");
                t21.setText("550");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1995");
                t34.setText("2993");
                t35.setText("2998");
                t39.setText("4");
                t40.setText("6");
                t41.setText("6");
                t45.setText("190");
                t46.setText("265");
                t47.setText("360");
                t51.setText(getString(R.string.poln));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("213");
                t64.setText("240");
                t65.setText("250");
                t69.setText("8");
                t70.setText("5.8");
                t71.setText("4.8");
                t75.setText("5.4");
                t76.setText("6");
                t77.setText("8.4");
                t81.setText("1750");
                t82.setText("1820");
                t83.setText("1810");
                t87.setText("4716/1897/1676");
                t93.setText("65");

            } else if (item.equals("X4")) {
                // The folder "BMW/x4" is again lowercase against the item "X4"; the same case rule
                // as for X1 applies.
                galleryDirectoryName = "BMW/x4";
                toolbarTitle.setText("BMW X4");

                t1.setText(getString(R.string.germany));
                button.setText(" X4");

                t3.setText("  20d");
                t4.setText("  35i");
                t5.setText("  30d");

                t9.setText(getString(R.string.offroad));
                t15.setText("204");
                t21.setText("500");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1995");
                t34.setText("2979");
                t35.setText("2993");
                t39.setText("4");
                t40.setText("6");
                t41.setText("6");
                t45.setText("190");
                t46.setText("306");
                t47.setText("313");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.mkpp) + "/6");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("212");
                t64.setText("247");
                t65.setText("247");
                t69.setText("8");
                t70.setText("5.5");
                t71.setText("5.2");
                t75.setText("5.4");
                t76.setText("8.3");
                t77.setText("6");
                t81.setText("1805");
                t82.setText("1890");
                t83.setText("1935");
                t87.setText("4671/1881/1624");
                t93.setText("67");

            } else if (item.equals("X5")) {
                // Each cell from t27 to t29 takes R.string.dizoil here.
                galleryDirectoryName = "BMW/x5";
                toolbarTitle.setText("BMW X5");

                t1.setText(getString(R.string.germany));
                button.setText(" X5");

                t3.setText("  25d");
                t4.setText("  30d");
                t5.setText("  40d");

                t9.setText(getString(R.string.offroad));
                t15.setText("209");
                t21.setText("650");
                t27.setText(getString(R.string.dizoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.dizoil));
                t33.setText("1995");
                t34.setText("2993");
                t35.setText("2993");
                t39.setText("4");
                t40.setText("6");
                t41.setText("6");
                t45.setText("218");
                t46.setText("258");
                t47.setText("313");
                t51.setText(getString(R.string.poln));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("220");
                t64.setText("230");
                t65.setText("236");
                t69.setText("8.2");
                t70.setText("6.9");
                t71.setText("5.9");
                t75.setText("5.9");
                t76.setText("6.2");
                t77.setText("6.3");
                t81.setText("2115");
                t82.setText("2145");
                t83.setText("2185");
                t87.setText("4886/1938/1762");
                t93.setText("85");

            }  else if (item.equals("X6")) {
                // t41 gets "V8" while t39 and t40 get "6". Mixing text and digits in one row
                // displays fine, because every cell is a plain string.
                galleryDirectoryName = "BMW/x6";
                toolbarTitle.setText("BMW X6");

                t1.setText(getString(R.string.germany));
                button.setText(" X6");

                t3.setText("  35i");
                t4.setText("  30d");
                t5.setText("  50i");

                t9.setText(getString(R.string.offroad));
                t15.setText("212");
                t21.setText("570");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("2979");
                t34.setText("2993");
                t35.setText("4395");
                t39.setText("6");
                t40.setText("6");
                t41.setText("V8");
                t45.setText("306");
                t46.setText("245");
                t47.setText("407");
                t51.setText(getString(R.string.poln));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("240");
                t64.setText("222");
                t65.setText("250");
                t69.setText("6.7");
                t70.setText("7.5");
                t71.setText("5.4");
                t75.setText("10.1");
                t76.setText("7.4");
                t77.setText("12.5");
                t81.setText("2145");
                t82.setText("2150");
                t83.setText("2265");
                t87.setText("4877/1983/1690");
                t93.setText("85");

            } else if (item.equals("X6 (2015)")) {
                // This branch goes back to R.string.gallery for the button label, as do the Z4 and
                // Z8 branches below.
                galleryDirectoryName = "BMW/x6(2015)";
                toolbarTitle.setText("BMW X6");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  35i");
                t4.setText("  40d");
                t5.setText("  50i");

                t9.setText(getString(R.string.offroad));
                t15.setText("212");
                t21.setText("580");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.dizoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("2979");
                t34.setText("2993");
                t35.setText("4395");
                t39.setText("6");
                t40.setText("6");
                t41.setText("V8");
                t45.setText("306");
                t46.setText("313");
                t47.setText("450");
                t51.setText(getString(R.string.poln));
                t52.setText(getString(R.string.poln));
                t53.setText(getString(R.string.poln));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/8");
                t59.setText(getString(R.string.akpp) + "/8");
                t63.setText("240");
                t64.setText("240");
                t65.setText("250");
                t69.setText("6.4");
                t70.setText("5.8");
                t71.setText("4.8");
                t75.setText("8.6");
                t76.setText("6.3");
                t77.setText("9.7");
                t81.setText("2100");
                t82.setText("2180");
                t83.setText("2170");
                t87.setText("4909/1989/1702");
                t93.setText("85");

            } else if (item.equals("Z4")) {
                // The body string is R.string.rodster, and the gearbox suffixes differ per cell:
                // "/8", "/6" and "/7".
                galleryDirectoryName = "BMW/z4";
                toolbarTitle.setText("BMW Z4");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  20i");
                t4.setText("  30i");
                t5.setText("  35i");

                t9.setText(getString(R.string.rodster));
                t15.setText("110");
                t21.setText("180");
                t27.setText(getString(R.string.benoil));
                t28.setText(getString(R.string.benoil));
                t29.setText(getString(R.string.benoil));
                t33.setText("1997");
                t34.setText("2996");
                t35.setText("2979");
                t39.setText("4");
                t40.setText("6");
                t41.setText("6");
                t45.setText("184");
                t46.setText("258");
                t47.setText("306");
                t51.setText(getString(R.string.zad));
                t52.setText(getString(R.string.zad));
                t53.setText(getString(R.string.zad));
                t57.setText(getString(R.string.akpp) + "/8");
                t58.setText(getString(R.string.akpp) + "/6");
                t59.setText(getString(R.string.akpp) + "/7");
                t63.setText("232");
                t64.setText("250");
                t65.setText("250");
                t69.setText("7.2");
                t70.setText("6.1");
                t71.setText("5.1");
                t75.setText("6.8");
                t76.setText("8.3");
                t77.setText("9");
                t81.setText("1495");
                t82.setText("1505");
                t83.setText("1600");
                t87.setText("4239/1790/1291");
                t93.setText("55");

            } else if (item.equals("Z8")) {
                // A single variant again: t3 and the first cell of each triple are set, while t4,
                // t5 and the other cells keep their layout text.
                galleryDirectoryName = "BMW/z8";
                toolbarTitle.setText("BMW Z8");

                t1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                t3.setText("  4.9MT");

                t9.setText(getString(R.string.cabrio));
                t15.setText("118");
                t21.setText("203");
                t27.setText(getString(R.string.benoil));
                t33.setText("4941");
                t39.setText("V8");
                t45.setText("400");
                t51.setText(getString(R.string.zad));
                t57.setText(getString(R.string.mkpp) + "/6");
                t63.setText("250");
                t69.setText("4.7");
                t75.setText("14.5");
                t81.setText("1660");
                t87.setText("4400/1830/1317");
                t93.setText("73");

            }
        }

        // This runs for every item, matched or not, after the branch chain has set
        // galleryDirectoryName. For "X1 (2016)" it lists "BMW/x1(2016)" and opens each entry as
        // "BMW/x1(2016)/" plus the file name. An IOException at any step ends the loop: images
        // added before it stay, and the rest are skipped with no message.
        String[] list;
        try {
            // AssetManager.list returns bare entry names, not full paths, which is why the folder
            // is added in front again when each file is opened.
            list = getAssets().list(galleryDirectoryName);

            for (String file : list) {

                InputStream istr = getAssets().open(galleryDirectoryName + "/" + file);
                // decodeStream returns null for data it cannot decode. setImageBitmap then shows
                // nothing, but the view is still added and keeps its size.
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                // The stream is closed right after decoding and before the view is built, so at
                // most one asset stream is open at a time.
                istr.close();

                // Each file gets its own ImageView, built with the application context rather than
                // the activity.
                ImageView image = new ImageView(getApplicationContext());
                // Width 430 and height 275 are raw pixels, not density-independent units, so the
                // same images take different physical sizes on screens of different density.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the bitmap, keeping its aspect ratio, until it covers the
                // whole view, and cuts off whatever overhangs.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bitmap);
                // Padding is in pixels too: 10 on each side and 70 at top and bottom. That leaves
                // 410 by 135 pixels for the picture inside the 430 by 275 view.
                image.setPadding(10, 70, 10, 70);

                // Views are added in the order in which list returned the names.
                mGallery.addView(image);
            }
        } catch (IOException e) {
        }

        // title is the fixed prefix for search_title, and addFavs stores it in the favorites row.
        // For item "3er (2015)", search_title becomes "BMW 3er (2015) " followed by the
        // R.string.price text; with no extras, string concatenation turns the null item into "BMW
        // null" plus the same suffix.
        title = "BMW";
        search_title = title + " " + item + " " + getString(R.string.price);
    }




    /**
     * Dispatches on the id of the clicked view. Only R.id.button1 has a case, so a click from any
     * other view using this listener does nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.button1:
                // Passes on the same raw item string under the same "item" key, so the next
                // activity receives exactly what this one was started with, including null when
                // there were no extras.
                Intent intent = new Intent(getApplicationContext(), ActivityBMW.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;

        }
    }


    /**
     * Inflates menu_main into the toolbar set as action bar in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu show. The favorites icon starts as the menu resource
        // defines it and changes only when the item is tapped.
        return true;
    }


    /**
     * The parameter item is the MenuItem and hides the String field of the same name. this.item in
     * the count query is the model string, while item.setIcon and item.getItemId act on the menu
     * entry; renaming either would change which one each line uses.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The favorites toggle and Share are the only ids handled here; any other id falls through
        // to the base call at the end.
        if (item.getItemId() == R.id.favs) {
            // A helper and a writable database are opened on each tap and stored in the fields
            // that addFavs and deleteFavs read. Those methods close dataBase, so no connection
            // lasts between taps.
            mHelper = new DBHelper(this);
            dataBase = mHelper.getWritableDatabase();

            // Whether the table already holds a row for this key decides between add and delete.
            if (DatabaseUtils.queryNumEntries(dataBase, TABLE_CARSLIST, KEY_ITEM + "=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state are set before the database write and do not depend
                // on its result.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();

            } else {
                // Adding mirrors the branch above: icon favs, checked true, then the insert.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing uses no database, so this path opens none.
            shareAsImage();
        }
        // The base call runs for every selection, including the two handled here, and its result
        // is what this method returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects dataBase to be open, as onOptionsItemSelected leaves it. For item "Z4", the new row
     * gets title "BMW" and item "Z4".
     */
    public void addFavs() {
        // title is reset to the fixed brand string just before it is stored, so the row's title is
        // "BMW" whatever the field held.
        title = "BMW";
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_TITLE, title);
        // The raw model string is the key later matched by the count query and by deleteFavs, so
        // it must match the text used there exactly.
        contentValues.put(KEY_ITEM, item);
        System.out.println("");
        // Each call inserts a new row. onOptionsItemSelected calls this only when no row with the
        // same item exists.
        dataBase.insert(TABLE_CARSLIST, null, contentValues);
        // Closing here ends the database opened for this tap; a second call on the same dataBase
        // would need it opened again first.
        dataBase.close();
        // A short toast tells the user the row was written.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item column equals the current model string, so any number of
     * matching rows go in one call. Like addFavs, it expects dataBase open and closes it
     * afterwards.
     */
    public void deleteFavs() {
        // String.valueOf turns a null item into the text "null", which then matches only a row
        // holding that exact text.
        dataBase.delete(TABLE_CARSLIST, KEY_ITEM + "=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Draws the llViews container into a JPEG in a folder on external storage, asks the media
     * scanner to index it, and opens a share chooser with a content Uri for it. The drawing cache
     * is turned on for the capture and turned off again both on the failure return and at the
     * normal end.
     */
    public void shareAsImage() {
        llViews.setDrawingCacheEnabled(true);
        // getDrawingCache builds the bitmap only while caching is enabled, which is why the
        // previous line turns it on.
        Bitmap b = llViews.getDrawingCache();
        // The folder name starts with a dot, which by the usual Unix naming rule marks it hidden
        // in many file listings. Its parent is the root of shared external storage.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs also creates missing parent folders and just returns false when the folder
        // already exists, so repeated shares reuse the same folder.
        folder.mkdirs();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A name
        // already taken is drawn again, so an older file is not replaced.
        File image = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (image.exists()) image = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        // If writing throws, the stream is still closed and the share below is skipped.
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Quality 100 is the highest JPEG setting. compress reports failure by returning
            // false, so the code turns that into an IOException to reach the same catch as a write
            // error.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // Flushing before the try block closes the stream makes sure all bytes are handed to
            // the file before the scanner and the share target read it.
            out.flush();

        } catch (Exception e) {
            // The cache is turned off here as well, so a failed share leaves the view in the same
            // state as a successful one.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The broadcast uses a file Uri, since it goes to the system scanner rather than to
        // another app; the share below uses the content Uri built next.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
        // The authority must equal the one declared for the FileProvider in the manifest. With an
        // application id of com.soltavex.carsinfo it is
        // "com.soltavex.carsinfo.my.package.name.provider". getUriForFile throws
        // IllegalArgumentException when the file lies outside the paths that provider exposes.
        Uri uri = FileProvider.getUriForFile(BMWActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", image);
        // ACTION_SEND with EXTRA_STREAM carries a single attachment, and the MIME type set below
        // tells receiving apps it is a JPEG.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces all flags rather than adding to them. FLAG_ACTIVITY_NEW_DOCUMENT
        // exists from API 21, so older systems get FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, which
        // Android defines with the same bit value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser wraps the intent so the user picks the target app each time. startActivity
        // returns before the target reads the file.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache can be dropped here because the picture is already in the file the Uri points
        // to.
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * Only forwards to the base class; nothing is reloaded on resume.
     */
    public void onResume() {
        super.onResume();
    }


    /**
     * Only forwards to the base class. There is no database to close here, because addFavs and
     * deleteFavs close it after each tap.
     */
    public void onDestroy() {
        super.onDestroy();
    }


}
