/*
 * Shows one fixed spec screen and fills it for whichever model name arrives in the launching
 * Intent's "item" extra. onCreate inflates R.layout.main, starts a banner ad request and wires the
 * toolbar and the gallery button. It then looks up about forty TextViews and runs a chain of
 * string comparisons on that name. The matching branch writes hard-coded text into those views and
 * chooses an assets folder. The folder choice is held in galleryDirectoryName, which must be set
 * before the closing loop lists that folder and adds one ImageView per file to the gallery
 * LinearLayout.
 */
package com.garlato.allcars;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.io.IOException;
import java.io.InputStream;

/**
 * Activity that also serves as the click listener for its own gallery button, so clicks on that
 * button are handled by this class's onClick rather than by an anonymous listener.
 */
public class Toyota1Activity  extends AppCompatActivity implements View.OnClickListener {

    /**
     * Given the constant "Toyota" as the last step of onCreate; nothing earlier in onCreate reads
     * it.
     */
    String title;
    /**
     * Model key copied from the "item" extra; the branches match it with String.equals, so case
     * and spacing must match exactly. For example, "iQ", "ISis" and "Ist" are three separate keys,
     * and "isis" would match none of them.
     */
    String item;
    /**
     * Separate TextView inside the toolbar layout that receives the model name, in addition to the
     * toolbar's own title styling set through setTitleTextAppearance.
     */
    TextView toolbarTitle;
    /**
     * Banner view from the layout; it only receives one AdRequest in onCreate.
     */
    AdView adView;
    private SQLiteDatabase dataBase;
    /**
     * Relative path under the app's assets that the gallery loop lists. It stays null until a
     * branch assigns it, so the matching branch must run before the try block at the end of
     * onCreate.
     */
    private String galleryDirectoryName;
    /**
     * Toolbar that is installed as the support action bar and carries the back-navigation icon.
     */
    Toolbar toolbar;
    /**
     * Holds the R.id.screen_views container; onCreate only looks it up and keeps the reference.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call before any other work, so the activity is fully
        // set up before the content view is inflated.
        super.onCreate(savedInstanceState);

// Must come before every findViewById below, because those lookups search this inflated hierarchy
// and would find nothing before it exists.
setContentView(R.layout.main);

        // The banner is looked up and given a freshly built, empty AdRequest; loading then
        // proceeds on its own and does not hold back the rest of onCreate.
        adView= findViewById(R.id.adView_banner);
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The four int arguments are start, top, end and bottom drawable resource ids; 0 means no
        // drawable on that side, so only R.drawable.ic_right appears, after the label.
        Button button = findViewById(R.id.button1);
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_right, 0 );
        // The button's text is only replaced inside a model branch; if no branch matches, it keeps
        // whatever text the layout gives it.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar happens before the navigation icon and
        // title appearance are set on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation (back) icon ends this activity with finish(), so the user returns to
        // whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Applies R.style.SmallTitle to the toolbar's built-in title text, which is separate from
        // toolbarTitle below.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        // toolbarTitle is forced to white text here; each branch then gives it a name such as
        // "Toyota Mark X".
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);



        // Container for the gallery images; the loop at the end of onCreate appends one ImageView
        // to it per asset file.
        final LinearLayout galleryLayout = findViewById(R.id.mygallery);
        // Only stored in the field; nothing later in onCreate adds to or reads from it.
        llViews = findViewById(R.id.screen_views);


        // The local names do not follow the layout ids: tv20 is textView35, t18 is textView41 and
        // tv is textView93. When changing a branch, trace a variable back to this list to find the
        // view it actually writes. Most branches fill these views in threes in a fixed order:
        // tv7/t7/tv8, tv12/tv13/tv14, tv15/tv16/tv20, tv17/t17/t18, tv18/t18s/t25, tv44/t21/t22,
        // tv48/t23/t24, and where present tv49/tv23/tv42, tv50/t28/t29, tv24/t26/t30 and
        // tv71/tv72/tv73.
        TextView tv6=findViewById(R.id.textView1);
        // This is the first view of the first triple. The branches put a short string into it that
        // starts with two spaces, for example "  4.0AT", and then fill t7 and tv8 the same way.
        TextView tv7=findViewById(R.id.textView3);
        TextView t7 = findViewById(R.id.textView4);
        TextView tv8=findViewById(R.id.textView5);
        TextView tv9=findViewById(R.id.textView9);
        TextView tv10=findViewById(R.id.textView15);
        TextView tv11=findViewById(R.id.textView21);
        TextView tv12=findViewById(R.id.textView27);
        TextView tv13=findViewById(R.id.textView28);
        TextView tv14=findViewById(R.id.textView29);
        TextView tv15=findViewById(R.id.textView33);
        TextView tv16=findViewById(R.id.textView34);
        TextView tv20=findViewById(R.id.textView35);
        TextView tv17=findViewById(R.id.textView39);
        TextView t17 = findViewById(R.id.textView40);
        TextView t18 = findViewById(R.id.textView41);
        TextView tv18=findViewById(R.id.textView45);
        TextView t18s=findViewById(R.id.textView46);
        TextView t25=findViewById(R.id.textView47);
        // tv44 starts the triple continued by t21 and t22. The branches only give these views
        // resource strings such as R.string.pered, R.string.poln or R.string.zad, never literal
        // text.
        TextView tv44 = findViewById(R.id.textView51);
        TextView t21= findViewById(R.id.textView52);
        TextView t22 = findViewById(R.id.textView53);
        // tv48, t23 and t24 receive a resource string joined to "/" and a suffix. For example,
        // getString(R.string.akpp) + "/6" shows that string followed by "/6"; some branches use
        // "/V" as the suffix instead of a number.
        TextView tv48=findViewById(R.id.textView57);
        TextView t23=findViewById(R.id.textView58);
        TextView t24 = findViewById(R.id.textView59);
        // tv49/tv23/tv42, tv50/t28/t29, tv24/t26/t30 and tv71/tv72/tv73 are written only by some
        // branches. Elsewhere they keep the text from the layout.
        TextView tv49 = findViewById(R.id.textView63);
        TextView tv23 = findViewById(R.id.textView64);
        TextView tv42 = findViewById(R.id.textView65);
        TextView tv50 = findViewById(R.id.textView69);
        TextView t28 = findViewById(R.id.textView70);
        TextView t29 = findViewById(R.id.textView71);
        TextView tv24 = findViewById(R.id.textView75);
        TextView t26 = findViewById(R.id.textView76);
        TextView t30 = findViewById(R.id.textView77);
        TextView tv71 = findViewById(R.id.textView81);
        TextView tv72=findViewById(R.id.textView82);
        TextView tv73=findViewById(R.id.textView83);
        // tv74 receives three numbers joined by slashes, such as "4730/1775/1435", in all branches
        // except "Estima".
        TextView tv74=findViewById(R.id.textView87);
        // The last lookup, textView93, is a single view written by many branches but left as laid
        // out by others, such as "Allex", "bB" and "GT 86".
        TextView tv = findViewById(R.id.textView93);



        // The data arrives through the extras of the Intent that started this activity. The only
        // key read is "item".
        Intent intent = getIntent();
        Bundle arguments = intent.getExtras();
        // With no extras at all, the whole model block is skipped, so no view text, title or
        // gallery folder is set.
        if(arguments!=null) {

            // Every branch below calls equals on this value. All 53 keys are distinct, so at most
            // one branch writes the views even though they are separate if statements rather than
            // an else-if chain.
            item = arguments.getString("item");

            // "4Runner" fills only the first two views of each triple from tv7/t7 through
            // tv48/t23. Values written earlier in the same branch are kept because no other branch
            // runs. It also sets tv10, tv74 and tv, and points the gallery at "Toyota/4runner".
            if (item.equals("4Runner")) {
                // Each branch's folder string is later used as-is in getAssets().list and as the
                // prefix of every opened file. A folder name that differs from the real assets
                // folder therefore gives an empty or failing gallery while the text still shows.
                galleryDirectoryName = "Toyota/4runner";
                toolbarTitle.setText("Toyota 4Runner");
                // tv6 gets R.string.japan here and in every branch except "Auris (2016)", which
                // uses R.string.sweden.
                tv6.setText(getString(R.string.japan));
                // Every branch sets the button label to R.string.gallery, so the layout's own
                // label shows only when no model matches.
                button.setText(getString(R.string.gallery));
                tv7.setText("  4.0AT");
                t7.setText("  4.0AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("228");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv15.setText("3956");
                tv16.setText("3956");
                tv17.setText("V6");
                t17.setText("V6");
                tv18.setText("273");
                t18s.setText("273");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/5");
                tv74.setText("4823/1925/1885");
                tv.setText("87");
            }
            // "Allex" fills all three views of each triple from tv7/t7/tv8 down to tv48/t23/t24
            // and sets tv74. It leaves tv11, tv and the four later triples untouched.
            if (item.equals("Allex")) {
                galleryDirectoryName = "Toyota/allex";
                toolbarTitle.setText("Toyota Allex");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.5AT");
                t7.setText("  1.8AT");
                // tv8 is only written by branches that fill the third column; two-column branches
                // such as "4Runner" leave it with its layout text.
                tv8.setText("  1.8MT");
                tv9.setText(getString(R.string.hachback));
                tv10.setText("160");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1496");
                tv16.setText("1794");
                tv20.setText("1796");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("110");
                t18s.setText("132");
                t25.setText("192");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.mkpp) + "/6");
                tv74.setText("4175/1695/1470");
            }
            // "Allion" follows the same shape as "Allex": three columns for the seven leading
            // triples, plus tv9, tv10 and tv74, with tv left alone. Its gallery folder is
            // "Toyota/allion".
            if (item.equals("Allion")) {
                galleryDirectoryName = "Toyota/allion";
                toolbarTitle.setText("Toyota Allion");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.5CVT");
                t7.setText("  1.8CVT");
                tv8.setText("  2.0CVT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("160");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1496");
                tv16.setText("1794");
                tv20.setText("1986");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("109");
                t18s.setText("132");
                t25.setText("158");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.pered));
                // All three transmission views here use the "/V" suffix, so each shows
                // getString(R.string.akpp) followed by "/V".
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/V");
                tv74.setText("4600/1695/1470");
            }
            // "Alphard" fills three columns of the leading triples and also sets tv. The third
            // views of the D and E triples hold "V6" and "275" while the first two hold "4" and
            // "167".
            if (item.equals("Alphard")) {
                galleryDirectoryName = "Toyota/alphard";
                toolbarTitle.setText("Toyota Alphard");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.4AT");
                t7.setText("  2.4AT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("168");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2362");
                tv16.setText("2362");
                tv20.setText("3456");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("167");
                t18s.setText("167");
                t25.setText("275");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.akpp) + "/6");
                tv74.setText("4840/1830/1905");
                tv.setText("65");
            }
            // "Alphard (2016)" shares the toolbar title "Toyota Alphard" with the branch above, so
            // only the folder "Toyota/alphard(2016)" and the values tell them apart. It writes
            // just the first view of each triple, including the later ones (tv49, tv50, tv24,
            // tv71), and sets tv11 to "1900".
            if (item.equals("Alphard (2016)")) {
                // The parentheses in this folder string are passed unchanged to the asset manager,
                // so the assets directory has to carry the same name, parentheses included.
                galleryDirectoryName = "Toyota/alphard(2016)";
                toolbarTitle.setText("Toyota Alphard");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  3.5AT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("160");
                tv11.setText("1900");
                tv12.setText(getString(R.string.benoil));
                tv15.setText("3456");
                tv17.setText("V6");
                tv18.setText("275");
                tv44.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/6");
                tv49.setText("200");
                tv50.setText("8.3");
                tv24.setText("10.5");
                tv71.setText("2190");
                tv74.setText("4915/1850/1895");
                tv.setText("75");
            }
            // "Aurion" fills three columns of the seven leading triples plus tv10, tv74 and tv.
            // Its tv48, t23 and t24 end in "/4", "/5" and "/6".
            if (item.equals("Aurion")) {
                galleryDirectoryName = "Toyota/aurion";
                toolbarTitle.setText("Toyota Aurion");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0AT");
                t7.setText("  2.4AT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("105");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1988");
                tv16.setText("2362");
                tv20.setText("3456");
                tv17.setText("6");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("145");
                t18s.setText("170");
                t25.setText("275");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/5");
                t24.setText(getString(R.string.akpp) + "/6");
                tv74.setText("4825/1820/1470");
                tv.setText("70");
            }

            // "Auris" is the first branch to fill all eleven triples. Where a value is not given
            // it writes "-", as in tv49 and tv50, instead of leaving the view untouched, so those
            // cells show a dash rather than layout text.
            if (item.equals("Auris")) {
                galleryDirectoryName = "Toyota/auris";
                toolbarTitle.setText("Toyota Auris");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.5CVT");
                t7.setText("  2.0dMT");
                tv8.setText("  1.8CVT");
                tv9.setText(getString(R.string.hachback));
                tv10.setText("140");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.hybrid));
                tv15.setText("1496");
                tv16.setText("1998");
                tv20.setText("1798");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("109");
                t18s.setText("124");
                t25.setText("99");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.mkpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/V");
                // A literal "-" is shown here; the same placeholder appears in some other
                // branches, such as "Land Cruiser", for their first-column entries.
                tv49.setText("-");
                tv23.setText("200");
                tv42.setText("180");
                tv50.setText("-");
                t28.setText("10");
                t29.setText("10.9");
                tv24.setText("6");
                t26.setText("4.3");
                t30.setText("3.8");
                tv71.setText("1300");
                tv72.setText("1395");
                tv73.setText("1385");
                tv74.setText("4275/1760/1460");
                tv.setText("50");
            }
            // "Auris (2016)" is the one branch that sets tv6 from R.string.sweden. It also sets
            // tv11 to "360" and fills all eleven triples.
            if (item.equals("Auris (2016)")) {
                galleryDirectoryName = "Toyota/auris(2016)";
                toolbarTitle.setText("Toyota Auris");
                tv6.setText(getString(R.string.sweden));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.2MT");
                t7.setText("  1.6dMT");
                tv8.setText("  1.8CVT");
                tv9.setText(getString(R.string.hachback));
                tv10.setText("140");
                tv11.setText("360");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.hybrid));
                tv15.setText("1197");
                tv16.setText("1598");
                tv20.setText("1798");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("116");
                t18s.setText("112");
                t25.setText("136");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.mkpp) + "/6");
                t23.setText(getString(R.string.mkpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/V");
                tv49.setText("200");
                tv23.setText("195");
                tv42.setText("180");
                tv50.setText("10.1");
                t28.setText("10.5");
                t29.setText("10.9");
                tv24.setText("4.7");
                t26.setText("4.1");
                t30.setText("3.5");
                tv71.setText("1310");
                tv72.setText("1295");
                tv73.setText("1190");
                tv74.setText("4330/1760/1475");
                tv.setText("50");
            }
            // "Avalon" fills two columns across all eleven triples: tv7 and t7, down through tv71
            // and tv72. tv8, tv14, tv20, t18, t25, t22, t24, tv42, t29, t30 and tv73 keep their
            // layout text.
            if (item.equals("Avalon")) {
                galleryDirectoryName = "Toyota/avalon";
                toolbarTitle.setText("Toyota Avalon");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                // The strings in this first triple can carry extra letters, as here with "
                // 2.5hybCVT", so the views must tolerate longer text than the plain "  2.0AT"
                // form.
                tv7.setText("  2.5hybCVT");
                t7.setText("  3.5AT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("127");
                tv12.setText(getString(R.string.hybrid));
                tv13.setText(getString(R.string.benoil));
                tv15.setText("2492");
                tv16.setText("3456");
                tv17.setText("4");
                t17.setText("6");
                tv18.setText("154");
                t18s.setText("277");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/6");
                tv49.setText("185");
                tv23.setText("210");
                tv50.setText("8.2");
                t28.setText("7.4");
                tv24.setText("5.9");
                t26.setText("9.4");
                tv71.setText("1630");
                tv72.setText("1570");
                tv74.setText("4960/1835/1460");
                tv.setText("65");
            }
            // "Avensis" sets tv11 to "509" and fills all eleven triples with three values each,
            // plus tv74 and tv.
            if (item.equals("Avensis")) {
                galleryDirectoryName = "Toyota/avensis";
                toolbarTitle.setText("Toyota Avensis");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.6MT");
                t7.setText("  2.0CVT");
                tv8.setText("  2.2dMT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("140");
                tv11.setText("509");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.dizoil));
                tv15.setText("1598");
                tv16.setText("1987");
                tv20.setText("2231");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("132");
                t18s.setText("152");
                t25.setText("177");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.mkpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.mkpp) + "/6");
                tv49.setText("200");
                tv23.setText("205");
                tv42.setText("220");
                tv50.setText("10.4");
                t28.setText("10");
                t29.setText("8.5");
                tv24.setText("6.5");
                t26.setText("7");
                t30.setText("5.8");
                tv71.setText("1365");
                tv72.setText("1435");
                tv73.setText("1590");
                tv74.setText("4695/1810/1480");
                tv.setText("60");
            }
            // "Avensis (2015)" has the same layout as "Avensis", including tv11 "509", but its
            // first column uses R.string.dizoil for tv12. Its gallery reads
            // "Toyota/avensis(2015)".
            if (item.equals("Avensis (2015)")) {
                galleryDirectoryName = "Toyota/avensis(2015)";
                toolbarTitle.setText("Toyota Avensis");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.6dMT");
                t7.setText("  1.8CVT");
                tv8.setText("  2.0CVT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("140");
                tv11.setText("509");
                tv12.setText(getString(R.string.dizoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1598");
                tv16.setText("1798");
                tv20.setText("1986");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("112");
                t18s.setText("147");
                t25.setText("152");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.mkpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/V");
                tv49.setText("180");
                tv23.setText("200");
                tv42.setText("205");
                tv50.setText("11.4");
                t28.setText("10.4");
                t29.setText("10");
                tv24.setText("4.2");
                t26.setText("5.9");
                t30.setText("6.1");
                tv71.setText("1455");
                tv72.setText("1405");
                tv73.setText("1435");
                tv74.setText("4750/1810/1480");
                tv.setText("60");
            }
            // "Avensis Verso" sets tv11 to "282" and three columns of the seven leading triples.
            // It leaves the four later triples untouched while still setting tv74 and tv.
            if (item.equals("Avensis Verso")) {
                galleryDirectoryName = "Toyota/avensisverso";
                toolbarTitle.setText("Toyota Avensis Verso");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0AT");
                t7.setText("  2.0MT");
                tv8.setText("  2.0dMT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("140");
                tv11.setText("282");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.dizoil));
                tv15.setText("1998");
                tv16.setText("1998");
                tv20.setText("1995");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("150");
                t18s.setText("150");
                t25.setText("116");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.mkpp) + "/5");
                t24.setText(getString(R.string.mkpp) + "/5");
                tv74.setText("4650/1760/1675");
                tv.setText("60");
            }
            // "Aygo" writes two columns (tv7/t7 through tv48/t23) and tv11 "168". It writes
            // neither tv nor the later triples.
            if (item.equals("Aygo")) {
                galleryDirectoryName = "Toyota/aygo";
                toolbarTitle.setText("Toyota Aygo");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.0AT");
                t7.setText("  1.0MT");
                tv9.setText(getString(R.string.hachback));
                tv10.setText("135");
                tv11.setText("168");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv15.setText("998");
                tv16.setText("998");
                tv17.setText("3");
                t17.setText("3");
                tv18.setText("69");
                t18s.setText("69");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/5");
                t23.setText(getString(R.string.mkpp) + "/5");
                tv74.setText("3455/1615/1460");
            }

            // "Aygo (2016)" keeps the same two-column shape as "Aygo" but extends it through
            // tv49/tv23, tv50/t28, tv24/t26 and tv71/tv72, and it sets tv to "35".
            if (item.equals("Aygo (2016)")) {
                galleryDirectoryName = "Toyota/aygo(2016)";
                toolbarTitle.setText("Toyota Aygo");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.0CVT");
                t7.setText("  1.0MT");
                tv9.setText(getString(R.string.hachback));
                tv10.setText("135");
                tv11.setText("168");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv15.setText("998");
                tv16.setText("998");
                tv17.setText("3");
                t17.setText("3");
                tv18.setText("69");
                t18s.setText("69");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/5");
                t23.setText(getString(R.string.mkpp) + "/5");
                tv49.setText("160");
                tv23.setText("160");
                tv50.setText("15.5");
                t28.setText("14.3");
                tv24.setText("4.2");
                t26.setText("4.3");
                tv71.setText("930");
                tv72.setText("855");
                tv74.setText("3455/1615/1460");
                tv.setText("35");
            }
            // "bB" writes three columns of the seven leading triples plus tv74 and leaves tv
            // untouched. Its folder "Toyota/bb" is all lower case even though the key is "bB".
            if (item.equals("bB")) {
                galleryDirectoryName = "Toyota/bb";
                toolbarTitle.setText("Toyota bB");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.3AT");
                t7.setText("  1.3AT");
                tv8.setText("  1.5AT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("150");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1297");
                tv16.setText("1297");
                tv20.setText("1495");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("92");
                t18s.setText("92");
                t25.setText("109");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.akpp) + "/4");
                tv74.setText("3785/1690/1635");
            }
            // "Belta" has the same three-column, seven-triple shape as "bB", with no tv. Its tv48,
            // t23 and t24 carry "/V", "/4" and "/5" suffixes.
            if (item.equals("Belta")) {
                galleryDirectoryName = "Toyota/belta";
                toolbarTitle.setText("Toyota Belta");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.0CVT");
                t7.setText("  1.3AT");
                tv8.setText("  1.5MT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("150");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("996");
                tv16.setText("1296");
                tv20.setText("1497");
                tv17.setText("3");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("71");
                t18s.setText("87");
                t25.setText("106");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.mkpp) + "/5");
                tv74.setText("4300/1695/1460");
            }
            // "Blade" sets tv11 to "354" and fills the seven leading triples in three columns,
            // then tv74 and tv.
            if (item.equals("Blade")) {
                galleryDirectoryName = "Toyota/blade";
                toolbarTitle.setText("Toyota Blade");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.4CVT");
                t7.setText("  2.4CVT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.hachback));
                tv10.setText("140");
                tv11.setText("354");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2362");
                tv16.setText("2362");
                tv20.setText("3456");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("167");
                t18s.setText("167");
                t25.setText("280");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/6");
                tv74.setText("4260/1760/1515");
                tv.setText("60");
            }
            // "Brevis" fills three columns of the seven leading triples and tv74, and leaves tv
            // alone. Its tv44 and t22 use R.string.zad with R.string.poln between them.
            if (item.equals("Brevis")) {
                galleryDirectoryName = "Toyota/brevis";
                toolbarTitle.setText("Toyota Brevis");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.5AT");
                t7.setText("  2.5AT");
                tv8.setText("  3.0AT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("160");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2492");
                tv16.setText("2492");
                tv20.setText("2997");
                tv17.setText("6");
                t17.setText("6");
                t18.setText("6");
                tv18.setText("200");
                t18s.setText("200");
                t25.setText("220");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.zad));
                tv48.setText(getString(R.string.akpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/5");
                t24.setText(getString(R.string.akpp) + "/5");
                tv74.setText("4550/1720/1460");
            }

            // "C-HR" sets tv11 to "377" and fills all eleven triples. The hyphen in the key is
            // part of the exact match, while the folder name "Toyota/chr" has none.
            if (item.equals("C-HR")) {
                galleryDirectoryName = "Toyota/chr";
                toolbarTitle.setText("Toyota C-HR");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.2MT");
                t7.setText("  2.0CVT");
                tv8.setText("  1.8hCVT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("148");
                tv11.setText("377");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.hybrid));
                tv15.setText("1197");
                tv16.setText("1987");
                tv20.setText("1798");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("116");
                t18s.setText("148");
                t25.setText("98");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.mkpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/V");
                tv49.setText("190");
                tv23.setText("195");
                tv42.setText("170");
                tv50.setText("10.9");
                t28.setText("11");
                t29.setText("11");
                tv24.setText("5.9");
                t26.setText("6.9");
                t30.setText("3.6");
                tv71.setText("1320");
                tv72.setText("1420");
                tv73.setText("1380");
                tv74.setText("4360/1795/1565");
                tv.setText("50");
            }
            // "Caldina" writes three columns of the seven leading triples and tv74, with no tv.
            // Its tv9 comes from R.string.universal.
            if (item.equals("Caldina")) {
                galleryDirectoryName = "Toyota/caldina";
                toolbarTitle.setText("Toyota Caldina");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.8AT");
                t7.setText("  2.0AT");
                tv8.setText("  2.0AT");
                tv9.setText(getString(R.string.universal));
                tv10.setText("160");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1794");
                tv16.setText("1998");
                tv20.setText("1998");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("132");
                t18s.setText("152");
                t25.setText("360");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.akpp) + "/4");
                tv74.setText("4510/1740/1445");
            }
            // "Camry" sets tv11 to "506" and fills all eleven triples plus tv74 and tv.
            if (item.equals("Camry")) {
                galleryDirectoryName = "Toyota/camry";
                toolbarTitle.setText("Toyota Camry");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0AT");
                t7.setText("  2.5hybCVT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("160");
                tv11.setText("506");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.hybrid));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1988");
                tv16.setText("2499");
                tv20.setText("3456");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("148");
                t18s.setText("154");
                t25.setText("275");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/6");
                tv49.setText("190");
                tv23.setText("210");
                tv42.setText("210");
                tv50.setText("12.5");
                t28.setText("9");
                t29.setText("7.1");
                tv24.setText("8.3");
                t26.setText("7.8");
                t30.setText("9.3");
                tv71.setText("1505");
                tv72.setText("1540");
                tv73.setText("1615");
                tv74.setText("4825/1825/1480");
                tv.setText("70");
            }
            // "Camry (2016)" repeats the "Camry" shape, including tv11 "506", with its own values
            // and the folder "Toyota/camry(2016)"; both share the title "Toyota Camry".
            if (item.equals("Camry (2016)")) {
                galleryDirectoryName = "Toyota/camry(2016)";
                toolbarTitle.setText("Toyota Camry");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0AT");
                t7.setText("  2.5AT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("160");
                tv11.setText("506");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1988");
                tv16.setText("2494");
                tv20.setText("3456");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("149");
                t18s.setText("181");
                t25.setText("249");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/6");
                tv49.setText("210");
                tv23.setText("210");
                tv42.setText("210");
                tv50.setText("10.4");
                t28.setText("9");
                t29.setText("7.1");
                tv24.setText("7.2");
                t26.setText("7.8");
                t30.setText("9.3");
                tv71.setText("1530");
                tv72.setText("1540");
                tv73.setText("1615");
                tv74.setText("4850/1825/1480");
                tv.setText("70");
            }
            // "Corolla" sets tv11 to "452" and fills all eleven triples. Its first column starts
            // with a "d" entry, "  1.4dMT", paired with R.string.dizoil in tv12.
            if (item.equals("Corolla")) {
                galleryDirectoryName = "Toyota/corolla";
                toolbarTitle.setText("Toyota Corolla");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.4dMT");
                t7.setText("  1.6MT");
                tv8.setText("  1.8CVT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("150");
                tv11.setText("452");
                tv12.setText(getString(R.string.dizoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1364");
                tv16.setText("1598");
                tv20.setText("1798");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("90");
                t18s.setText("122");
                t25.setText("140");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.mkpp) + "/6");
                t23.setText(getString(R.string.mkpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/V");
                tv49.setText("180");
                tv23.setText("195");
                tv42.setText("195");
                tv50.setText("12.5");
                t28.setText("10.5");
                t29.setText("10.2");
                tv24.setText("4.1");
                t26.setText("6.6");
                t30.setText("6.4");
                tv71.setText("1270");
                tv72.setText("1245");
                tv73.setText("1285");
                tv74.setText("4620/1775/1465");
                tv.setText("55");
            }
            // "Corolla (2016)" mirrors "Corolla", including tv11 "452" and the same tv74 text.
            // Only the remaining values and the folder "Toyota/corolla(2016)" differ.
            if (item.equals("Corolla (2016)")) {
                galleryDirectoryName = "Toyota/corolla(2016)";
                toolbarTitle.setText("Toyota Corolla");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.3MT");
                t7.setText("  1.6CVT");
                tv8.setText("  1.8CVT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("150");
                tv11.setText("452");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1329");
                tv16.setText("1598");
                tv20.setText("1798");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("99");
                t18s.setText("122");
                t25.setText("140");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.mkpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/V");
                tv49.setText("180");
                tv23.setText("185");
                tv42.setText("195");
                tv50.setText("12.6");
                t28.setText("11.1");
                t29.setText("10.2");
                tv24.setText("5.6");
                t26.setText("6.3");
                t30.setText("6.4");
                tv71.setText("1225");
                tv72.setText("1260");
                tv73.setText("1260");
                tv74.setText("4620/1775/1465");
                tv.setText("55");
            }
            // "Corolla Rumion" fills three columns of the seven leading triples and tv74, leaves
            // tv alone, and reads images from "Toyota/corollarum".
            if (item.equals("Corolla Rumion")) {
                galleryDirectoryName = "Toyota/corollarum";
                toolbarTitle.setText("Toyota Corolla Rumion");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.5CVT");
                t7.setText("  1.8CVT");
                tv8.setText("  1.8CVT");
                tv9.setText(getString(R.string.universal));
                tv10.setText("140");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1496");
                tv16.setText("1794");
                tv20.setText("1794");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("110");
                t18s.setText("128");
                t25.setText("144");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/V");
                tv74.setText("4215/1760/1630");
            }
            // "Corolla Verso" sets tv11 to "415" and writes three columns of the leading seven
            // triples. It does not set tv and reads images from "Toyota/corollaver".
            if (item.equals("Corolla Verso")) {
                galleryDirectoryName = "Toyota/corollaver";
                toolbarTitle.setText("Toyota Corolla Verso");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.5AT");
                t7.setText("  2.0dMT");
                tv8.setText("  2.2dMT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("152");
                tv11.setText("415");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.dizoil));
                tv15.setText("1496");
                tv16.setText("1995");
                tv20.setText("2231");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("110");
                t18s.setText("116");
                t25.setText("177");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.mkpp) + "/5");
                t24.setText(getString(R.string.mkpp) + "/6");
                tv74.setText("4370/1770/1620");
            }
            // "Crown" fills three columns of the seven leading triples and tv74 and tv. Its t24 is
            // the one entry in these triples with the "/8" suffix apart from the Highlander and
            // Land Cruiser (2015) branches.
            if (item.equals("Crown")) {
                galleryDirectoryName = "Toyota/crown";
                toolbarTitle.setText("Toyota Crown");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.5AT");
                t7.setText("  2.5hybAT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("135");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.hybrid));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2492");
                tv16.setText("2494");
                tv20.setText("3456");
                tv17.setText("V6");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("203");
                t18s.setText("179");
                t25.setText("315");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.zad));
                t22.setText(getString(R.string.zad));
                tv48.setText(getString(R.string.akpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/8");
                tv74.setText("4895/1800/1450");
                tv.setText("71");
            }
            // "Crown Majesta" writes only the first view of each triple, like "Alphard (2016)",
            // but without tv11. It sets tv7, tv12, tv15, tv17, tv18, tv44, tv48, tv49, tv50, tv24
            // and tv71 and leaves every second and third column as laid out.
            if (item.equals("Crown Majesta")) {
                galleryDirectoryName = "Toyota/crownmajes";
                toolbarTitle.setText("Toyota Crown Majesta");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  3.5hybCVT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("145");
                tv12.setText(getString(R.string.hybrid));
                tv15.setText("3456");
                tv17.setText("V6");
                tv18.setText("292");
                tv44.setText(getString(R.string.zad));
                tv48.setText(getString(R.string.akpp) + "/V");
                tv49.setText("180");
                tv50.setText("7.2");
                tv24.setText("5.5");
                tv71.setText("1810");
                tv74.setText("4970/1800/1460");
                tv.setText("65");
            }
            // "Estima" fills three columns of the seven leading triples but sets neither tv74 nor
            // tv. Those two views therefore keep their layout text for this model.
            if (item.equals("Estima")) {
                galleryDirectoryName = "Toyota/estima";
                toolbarTitle.setText("Toyota Estima");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.4CVT");
                t7.setText("  2.4hybCVT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("155");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.hybrid));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2362");
                tv16.setText("2362");
                tv20.setText("3456");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("170");
                t18s.setText("130");
                t25.setText("275");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/6");
            }
            // "FJ Cruiser" fills the seven leading triples in three columns. The D triple reads
            // "V6" in all three views and the C triple repeats "3956".
            if (item.equals("FJ Cruiser")) {
                galleryDirectoryName = "Toyota/fjcruiser";
                toolbarTitle.setText("Toyota FJ Cruiser");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  4.0AT");
                t7.setText("  4.0AT");
                tv8.setText("  4.0MT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("220");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("3956");
                tv16.setText("3956");
                tv20.setText("3956");
                tv17.setText("V6");
                t17.setText("V6");
                t18.setText("V6");
                tv18.setText("239");
                t18s.setText("260");
                t25.setText("260");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/5");
                t24.setText(getString(R.string.mkpp) + "/6");
                tv74.setText("4671/1894/1829");
                tv.setText("72");
            }
            // "Fortuner" fills the seven leading triples and then jumps to tv71/tv72/tv73,
            // skipping the three triples in between. It also sets tv74 and tv.
            if (item.equals("Fortuner")) {
                galleryDirectoryName = "Toyota/fortuner";
                toolbarTitle.setText("Toyota Fortuner");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.5dMT");
                t7.setText("  3.0dAT");
                tv8.setText("  4.0AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("220");
                tv12.setText(getString(R.string.dizoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2494");
                tv16.setText("2982");
                tv20.setText("3955");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("102");
                t18s.setText("163");
                t25.setText("249");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.mkpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.akpp) + "/4");
                tv71.setText("1785");
                tv72.setText("1960");
                tv73.setText("1720");
                tv74.setText("4695/1840/1795");
                tv.setText("65");
            }
            // "Fortuner (2015)" writes the seven leading triples, tv74 and tv, without the later
            // triples. Its gallery reads "Toyota/fortuner(2015)".
            if (item.equals("Fortuner (2015)")) {
                galleryDirectoryName = "Toyota/fortuner(2015)";
                toolbarTitle.setText("Toyota Fortuner");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.4dMT");
                t7.setText("  2.7AT");
                tv8.setText("  2.8dAT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("193");
                tv12.setText(getString(R.string.dizoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.dizoil));
                tv15.setText("2393");
                tv16.setText("2694");
                tv20.setText("2755");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("150");
                t18s.setText("166");
                t25.setText("177");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.zad));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.mkpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/6");
                tv74.setText("4795/1855/1835");
                tv.setText("80");
            }
            // "GT 86" sets tv11 to "243" and mostly fills two columns, but it does not set tv. The
            // space in the key is part of the exact match, while the folder "Toyota/gt86" has
            // none.
            if (item.equals("GT 86")) {
                galleryDirectoryName = "Toyota/gt86";
                toolbarTitle.setText("Toyota GT 86");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0AT");
                t7.setText("  2.0MT");
                tv9.setText(getString(R.string.coupe));
                tv10.setText("119");
                tv11.setText("243");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv15.setText("1998");
                tv16.setText("1998");
                tv17.setText("4");
                t17.setText("4");
                tv18.setText("200");
                t18s.setText("200");
                t25.setText("124");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.zad));
                tv48.setText(getString(R.string.akpp) + "/6");
                t23.setText(getString(R.string.mkpp) + "/6");
                tv74.setText("4240/1775/1285");
            }
            // "Harrier" fills three columns of the seven leading triples plus tv74 and tv. Its
            // third column pairs "  2.5hybCVT" with R.string.hybrid in tv14.
            if (item.equals("Harrier")) {
                galleryDirectoryName = "Toyota/harrier";
                toolbarTitle.setText("Toyota Harrier");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0CVT");
                t7.setText("  2.0CVT");
                tv8.setText("  2.5hybCVT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("175");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.hybrid));
                tv15.setText("1986");
                tv16.setText("1986");
                tv20.setText("2494");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("151");
                t18s.setText("151");
                t25.setText("152");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/V");
                tv74.setText("4720/1835/1690");
                tv.setText("60");
            }
            // "Harrier (2017)" skips tv10 and the third column entirely. It writes two columns for
            // A through G, plus tv74 and tv, so tv10 and tv8 keep their layout text.
            if (item.equals("Harrier (2017)")) {
                galleryDirectoryName = "Toyota/harrier(2017)";
                toolbarTitle.setText("Toyota Harrier");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0CVT");
                t7.setText("  2.0CVT");
                tv9.setText(getString(R.string.offroad));
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv15.setText("1995");
                tv16.setText("1998");
                tv17.setText("4");
                t17.setText("4");
                tv18.setText("231");
                t18s.setText("210");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/V");
                tv74.setText("4720/1835/1690");
                tv.setText("60");
            }
            // "Highlander" sets tv11 to "269" and fills the leading seven triples and
            // tv49/tv23/tv42. It writes tv50 and t29 but not t28, then fills the last two triples
            // fully.
            if (item.equals("Highlander")) {
                galleryDirectoryName = "Toyota/hlander";
                toolbarTitle.setText("Toyota Highlander");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.7AT");
                t7.setText("  3.5AT");
                tv8.setText("  3.5hybCVT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("197");
                tv11.setText("269");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.hybrid));
                tv15.setText("2672");
                tv16.setText("3456");
                tv20.setText("3456");
                tv17.setText("4");
                t17.setText("V6");
                t18.setText("V6");
                tv18.setText("188");
                t18s.setText("249");
                t25.setText("280");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/V");
                tv49.setText("180");
                tv23.setText("180");
                tv42.setText("180");
                tv50.setText("10.3");
                t29.setText("7.3");
                tv24.setText("9.9");
                t26.setText("10.6");
                t30.setText("8.4");
                tv71.setText("1880");
                tv72.setText("2005");
                tv73.setText("2205");
                tv74.setText("4865/1925/1730");
                tv.setText("72");
            }
            // "Highlander (2016)" keeps tv11 "269" but writes no tv49 group and no tv50 group. It
            // does fill tv24/t26/t30 and tv71/tv72/tv73, so the middle cells keep their layout
            // text.
            if (item.equals("Highlander (2016)")) {
                galleryDirectoryName = "Toyota/hlander(2016)";
                toolbarTitle.setText("Toyota Highlander");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.7AT");
                t7.setText("  3.5AT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("200");
                tv11.setText("269");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2672");
                tv16.setText("3456");
                tv20.setText("3456");
                tv17.setText("4");
                t17.setText("V6");
                t18.setText("V6");
                tv18.setText("185");
                t18s.setText("295");
                t25.setText("249");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/8");
                t24.setText(getString(R.string.akpp) + "/8");
                tv24.setText("10.7");
                t26.setText("10.2");
                t30.setText("9.5");
                tv71.setText("1890");
                tv72.setText("1984");
                tv73.setText("2110");
                tv74.setText("4890/1925/1770");
                tv.setText("72");
            }
            // "Hilux" writes three columns of the seven leading triples plus tv74 and tv. Its tv9
            // comes from R.string.pickap.
            if (item.equals("Hilux")) {
                galleryDirectoryName = "Toyota/hilux";
                toolbarTitle.setText("Toyota Hilux");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.5dMT");
                t7.setText("  3.0dAT");
                tv8.setText("  4.0AT");
                tv9.setText(getString(R.string.pickap));
                tv10.setText("212");
                tv12.setText(getString(R.string.dizoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2494");
                tv16.setText("2982");
                tv20.setText("3955");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("144");
                t18s.setText("170");
                t25.setText("236");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.mkpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/5");
                t24.setText(getString(R.string.akpp) + "/4");
                tv74.setText("5130/1760/1680");
                tv.setText("76");
            }
            // "Hilux (2015)" fills the leading triples, tv49/tv23/tv42, tv24/t26/t30 and
            // tv71/tv72/tv73, but not the tv50/t28/t29 triple.
            if (item.equals("Hilux (2015)")) {
                galleryDirectoryName = "Toyota/hilux(2015)";
                toolbarTitle.setText("Toyota Hilux");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.5dMT");
                t7.setText("  2.7AT");
                tv8.setText("  2.8dAT");
                tv9.setText(getString(R.string.pickap));
                tv10.setText("286");
                tv12.setText(getString(R.string.dizoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.dizoil));
                tv15.setText("2494");
                tv16.setText("2694");
                tv20.setText("2755");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("100");
                t18s.setText("164");
                t25.setText("177");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.mkpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/6");
                tv49.setText("170");
                tv23.setText("170");
                tv42.setText("175");
                tv24.setText("8");
                t26.setText("10.4");
                t30.setText("8.5");
                tv71.setText("1970");
                tv72.setText("1820");
                tv73.setText("2150");
                tv74.setText("5330/1855/1815");
                tv.setText("80");
            }
            // "Hilux Surf" fills the seven leading triples in three columns plus tv74 and tv. Its
            // gallery folder "Toyota/hiluxsurf" differs from the "Hilux" folders.
            if (item.equals("Hilux Surf")) {
                galleryDirectoryName = "Toyota/hiluxsurf";
                toolbarTitle.setText("Toyota Hilux Surf");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.7AT");
                t7.setText("  3.0dAT");
                tv8.setText("  4.0AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("205");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2693");
                tv16.setText("2982");
                tv20.setText("3955");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("150");
                t18s.setText("170");
                t25.setText("249");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.akpp) + "/5");
                tv74.setText("4805/1910/1800");
                tv.setText("87");
            }
            // "Innova" writes three columns of the seven leading triples, tv74 and tv. Its first
            // column pairs "  2.0MT" with an R.string.mkpp "/5" entry in tv48.
            if (item.equals("Innova")) {
                galleryDirectoryName = "Toyota/innova";
                toolbarTitle.setText("Toyota Innova");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0MT");
                t7.setText("  2.5dAT");
                tv8.setText("  2.7AT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("168");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1998");
                tv16.setText("2494");
                tv20.setText("2693");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("136");
                t18s.setText("102");
                t25.setText("163");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.mkpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.akpp) + "/4");
                tv74.setText("4555/1770/1750");
                tv.setText("55");
            }
            // "Ipsum" uses two columns for the seven leading triples and adds only tv71 and tv72
            // from the later triples before tv74 and tv.
            if (item.equals("Ipsum")) {
                galleryDirectoryName = "Toyota/ipsum";
                toolbarTitle.setText("Toyota Ipsum");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.4AT");
                t7.setText("  2.4AT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("155");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv15.setText("2364");
                tv16.setText("2364");
                tv17.setText("4");
                t17.setText("4");
                tv18.setText("160");
                t18s.setText("160");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/4");
                tv71.setText("1480");
                tv72.setText("1570");
                tv74.setText("4650/1760/1680");
                tv.setText("60");
            }
            // "iQ" sets tv11 to "35" and fills three columns of the seven leading triples and
            // tv74, but not tv. The key's lower-case "i" must match exactly.
            if (item.equals("iQ")) {
                galleryDirectoryName = "Toyota/iq";
                toolbarTitle.setText("Toyota iQ");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.0CVT");
                t7.setText("  1.3MT");
                tv8.setText("  1.4dMT");
                tv9.setText(getString(R.string.hachback));
                tv10.setText("135");
                tv11.setText("35");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.dizoil));
                tv15.setText("998");
                tv16.setText("1329");
                tv20.setText("1364");
                tv17.setText("3");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("68");
                t18s.setText("99");
                t25.setText("90");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.mkpp) + "/6");
                t24.setText(getString(R.string.mkpp) + "/6");
                tv74.setText("2985/1680/1500");
            }

            // "ISis" writes two columns (tv7/t7 through tv48/t23), tv74 and tv. Its key differs
            // from "Ist" only after the first letter, which equals handles as distinct strings.
            if (item.equals("ISis")) {
                galleryDirectoryName = "Toyota/isis";
                toolbarTitle.setText("Toyota ISis");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.8CVT");
                t7.setText("  2.0CVT");
                tv9.setText(getString(R.string.minivan));
                tv10.setText("160");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv15.setText("1794");
                tv16.setText("1986");
                tv17.setText("4");
                t17.setText("4");
                tv18.setText("144");
                t18s.setText("158");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/V");
                tv74.setText("4640/1710/1640");
                tv.setText("60");
            }
            // "Ist" fills three columns of the seven leading triples, tv74 and tv, with tv set to
            // "45".
            if (item.equals("Ist")) {
                galleryDirectoryName = "Toyota/ist";
                toolbarTitle.setText("Toyota Ist");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  1.5CVT");
                t7.setText("  1.5CVT");
                tv8.setText("  1.8CVT");
                tv9.setText(getString(R.string.hachback));
                tv10.setText("165");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1497");
                tv16.setText("1497");
                tv20.setText("1794");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("4");
                tv18.setText("105");
                t18s.setText("109");
                t25.setText("132");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.pered));
                t22.setText(getString(R.string.pered));
                tv48.setText(getString(R.string.akpp) + "/V");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/V");
                tv74.setText("3930/1725/1525");
                tv.setText("45");
            }
            // "Kluger" fills three columns of the seven leading triples. Its second column carries
            // "  3.3hybCVT" with R.string.hybrid in tv13 and "/V" in t23.
            if (item.equals("Kluger")) {
                galleryDirectoryName = "Toyota/kluger";
                toolbarTitle.setText("Toyota Kluger");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.7AT");
                t7.setText("  3.3hybCVT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("206");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.hybrid));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2700");
                tv16.setText("3311");
                tv20.setText("3456");
                tv17.setText("4");
                t17.setText("V6");
                t18.setText("V6");
                tv18.setText("187");
                t18s.setText("212");
                t25.setText("273");
                tv44.setText(getString(R.string.pered));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/V");
                t24.setText(getString(R.string.akpp) + "/5");
                tv74.setText("4785/1910/1760");
                tv.setText("73");
            }
            // "Land Cruiser" fills all eleven triples but writes "-" into tv49, tv50 and tv24, so
            // those first-column cells show a dash. Its folder is the short "Toyota/lc".
            if (item.equals("Land Cruiser")) {
                galleryDirectoryName = "Toyota/lc";
                toolbarTitle.setText("Toyota Land Cruiser");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  4.0MT");
                t7.setText("  4.5dAT");
                tv8.setText("  5.7AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("225");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("3956");
                tv16.setText("4461");
                tv20.setText("5663");
                tv17.setText("V6");
                t17.setText("V8");
                t18.setText("V8");
                tv18.setText("243");
                t18s.setText("286");
                t25.setText("381");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.mkpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/6");
                tv49.setText("-");
                tv23.setText("210");
                tv42.setText("210");
                tv50.setText("-");
                t28.setText("8.6");
                t29.setText("10.5");
                tv24.setText("-");
                t26.setText("10.2");
                t30.setText("15");
                tv71.setText("2640");
                tv72.setText("2640");
                tv73.setText("2614");
                tv74.setText("4950/1970/1950");
                tv.setText("93");
            }
            // "Land Cruiser (2015)" sets tv11 to "259" and fills all eleven triples. It puts "-"
            // into tv42, tv50, t29 and tv24, and reads images from "Toyota/lc(2015)".
            if (item.equals("Land Cruiser (2015)")) {
                galleryDirectoryName = "Toyota/lc(2015)";
                toolbarTitle.setText("Toyota Land Cruiser");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  4.5dAT");
                t7.setText("  4.6AT");
                tv8.setText("  5.7AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("230");
                tv11.setText("259");
                tv12.setText(getString(R.string.dizoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("4461");
                tv16.setText("4608");
                tv20.setText("5663");
                tv17.setText("V8");
                t17.setText("V8");
                t18.setText("V8");
                tv18.setText("249");
                t18s.setText("309");
                t25.setText("381");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/8");
                tv49.setText("210");
                tv23.setText("195");
                tv42.setText("-");
                tv50.setText("-");
                t28.setText("8.6");
                t29.setText("-");
                tv24.setText("-");
                t26.setText("13.9");
                t30.setText("15.7");
                tv71.setText("2285");
                tv72.setText("2585");
                tv73.setText("2600");
                tv74.setText("4950/1980/1955");
                tv.setText("93");
            }
            // "LC Prado" shares the toolbar title "Toyota Land Cruiser Prado" with the two
            // branches after it. It sets tv11 to "621", fills all eleven triples with "-" in t28,
            // and uses the folder "Toyota/prado".
            if (item.equals("LC Prado")) {
                galleryDirectoryName = "Toyota/prado";
                toolbarTitle.setText("Toyota Land Cruiser Prado");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.7AT");
                t7.setText("  3.0dMT");
                tv8.setText("  4.0AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("220");
                tv11.setText("621");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2693");
                tv16.setText("2982");
                tv20.setText("3956");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("163");
                t18s.setText("190");
                t25.setText("282");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.mkpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/5");
                tv49.setText("165");
                tv23.setText("175");
                tv42.setText("180");
                tv50.setText("9.6");
                t28.setText("-");
                t29.setText("9.2");
                tv24.setText("12.5");
                t26.setText("8.2");
                t30.setText("10.8");
                tv71.setText("2100");
                tv72.setText("2060");
                tv73.setText("2125");
                tv74.setText("4760/1885/1890");
                tv.setText("87");
            }
            // "LC Prado (2016)" keeps the "LC Prado" shape and tv11 "621", again with "-" in t28.
            // Its folder name switches to the "Toyota/lc_prado(2016)" pattern with an underscore.
            if (item.equals("LC Prado (2016)")) {
                galleryDirectoryName = "Toyota/lc_prado(2016)";
                toolbarTitle.setText("Toyota Land Cruiser Prado");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.7MT");
                t7.setText("  2.8dAT");
                tv8.setText("  4.0AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("220");
                tv11.setText("621");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2694");
                tv16.setText("2694");
                tv20.setText("3956");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("163");
                t18s.setText("177");
                t25.setText("282");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.mkpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.akpp) + "/5");
                tv49.setText("165");
                tv23.setText("165");
                tv42.setText("180");
                tv50.setText("13.8");
                t28.setText("-");
                t29.setText("9.2");
                tv24.setText("11");
                t26.setText("12.5");
                t30.setText("10.8");
                tv71.setText("2095");
                tv72.setText("2095");
                tv73.setText("2125");
                tv74.setText("4780/1885/1890");
                tv.setText("87");
            }

            // "LC Prado (2017)" fills t28 with a value but writes "-" into tv73. The folder
            // "Toyota/lc_prado(2017)" follows the 2016 pattern.
            if (item.equals("LC Prado (2017)")) {
                galleryDirectoryName = "Toyota/lc_prado(2017)";
                toolbarTitle.setText("Toyota Land Cruiser Prado");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.7MT");
                t7.setText("  2.8dAT");
                tv8.setText("  4.0AT");
                tv9.setText(getString(R.string.offroad));
                tv10.setText("220");
                tv11.setText("621");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.dizoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2694");
                tv16.setText("2694");
                tv20.setText("3956");
                tv17.setText("4");
                t17.setText("4");
                t18.setText("V6");
                tv18.setText("163");
                t18s.setText("177");
                t25.setText("249");
                tv44.setText(getString(R.string.poln));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.poln));
                tv48.setText(getString(R.string.mkpp) + "/5");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/6");
                tv49.setText("175");
                tv23.setText("175");
                tv42.setText("175");
                tv50.setText("12.3");
                t28.setText("12.7");
                t29.setText("9.7");
                tv24.setText("11.6");
                t26.setText("7.4");
                t30.setText("10.8");
                tv71.setText("2095");
                tv72.setText("2165");
                tv73.setText("-");
                tv74.setText("4840/1855/1845");
                tv.setText("87");
            }
            // "Mark II" fills three columns of the seven leading triples plus tv74 and tv. Its key
            // contains a space and capital letters "II", while its folder is "Toyota/mark2".
            if (item.equals("Mark II")) {
                galleryDirectoryName = "Toyota/mark2";
                toolbarTitle.setText("Toyota Mark II");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.0AT");
                t7.setText("  2.5AT");
                tv8.setText("  2.5MT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("150");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("1998");
                tv16.setText("2492");
                tv20.setText("2492");
                tv17.setText("6");
                t17.setText("6");
                t18.setText("6");
                tv18.setText("160");
                t18s.setText("200");
                t25.setText("280");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.zad));
                tv48.setText(getString(R.string.akpp) + "/4");
                t23.setText(getString(R.string.akpp) + "/4");
                t24.setText(getString(R.string.mkpp) + "/5");
                tv74.setText("4735/1760/1460");
                tv.setText("70");
            }
            // "Mark X" writes three columns of the seven leading triples with "V6" in all of the D
            // triple, plus tv74 and tv. It is the last key checked.
            if (item.equals("Mark X")) {
                galleryDirectoryName = "Toyota/markx";
                toolbarTitle.setText("Toyota Mark X");
                tv6.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tv7.setText("  2.5AT");
                t7.setText("  2.5AT");
                tv8.setText("  3.5AT");
                tv9.setText(getString(R.string.sedan));
                tv10.setText("155");
                tv12.setText(getString(R.string.benoil));
                tv13.setText(getString(R.string.benoil));
                tv14.setText(getString(R.string.benoil));
                tv15.setText("2492");
                tv16.setText("2492");
                tv20.setText("3456");
                tv17.setText("V6");
                t17.setText("V6");
                t18.setText("V6");
                tv18.setText("203");
                t18s.setText("203");
                t25.setText("318");
                tv44.setText(getString(R.string.zad));
                t21.setText(getString(R.string.poln));
                t22.setText(getString(R.string.zad));
                tv48.setText(getString(R.string.akpp) + "/6");
                t23.setText(getString(R.string.akpp) + "/6");
                t24.setText(getString(R.string.akpp) + "/6");
                tv74.setText("4730/1775/1435");
                tv.setText("71");
            }
        }
        // Runs after the branches, whether or not one matched, so it reads whatever
        // galleryDirectoryName holds at this point. An IOException from listing or opening stops
        // the loop, and images added before it stay in galleryLayout.
        try {

            // AssetManager.list returns the entry names directly under the folder, without the
            // folder prefix. That is why the open call below rebuilds the full path with a "/"
            // separator.
            String[] files = getAssets().list(galleryDirectoryName);
            // Images are added in the order list returns them. For example, a folder holding a.jpg
            // and b.jpg gives two ImageViews, a.jpg first, each opened as galleryDirectoryName +
            // "/" + filename.
            for (String filename: files) {
                InputStream in = getAssets().open(galleryDirectoryName+"/"+filename);
                Bitmap bmp;
                // The finally block closes the asset stream whether decodeStream returns or
                // throws, so each file's stream is released before the next one is opened.
                try {
                    // decodeStream returns null when the bytes are not a decodable image.
                    // setImageBitmap(null) then leaves that ImageView blank instead of stopping
                    // the loop.
                    bmp= BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }

                // A fresh ImageView is created per file, so the gallery grows by one child each
                // pass and nothing is reused between files.
                ImageView iv = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams takes pixel sizes, so each image slot is 430 by 275 px
                // regardless of screen density.
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the bitmap until it covers the drawable area and trims the
                // overflow, so the aspect ratio is kept while edges may be cut off.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bmp);
                // Padding shrinks the drawing area inside the 430 by 275 slot. Horizontally 430 −
                // 10 − 10 leaves 410 px; vertically 275 − 70 − 70 leaves 135 px, which is the box
                // CENTER_CROP fills.
                iv.setPadding(10,70,10,70);
                // Appending to galleryLayout inside the loop means a later IOException still
                // leaves the earlier images on screen.
                galleryLayout.addView(iv);
            }
        } catch (IOException e) {}

        // Set after the gallery has loaded, so it has no effect on the toolbar text, which
        // toolbarTitle already holds from the matching branch.
        title="Toyota";

}
}
