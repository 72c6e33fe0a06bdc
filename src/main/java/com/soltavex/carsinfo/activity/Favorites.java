/*
 * Shows the rows of the carslist table as a list, opens a detail activity when a row is tapped,
 * and deletes a row after a long press and a confirmation. displayData reads every row into three
 * parallel lists (id, title, item) and hands them to a new DisplayAdapter, so one list position
 * indexes the same row in all three. The tap handler chooses the target activity by exact match on
 * the row's title and passes the row's item string under the key "item". The delete path uses the
 * database handle that displayData last opened, then calls displayData again to rebuild the
 * screen. onResume refreshes the list each time the screen returns and shows a full-screen ad once
 * one has loaded.
 */
package com.soltavex.carsinfo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.AMartinActivity;
import com.soltavex.carsinfo.ARomeoActivity;
import com.soltavex.carsinfo.AcuraActivity;
import com.soltavex.carsinfo.AudiActivity;
import com.soltavex.carsinfo.BMWActivity;
import com.soltavex.carsinfo.BentleyActivity;
import com.soltavex.carsinfo.BugattiActivity;
import com.soltavex.carsinfo.Buickactivity;
import com.soltavex.carsinfo.CadillacActivity;
import com.soltavex.carsinfo.Changanactivity;
import com.soltavex.carsinfo.CitroenActivity;
import com.soltavex.carsinfo.DBHelper;
import com.soltavex.carsinfo.DaciaActivity;
import com.soltavex.carsinfo.DaewooActivity;
import com.soltavex.carsinfo.DaihatsuActivity;
import com.soltavex.carsinfo.Derwaysactivity;
import com.soltavex.carsinfo.DisplayAdapter;
import com.soltavex.carsinfo.FAWactivity;
import com.soltavex.carsinfo.FerrariActivity;
import com.soltavex.carsinfo.FiatActivity;
import com.soltavex.carsinfo.FordActivuyt;
import com.soltavex.carsinfo.GAZActivyt;
import com.soltavex.carsinfo.GMCActivity;
import com.soltavex.carsinfo.GWallActivity;
import com.soltavex.carsinfo.GeelyActivity;
import com.soltavex.carsinfo.HafeiActivity;
import com.soltavex.carsinfo.Honda1Activity;
import com.soltavex.carsinfo.Honda2Acctivity;
import com.soltavex.carsinfo.HummerActvitiy;
import com.soltavex.carsinfo.Hyundai1Activity;
import com.soltavex.carsinfo.Hyundai2Actiivty;
import com.soltavex.carsinfo.IKhodroActivity;
import com.soltavex.carsinfo.InfinitiActivity;
import com.soltavex.carsinfo.IsuzuActivity;
import com.soltavex.carsinfo.JACActivity;
import com.soltavex.carsinfo.Jaguaractivity;
import com.soltavex.carsinfo.JeepActivity;
import com.soltavex.carsinfo.KiaActivity;
import com.soltavex.carsinfo.KoenigseggActivity;
import com.soltavex.carsinfo.LRoverActivty;
import com.soltavex.carsinfo.LamboActiivty;
import com.soltavex.carsinfo.LanciaActivity;
import com.soltavex.carsinfo.LandwindActivity;
import com.soltavex.carsinfo.LexusActivity;
import com.soltavex.carsinfo.LifanActivity;
import com.soltavex.carsinfo.LincolnActivity;
import com.soltavex.carsinfo.LotusActivity;
import com.soltavex.carsinfo.MBenzActivity;
import com.soltavex.carsinfo.MGAutoActivity;
import com.soltavex.carsinfo.MahindraActivity;
import com.soltavex.carsinfo.MaseratiActivity;
import com.soltavex.carsinfo.MaybachActivity;
import com.soltavex.carsinfo.MazdaActivity;
import com.soltavex.carsinfo.McLarenActivity;
import com.soltavex.carsinfo.MercuryActivity;
import com.soltavex.carsinfo.MiniActivity;
import com.soltavex.carsinfo.MitsubishiActivity;
import com.soltavex.carsinfo.Nissan1Activity;
import com.soltavex.carsinfo.Nissan2Activity;
import com.soltavex.carsinfo.NobleActivity;
import com.soltavex.carsinfo.OpelActivty;
import com.soltavex.carsinfo.PaganiActivity;
import com.soltavex.carsinfo.PeugeotActivity;
import com.soltavex.carsinfo.PontiacActivity;
import com.soltavex.carsinfo.PorscheActivity;
import com.soltavex.carsinfo.R;
import com.soltavex.carsinfo.RRoyceActivity;
import com.soltavex.carsinfo.RenaultActivity;
import com.soltavex.carsinfo.SYongActivity;
import com.soltavex.carsinfo.SaabActivity;
import com.soltavex.carsinfo.Seatactivity;
import com.soltavex.carsinfo.SkodaActivity;
import com.soltavex.carsinfo.SmartActivity;
import com.soltavex.carsinfo.Spykeractivity;
import com.soltavex.carsinfo.SubaruActivity;
import com.soltavex.carsinfo.SuzukiActiivty;
import com.soltavex.carsinfo.TVRActivity;
import com.soltavex.carsinfo.TagazActivity;
import com.soltavex.carsinfo.TataActivity;
import com.soltavex.carsinfo.Teslaactivity;
import com.soltavex.carsinfo.Toyota1Activity;
import com.soltavex.carsinfo.Toyota2activity;
import com.soltavex.carsinfo.UazActivity;
import com.soltavex.carsinfo.VazActivity;
import com.soltavex.carsinfo.VolvoActivity;
import com.soltavex.carsinfo.VwagenActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Nothing here is written to the saved-instance Bundle; the lists are rebuilt from the database in
 * onResume, which also runs after the activity is re-created.
 */
