/*
 * Lists the saved rows of the carslist table, opens a matching brand screen when a row is tapped,
 * and deletes a row after a confirmed long press. Each time the screen resumes, displayData reads
 * every row into three parallel lists (id, title, item) and hands those same lists to a new
 * DisplayAdapter, so one list position names the same row in all three. The tap handler picks an
 * activity class by exact match on the row's title and forwards the row's item string under the
 * key "item". The long-press handler deletes by the row's carid and then reloads the lists. The
 * database handle is opened only in displayData, so the delete path relies on onResume having
 * already run.
 */
package com.garlato.allcars.activity;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garlato.allcars.AMartinActivity;
import com.garlato.allcars.ARomeoActivity;
import com.garlato.allcars.AcuraActivity;
import com.garlato.allcars.AudiActivity;
import com.garlato.allcars.BMWActivity;
import com.garlato.allcars.BentleyActivity;
import com.garlato.allcars.BugattiActivity;
import com.garlato.allcars.Buickactivity;
import com.garlato.allcars.CadillacActivity;
import com.garlato.allcars.Changanactivity;
import com.garlato.allcars.CitroenActivity;
import com.garlato.allcars.DBHelper;
import com.garlato.allcars.DaciaActivity;
import com.garlato.allcars.DaewooActivity;
import com.garlato.allcars.DaihatsuActivity;
import com.garlato.allcars.Derwaysactivity;
import com.garlato.allcars.DisplayAdapter;
import com.garlato.allcars.FAWactivity;
import com.garlato.allcars.FerrariActivity;
import com.garlato.allcars.FiatActivity;
import com.garlato.allcars.FordActivuyt;
import com.garlato.allcars.GAZActivyt;
import com.garlato.allcars.GMCActivity;
import com.garlato.allcars.GWallActivity;
import com.garlato.allcars.GeelyActivity;
import com.garlato.allcars.HafeiActivity;
import com.garlato.allcars.Honda1Activity;
import com.garlato.allcars.Honda2Acctivity;
import com.garlato.allcars.HummerActvitiy;
import com.garlato.allcars.Hyundai1Activity;
import com.garlato.allcars.Hyundai2Actiivty;
import com.garlato.allcars.IKhodroActivity;
import com.garlato.allcars.InfinitiActivity;
import com.garlato.allcars.IsuzuActivity;
import com.garlato.allcars.JACActivity;
import com.garlato.allcars.Jaguaractivity;
import com.garlato.allcars.JeepActivity;
import com.garlato.allcars.KiaActivity;
import com.garlato.allcars.KoenigseggActivity;
import com.garlato.allcars.LRoverActivty;
import com.garlato.allcars.LamboActiivty;
import com.garlato.allcars.LanciaActivity;
import com.garlato.allcars.LandwindActivity;
import com.garlato.allcars.LexusActivity;
import com.garlato.allcars.LifanActivity;
import com.garlato.allcars.LincolnActivity;
import com.garlato.allcars.LotusActivity;
import com.garlato.allcars.MBenzActivity;
import com.garlato.allcars.MGAutoActivity;
import com.garlato.allcars.MahindraActivity;
import com.garlato.allcars.MaseratiActivity;
import com.garlato.allcars.MaybachActivity;
import com.garlato.allcars.MazdaActivity;
import com.garlato.allcars.McLarenActivity;
import com.garlato.allcars.MercuryActivity;
import com.garlato.allcars.MiniActivity;
import com.garlato.allcars.MitsubishiActivity;
import com.garlato.allcars.Nissan1Activity;
import com.garlato.allcars.Nissan2Activity;
import com.garlato.allcars.NobleActivity;
import com.garlato.allcars.OpelActivty;
import com.garlato.allcars.PaganiActivity;
import com.garlato.allcars.PeugeotActivity;
import com.garlato.allcars.PontiacActivity;
import com.garlato.allcars.PorscheActivity;
import com.garlato.allcars.R;
import com.garlato.allcars.RRoyceActivity;
import com.garlato.allcars.RenaultActivity;
import com.garlato.allcars.SYongActivity;
import com.garlato.allcars.SaabActivity;
import com.garlato.allcars.Seatactivity;
import com.garlato.allcars.SkodaActivity;
import com.garlato.allcars.SmartActivity;
import com.garlato.allcars.Spykeractivity;
import com.garlato.allcars.SubaruActivity;
import com.garlato.allcars.SuzukiActiivty;
import com.garlato.allcars.TVRActivity;
import com.garlato.allcars.TagazActivity;
import com.garlato.allcars.TataActivity;
import com.garlato.allcars.Teslaactivity;
import com.garlato.allcars.Toyota1Activity;
import com.garlato.allcars.Toyota2activity;
import com.garlato.allcars.UazActivity;
import com.garlato.allcars.VazActivity;
import com.garlato.allcars.VolvoActivity;
import com.garlato.allcars.VwagenActivity;

import java.util.ArrayList;

/**
 * Activity behind the favorites screen; it keeps no rows of its own between resumes and rebuilds
 * its lists from the database each time it comes back to the foreground.
 */
public class Favorites extends AppCompatActivity {
    /**
     * carid values as strings, one per row in cursor order; the delete statement concatenates one
     * of them into its WHERE clause, so index i here must describe the same row as index i in
     * title and item.
     */
    private ArrayList<String> id = new ArrayList<String>();
    /**
     * Value of the item column for each row; it is handed to the adapter and sent unchanged to the
     * opened brand activity as the "item" extra.
     */
    private ArrayList<String> item = new ArrayList<String>();
    private String id0;
    /**
     * Value of the title column for each row; it labels the row through the adapter and the delete
     * dialog, and it also selects the target activity by exact string comparison in the tap
     * handler.
     */
    private ArrayList<String> title = new ArrayList<String>();
    private ListView userList;
    /**
     * Replaced on every long press, so it only ever holds the dialog setup for the most recently
     * pressed row.
     */
    private AlertDialog.Builder build;
    private DBHelper mHelper;
    /**
     * Null until displayData first runs from onResume; the delete handler writes through it, which
     * works because a row can only be long-pressed after that same call has filled the list.
     */
    private SQLiteDatabase dataBase;
    /**
     * Created and asked to load once in onCreate; displayInterstitial shows it only after that
     * load has finished.
     */
    private InterstitialAd interstitial;
    TextView toolbarTitle;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the toolbar, toolbar_title, adView_banner and android.R.id.list
        // views looked up below; if an id is missing, findViewById returns null and the next call
        // on that view throws a NullPointerException.
        setContentView(R.layout.favorites);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before its navigation icon, click listener and title
        // style are set further down.
        setSupportActionBar(toolbar);
        adView = this.findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request runs in the background; the screen is built without waiting for the
        // ad.
        adView.loadAd(adRequest);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this activity, which returns the user to the screen
                // that started it.
                finish();
            }
        });
        // The style is applied to the action bar's own title, while the visible heading text goes
        // into the separate toolbar_title view just below.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Favorites");
        // Only constructs the helper here; no database is opened until displayData runs from
        // onResume.
        mHelper = new DBHelper(this);
        // The list uses the framework's standard list id, so the layout has to declare that exact
        // id for this lookup to succeed.
        userList = findViewById(android.R.id.list);
        interstitial = new InterstitialAd(this);
        // The ad unit must be set before loadAd, so the request below knows which unit to fetch.
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // A single load per activity instance; displayInterstitial in onResume can only show the
        // ad once this request has completed.
        interstitial.loadAd(new AdRequest.Builder().build());
        // Opens the brand's activity for the saved title; a trailing "_" selects the brand's second list
        userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int Position, long id) {

                // Each branch is a separate if rather than else-if, so every tap tests all titles
                // in turn; because the compared strings are all different, at most one branch
                // starts an activity. Position is the tapped row and indexes title and item
                // directly, since displayData built the adapter from those same lists in the same
                // order.
                if (title.get(Position).equals("Acura")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), AcuraActivity.class);
                    // Only the tapped row's item string is passed on; its title is used here to
                    // choose the class and is not forwarded.
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Alfa Romeo")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), ARomeoActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Aston Martin")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), AMartinActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Audi")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), AudiActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Bentley")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), BentleyActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("BMW")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), BMWActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Bugatti")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), BugattiActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Buick")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Buickactivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("BYD")) {
                    // This class has no import, so Java resolves it from this activity's own
                    // package; the same holds for the other target classes below that are missing
                    // from the import list.
                    Intent toNextIntent = new Intent(getApplicationContext(), ActivityBYDActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Cadillac")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), CadillacActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Changan")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Changanactivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Chery")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), ActivityChery.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Chevrolet")) {
                    // The plain title opens the first activity of this pair and the same title
                    // with a trailing underscore opens the second; either way the row's item
                    // string is what gets forwarded.
                    Intent toNextIntent = new Intent(getApplicationContext(), ActivityChevrolet1.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                // Comparison is exact, so a stored title made of the brand name followed by "_"
                // fails the previous check and matches only here, while a title with a trailing
                // space instead would match neither branch.
                if (title.get(Position).equals("Chevrolet_")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), ActivityChevrolet2.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Chrysler")) {
                    // Another package-local target without an import; its lowercase initial is the
                    // class's real name and has to stay exactly as written.
                    Intent toNextIntent = new Intent(getApplicationContext(), activityChrysler.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Citroen")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), CitroenActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Dacia")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), DaciaActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Daewoo")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), DaewooActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Daihatsu")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), DaihatsuActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Derways")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Derwaysactivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Dodge")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), ActivityDodge.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("FAW")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), FAWactivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Ferrari")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), FerrariActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Fiat")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), FiatActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Ford")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), FordActivuyt.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("GAZ")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), GAZActivyt.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Geely")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), GeelyActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("GMC")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), GMCActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Great Wall")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), GWallActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Hafei")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), HafeiActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Honda")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Honda1Activity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Honda_")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Honda2Acctivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Hummer")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), HummerActvitiy.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Hyundai")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Hyundai1Activity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Hyundai_")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Hyundai2Actiivty.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Infiniti")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), InfinitiActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                // The stored title must contain the same single space for this branch to fire; two
                // spaces or none make the tap match nothing.
                if (title.get(Position).equals("Iran Khodro")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), IKhodroActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Isuzu")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), IsuzuActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("JAC")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), JACActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Jaguar")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Jaguaractivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Jeep")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), JeepActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Kia")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), KiaActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Koenigsegg")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), KoenigseggActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Lamborghini")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), LamboActiivty.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Lancia")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), LanciaActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Land Rover")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), LRoverActivty.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Landwind")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), LandwindActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Lexus")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), LexusActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Lifan")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), LifanActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Lincoln")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), LincolnActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Lotus")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), LotusActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Mahindra")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MahindraActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Maserati")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MaseratiActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Maybach")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MaybachActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Mazda")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MazdaActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("McLaren")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), McLarenActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                // The hyphen is part of the compared string, so a title saved with a space in its
                // place falls through every branch.
                if (title.get(Position).equals("Mercedes-Benz")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MBenzActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Mercury")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MercuryActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("MG")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MGAutoActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Mini")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MiniActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Mitsubishi")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), MitsubishiActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Nissan")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Nissan1Activity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Nissan_")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Nissan2Activity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Noble")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), NobleActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Opel")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), OpelActivty.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Pagani")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), PaganiActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Peugeot")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), PeugeotActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Pontiac")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), PontiacActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Porsche")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), PorscheActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Renault")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), RenaultActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Rolls-Royce")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), RRoyceActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Saab")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), SaabActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Seat")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Seatactivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Skoda")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), SkodaActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Smart")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), SmartActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Spyker")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Spykeractivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Ssang Yong")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), SYongActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Subaru")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), SubaruActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Suzuki")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), SuzukiActiivty.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                // String.equals is case-sensitive, so the mixed case here must be stored exactly;
                // a title that differs only in case opens nothing.
                if (title.get(Position).equals("TagAZ")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), TagazActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Tata")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), TataActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Tesla")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Teslaactivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Toyota")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Toyota1Activity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Toyota_")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), Toyota2activity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("TVR")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), TVRActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("UAZ")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), UazActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("VAZ")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), VazActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                if (title.get(Position).equals("Volkswagen")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), VwagenActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
                // Final check; there is no default branch, so a title matching none of the strings
                // above leaves the tap with no visible effect.
                if (title.get(Position).equals("Volvo")) {
                    Intent toNextIntent = new Intent(getApplicationContext(), VolvoActivity.class);
                    toNextIntent.putExtra("item", item.get(Position));
                    startActivity(toNextIntent);
                }
            }

        });
        // Long press asks for confirmation and deletes only that one row; the position is declared
        // final so the dialog's button listener can read it later.
        userList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long rowId) {
                // A new builder per press, so the title and buttons always reflect the row that
                // was just pressed.
                build = new AlertDialog.Builder(Favorites.this);
                // Reads the title while the lists still hold the pressed row; nothing reloads them
                // until the delete is confirmed.
                build.setTitle("Delete " + title.get(position));
                build.setMessage("Do you want to delete this item?");
                build.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only dismisses the dialog; the database and the lists stay
                        // unchanged.
                        dialog.cancel();
                    }
                });
                build.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes every carslist row whose carid equals this row's id, with the
                        // clause built as text and no quoting; for an id of 7 the clause reads
                        // carid=7. The captured position still points at the pressed row here,
                        // because the lists only change inside displayData.
                        dataBase.delete("carslist", "carid" + "=" + id.get(position), null);
                        // The toast reads title before displayData reloads the lists; in the
                        // opposite order, removing the last of three rows would leave two entries,
                        // and title.get(2) would throw IndexOutOfBoundsException.
                        Toast.makeText(getApplicationContext(),
                                title.get(position) + " deleted.",
                                Toast.LENGTH_SHORT).show();
                        // Re-reads the table and installs a fresh adapter, so the deleted row
                        // disappears from the list immediately.
                        displayData();
                        dialog.cancel();

                    }
                });
                AlertDialog alert = build.create();
                alert.show();
                // Returning true consumes the press, so the short-click listener does not also
                // open a brand activity for the same row.
                return true;
            }
        });
    }

    /**
     * Shows the interstitial only when its load has completed; otherwise the call does nothing and
     * the screen stays as it is.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so the list is built on first start and rebuilt after
        // returning from a brand activity, picking up rows added or removed elsewhere in the
        // meantime.
        displayData();
        // Called on every resume, so a loaded interstitial may appear over this screen whenever
        // the user comes back to it.
        displayInterstitial();
        super.onResume();
    }

    private void displayData() {
        // Fetches the writable handle on every call and keeps it in dataBase, which the delete
        // handler then uses; the helper is the instance created in onCreate.
        dataBase = mHelper.getWritableDatabase();
        // Every column of every row is read, in the order the query returns them, and that order
        // becomes the order of the list on screen.
        Cursor cursor = dataBase.rawQuery(
                "SELECT * FROM carslist", null);
        // All three lists are emptied before refilling, so repeated resumes and deletes do not
        // append duplicate rows to what is already shown.
        id.clear();
        title.clear();
        item.clear();
        // On an empty table moveToFirst returns false, the loop is skipped, and the adapter
        // receives three empty lists, so the list shows no rows.
        if (cursor.moveToFirst()) {
            do {
                // Columns are looked up by name, so their position in the table does not matter; a
                // missing column makes getColumnIndex return -1, and getString then fails for that
                // index.
                id.add(cursor.getString(cursor.getColumnIndex("carid")));
                title.add(cursor.getString(cursor.getColumnIndex("title")));
                item.add(cursor.getString(cursor.getColumnIndex("item")));

            } while (cursor.moveToNext());

        }
        // A new adapter is created on each call, wrapping the same three list objects this
        // activity reuses.
        DisplayAdapter adapter = new DisplayAdapter(Favorites.this, id, title, item);
        userList.setAdapter(adapter);
        // The cursor is closed only after its values are copied into the lists; the adapter works
        // from those lists and does not need the cursor.
        cursor.close();
    }

    @Override
    public void onDestroy() {
        // Closes the helper before the superclass teardown; the dataBase handle obtained from it
        // should not be used after this point.
        mHelper.close();
        super.onDestroy();
    }
}