public class Favorites extends AppCompatActivity{

    /**
     * Reassigned on every long press, so it only ever describes the most recent delete dialog.
     */
    private AlertDialog.Builder build;
    /**
     * Created once in onCreate and closed in onDestroy; displayData asks it for a writable
     * database on every call.
     */
    private DBHelper mHelper;
    /**
     * Set only by displayData, so it stays null until the first onResume. The delete button reads
     * it, which works because onResume always runs before the list can receive a long press.
     */
    private SQLiteDatabase dataBase;
    /**
     * The ListView with the platform id android.R.id.list; its adapter is replaced on every
     * displayData call, while its listeners stay attached.
     */
    private ListView userList;
    private String id0;
    /**
     * id, item and title are parallel lists. displayData clears all three and appends one value to
     * each per cursor row, so index i in every list refers to the same database row and to list
     * position i. Adding to or removing from one list without the others would make taps and
     * deletes act on the wrong row.
     */
    private ArrayList<String> id = new ArrayList<>();
    /**
     * Per-row value sent to the detail activity as the "item" extra.
     */
    private ArrayList<String> item = new ArrayList<>();
    /**
     * Per-row key that the tap handler matches against fixed strings to choose a target activity;
     * it also appears in the delete dialog title and in the toast.
     */
    private ArrayList<String> title = new ArrayList<>();

    /**
     * Separate title view inside the toolbar layout, given fixed text in onCreate.
     */
    TextView toolbarTitle;
    AdView adView;
    /**
     * Created and loaded once in onCreate, then shown from onResume through displayInterstitial
     * when loading has finished.
     */
    private InterstitialAd interstitial;

    /**
     * Wires up the views, ads and listeners only. The list is not filled here but in onResume,
     * which the platform calls after onCreate and before the screen takes input.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.favorites);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The banner is requested once per creation of the activity, with a default request that
        // has no extra options.
        adView = this.findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes only this activity, so the screen that started it comes back
                // into view.
                finish();

            }
        });
        // The style applies to the toolbar's own title, while the visible text is set on the
        // separate toolbar_title view below.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Favorites");

        // The helper is kept for the whole lifetime of the activity so displayData can reopen the
        // database on each resume; onDestroy closes it.
        mHelper = new DBHelper(this);

        // Listeners are attached to this view once, here. The adapter is attached later by
        // displayData and can be replaced many times without losing them.
        userList = findViewById(android.R.id.list);


        // A new interstitial object and load request are made on each creation of the activity.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // loadAd returns before the ad arrives; isLoaded in displayInterstitial reports when it is
        // ready.
        interstitial.loadAd(new AdRequest.Builder().build());

        // Reads the title at the tapped position and runs it through a chain of independent if
        // tests. The compared strings are all distinct, so at most one branch starts an activity.
        // A title that matches none of them, including one that differs only in case or
        // whitespace, does nothing and shows no message. No branch returns early, so every test is
        // evaluated on each tap.
        userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Inside this method the long parameter id hides the id field. The branches read only
            // title and item, so the field is not needed here.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Each branch has the same shape: build an explicit Intent for one activity class,
                // attach item.get(position) as the "item" extra, and start it. For example,
                // tapping position 2 whose title equals this branch's string opens this class with
                // the string at index 2 of the item list.
                if (title.get(position).equals("Acura")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            AcuraActivity.class);
                    // The key "item" is what the target activity receives. It carries the item
                    // column value, not the title or the carid.
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Alfa Romeo")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            ARomeoActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Aston Martin")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            AMartinActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Audi")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            AudiActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Bentley")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            BentleyActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("BMW")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            BMWActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Bugatti")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            BugattiActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Buick")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Buickactivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                // This class and a few others below are not imported, so by Java's name rules they
                // resolve to this activity's own package.
                if (title.get(position).equals("BYD")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            ActivityBYDActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Cadillac")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            CadillacActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Changan")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Changanactivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Chery")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            ActivityChery.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Chevrolet")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            ActivityChevrolet1.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                // The trailing underscore makes this a different title from the branch above,
                // routed to a different activity class. The stored row must carry the suffix
                // exactly for this branch to fire.
                if (title.get(position).equals("Chevrolet_")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            ActivityChevrolet2.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }


                if (title.get(position).equals("Chrysler")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            activityChrysler.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Citroen")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            CitroenActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Dacia")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            DaciaActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Daewoo")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            DaewooActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Daihatsu")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            DaihatsuActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Derways")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Derwaysactivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Dodge")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            ActivityDodge.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("FAW")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            FAWactivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Ferrari")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            FerrariActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Fiat")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            FiatActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Ford")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            FordActivuyt.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("GAZ")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            GAZActivyt.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Geely")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            GeelyActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("GMC")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            GMCActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                // Matches only the exact two-word title with one space between the words; a stored
                // title with other spacing falls through every branch.
                if (title.get(position).equals("Great Wall")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            GWallActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Hafei")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            HafeiActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Honda")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Honda1Activity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                // Same suffix convention as before: the plain title and the underscored title open
                // two different activity classes.
                if (title.get(position).equals("Honda_")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Honda2Acctivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Hummer")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            HummerActvitiy.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Hyundai")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Hyundai1Activity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                // The underscored form again selects the second of two classes; without the suffix
                // the branch above handles the row.
                if (title.get(position).equals("Hyundai_")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Hyundai2Actiivty.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Infiniti")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            InfinitiActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                // A title containing a space must match character for character, including the
                // space.
                if (title.get(position).equals("Iran Khodro")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            IKhodroActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Isuzu")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            IsuzuActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("JAC")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            JACActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Jaguar")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Jaguaractivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Jeep")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            JeepActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }


                if (title.get(position).equals("Kia")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            KiaActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Koenigsegg")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            KoenigseggActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Lamborghini")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            LamboActiivty.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Lancia")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            LanciaActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                // equals compares whole strings, so a stored title with extra trailing text would
                // match neither this branch nor any other.
                if (title.get(position).equals("Land Rover")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            LRoverActivty.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Landwind")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            LandwindActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Lexus")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            LexusActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Lifan")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            LifanActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Lincoln")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            LincolnActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Lotus")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            LotusActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Mahindra")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MahindraActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Maserati")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MaseratiActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Maybach")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MaybachActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Mazda")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MazdaActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("McLaren")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            McLarenActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }


                // The hyphen is part of the key; a stored title written with a space instead
                // reaches no branch.
                if (title.get(position).equals("Mercedes-Benz")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MBenzActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }


                if (title.get(position).equals("Mercury")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MercuryActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("MG")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MGAutoActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Mini")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MiniActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Mitsubishi")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            MitsubishiActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Nissan")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Nissan1Activity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                // Underscored title, routed to the second class of the pair; the plain spelling
                // goes to the branch just above.
                if (title.get(position).equals("Nissan_")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Nissan2Activity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Noble")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            NobleActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Opel")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            OpelActivty.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Pagani")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            PaganiActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Peugeot")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            PeugeotActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Pontiac")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            PontiacActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Porsche")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            PorscheActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Renault")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            RenaultActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                // Another hyphenated key; it must match the stored title exactly.
                if (title.get(position).equals("Rolls-Royce")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            RRoyceActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Saab")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            SaabActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Seat")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Seatactivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Skoda")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            SkodaActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                if (title.get(position).equals("Smart")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            SmartActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Spyker")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Spykeractivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Ssang Yong")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            SYongActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Subaru")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            SubaruActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Suzuki")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            SuzukiActiivty.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                // The mixed capitals must match the stored title letter for letter, because equals
                // is case-sensitive.
                if (title.get(position).equals("TagAZ")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            TagazActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Tata")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            TataActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("Tesla")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Teslaactivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }


                if (title.get(position).equals("Toyota")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Toyota1Activity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                // Same suffix rule: the trailing underscore chooses the second class of this pair.
                if (title.get(position).equals("Toyota_")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            Toyota2activity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("TVR")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            TVRActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("UAZ")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            UazActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }

                if (title.get(position).equals("VAZ")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            VazActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }


                if (title.get(position).equals("Volkswagen")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                            VwagenActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
                // Last test in the chain. When it also fails, the tap ends with no navigation and
                // no feedback.
                if (title.get(position).equals("Volvo")) {
                    Intent myIntent = new Intent(getApplicationContext(),
                           VolvoActivity.class);
                    myIntent.putExtra("item", item.get(position));
                    startActivity(myIntent);
                }
            }
        });

        // Builds a confirmation dialog for the pressed row. Returning true marks the long press as
        // consumed, so the tap handler above does not also run for the same gesture.
        userList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           final int position, long rowId) {
                // A fresh builder per press keeps the dialog text and the captured position tied
                // to this press only.
                build = new AlertDialog.Builder(Favorites.this);
                build.setTitle("Delete " + title.get(position));
                build.setMessage("Do you want to delete this item?");
                // Cancel only closes the dialog; the lists and the database stay as they were.
                build.setNegativeButton("CANCEL",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                // Confirming deletes by the carid key taken from the id list at the captured
                // position, shows a toast, then rebuilds the screen.
                build.setPositiveButton("DELETE",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The key is passed as a bound argument for the carid=? clause
                                // rather than joined into the SQL text. delete removes every row
                                // whose carid equals it, so rows sharing a key would all go at
                                // once.
                                dataBase.delete("carslist", "carid=?", new String[]{id.get(position)});
                                // The title must be read before displayData() below. That call
                                // clears and refills the lists, after which position can point at a
                                // different row or past the end.
                                Toast.makeText(getApplicationContext(),
                                        title.get(position) + " deleted.",
                                        Toast.LENGTH_SHORT).show();
                                // displayData rereads the table and sets a new adapter, which is
                                // what removes the row from the screen; deleting from the database
                                // alone would leave the old row visible.
                                displayData();
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = build.create();
                alert.show();


                return true;
            }
        });



    }

    /**
     * Shows the interstitial only if its load has finished; otherwise it returns without doing
     * anything. This method never calls loadAd, so the only load request is the one made in
     * onCreate.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    /**
     * Refreshes the list first, then tries the interstitial, and only then calls super.onResume().
     * Because displayData runs here and not once in onCreate, changes made to the table while this
     * activity was in the background appear each time the user comes back.
     */
    @Override
    protected void onResume() {
        displayData();

        // Runs on every resume, so coming back from a detail activity opened by a tap can show the
        // interstitial if it has loaded by then.
        displayInterstitial();

        super.onResume();

    }

    /**
     * Rebuilds all three lists from the whole carslist table and installs a new adapter over them.
     */
    private void displayData() {
        // The handle is stored in the field because the delete button uses it later.
        dataBase = mHelper.getWritableDatabase();

        // Selects every column of every row. There is no ORDER BY, so the row order is whatever
        // SQLite returns, and that order becomes the list order.
        Cursor mCursor = dataBase.rawQuery("SELECT * FROM " + "carslist", null);
        // Clearing before the loop stops the lists from gaining a full copy of the table on each
        // resume. With three rows and two resumes, each list would otherwise hold six entries, and
        // positions past the third would repeat earlier rows.
        id.clear();
        item.clear();
        title.clear();


        // moveToFirst returns false for an empty table, so the loop is skipped and the adapter
        // receives three empty lists, which gives an empty screen.
        if (mCursor.moveToFirst()) {
            do {
                // Columns are looked up by name for each row, so their order in the table does not
                // matter. The three adds run together, which keeps the lists the same length.
                id.add(mCursor.getString(mCursor.getColumnIndex("carid")));
                title.add(mCursor.getString(mCursor.getColumnIndex("title")));
                item.add(mCursor.getString(mCursor.getColumnIndex("item")));
            } while (mCursor.moveToNext());
        }
        // The adapter is handed the field lists themselves; this method makes no copies, and it
        // builds a new adapter on each call instead of notifying the old one.
        userList.setAdapter(new DisplayAdapter(this, id, title, item));
        // The cursor is closed only after the loop and setAdapter. The adapter receives the lists,
        // not the cursor, so closing it does not affect what the list shows.
        mCursor.close();
    }

    /**
     * Closes the helper that supplied the database handle stored by displayData, then lets the
     * platform finish tearing the activity down.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        super.onDestroy();

    }
}
