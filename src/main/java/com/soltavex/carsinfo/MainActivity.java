/*
 * Serves as the start screen. It asks for the two external storage permissions, sets up the
 * toolbar, loads a banner ad and an interstitial ad, and fills an expandable list through
 * ExpListAdapter. A tap on a child reads that child's name from the static
 * ExpListAdapter.childList table by group and child position. It then opens the detail screen
 * picked by the group index and passes the name as the "item" extra. Five groups are split between
 * two screens by a child-position threshold. The interstitial loaded in onCreate is shown from
 * onStart once loading has finished, and the options menu opens the favorites screen.
 */
package com.soltavex.carsinfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.soltavex.carsinfo.activity.ActivityBYDActivity;
import com.soltavex.carsinfo.activity.ActivityChery;
import com.soltavex.carsinfo.activity.ActivityChevrolet1;
import com.soltavex.carsinfo.activity.ActivityChevrolet2;
import com.soltavex.carsinfo.activity.ActivityDodge;
import com.soltavex.carsinfo.activity.Favorites;
import com.soltavex.carsinfo.activity.activityChrysler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Keeps the list, the toolbar title and the ad views as fields so onCreate can wire them once. The
 * interstitial field is also read later from onStart, which relies on onCreate having assigned it
 * first; the platform runs onCreate before onStart for each activity instance.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Its adapter and child-click routing are set in onCreate. Its group and child positions are
     * the indexes used against ExpListAdapter.childList.
     */
    ExpandableListView exv;
    TextView toolbarTitle;
    AdView adView;
    private static final String TAG = "MainActivity";
    /**
     * Created and asked to load once in each onCreate, then checked and possibly shown by
     * displayInterstitial on every onStart.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Requests both storage permissions through Dexter when the screen is created. Both
        // listener callbacks have empty bodies, so neither the report nor the rationale request
        // changes anything here. The rest of onCreate runs the same whatever the user chooses.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {}
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}
                }).check();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the layout's toolbar the support action bar is what lets onCreateOptionsMenu
        // place the menu items on it.
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // INVISIBLE rather than GONE hides this view but keeps its space in the toolbar layout.
        // Only the toolbar's own title, set just above in white, is visible.
        toolbarTitle.setVisibility(View.INVISIBLE);

        //ADS
        adView = findViewById(R.id.adView_banner);
        // An empty builder produces a default request with no extra targeting. The banner loads in
        // the background and fills the adView slot when it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //INTERSTITIAL AD
        interstitial = new InterstitialAd(MainActivity.this);
        // The ad unit id comes from a string resource. The Mobile Ads SDK requires it to be set
        // before loadAd is called on the interstitial, so these two steps cannot swap order.
        interstitial.setAdUnitId(getString(R.string.interstitial));

        // Request for Ads
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading is asynchronous. isLoaded stays false until this request completes successfully,
        // and displayInterstitial depends on that flag.
        interstitial.loadAd(adRequest1);


        exv = findViewById(R.id.exListView);
        // A scroll friction of 1 is far above the platform default, so a fling comes to rest after
        // a short distance.
        exv.setFriction(1);
        // The click handler below reads names from the static ExpListAdapter.childList by this
        // list's positions. That table therefore has to line up with the rows this adapter shows;
        // otherwise the wrong name is passed, or an index outside the arrays throws.
        exv.setAdapter(new ExpListAdapter(this));
        // Routes each tapped child to a detail screen chosen by its group index, and for five
        // groups also by its child index.
        exv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent i;
                // Tints the tapped row with a fixed blue-grey, rgb 105, 131, 174, before any
                // screen is started.
                v.setBackgroundColor(Color.rgb(105, 131, 174));
                // This lookup runs before any branch. An index missing from the table therefore
                // throws here even for a group that no branch below handles.
                String nameCar = ExpListAdapter.childList[groupPosition][childPosition];

                // Each group is tested by its own if, not else-if, so every condition is evaluated
                // on each click. The conditions are disjoint, so at most one screen starts per
                // tap. Every branch passes nameCar under the key "item" as its only extra.
                if (groupPosition == 0){
                    // The application context only supplies the package for the explicit Intent.
                    // The launch itself still goes through this activity's startActivity.
                    i = new Intent(getApplicationContext(), AcuraActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                // Group indexes map to screens in list order from 0 upward. Inserting or removing
                // a group in the adapter shifts every later index here, and each condition would
                // need to move with it.
                if (groupPosition == 1){
                    i = new Intent(getApplicationContext(), ARomeoActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 2){
                    i = new Intent(getApplicationContext(), AMartinActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 3){
                    i = new Intent(getApplicationContext(), AudiActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 4){
                    i = new Intent(getApplicationContext(), BentleyActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 5){
                    i = new Intent(getApplicationContext(), BMWActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 6){
                    i = new Intent(getApplicationContext(), BugattiActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 7){
                    i = new Intent(getApplicationContext(), Buickactivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 8){
                    i = new Intent(getApplicationContext(), ActivityBYDActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 9){
                    i = new Intent(getApplicationContext(), CadillacActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 10){
                    i = new Intent(getApplicationContext(), Changanactivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 11){
                    i = new Intent(getApplicationContext(), ActivityChery.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                // Group 12 is split across two screens by child position. Indexes 0 to 24 go here,
                // so a tap on child 24 opens this screen and child 25 opens the one below.
                if (groupPosition == 12 && childPosition <= 24){
                    i = new Intent(getApplicationContext(), ActivityChevrolet1.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                // The > 24 test is the exact complement of <= 24 above, so each child of group 12
                // reaches exactly one of the two screens. Moving the split point means changing
                // both conditions together.
                if (groupPosition == 12 && childPosition > 24){
                    i = new Intent(getApplicationContext(), ActivityChevrolet2.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 13){
                    i = new Intent(getApplicationContext(), activityChrysler.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 14){
                    i = new Intent(getApplicationContext(), CitroenActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 15){
                    i = new Intent(getApplicationContext(), DaciaActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 16){
                    i = new Intent(getApplicationContext(), DaewooActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 17){
                    i = new Intent(getApplicationContext(), DaihatsuActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 18){
                    i = new Intent(getApplicationContext(), Derwaysactivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 19){
                    i = new Intent(getApplicationContext(), ActivityDodge.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 20){
                    i = new Intent(getApplicationContext(), FAWactivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 21){
                    i = new Intent(getApplicationContext(), FerrariActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 22){
                    i = new Intent(getApplicationContext(), FiatActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 23){
                    i = new Intent(getApplicationContext(), FordActivuyt.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 24){
                    i = new Intent(getApplicationContext(), GAZActivyt.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 25){
                    i = new Intent(getApplicationContext(), GeelyActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 26){
                    i = new Intent(getApplicationContext(), GMCActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 27){
                    i = new Intent(getApplicationContext(), GWallActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 28){
                    i = new Intent(getApplicationContext(), HafeiActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                    // Group 29 uses the same kind of split with threshold 18. Children 0 to 18
                    // open the first screen and child 19 onward opens the second.
                    if (groupPosition == 29 && childPosition <= 18){
                        i = new Intent(getApplicationContext(), Honda1Activity.class);
                        i.putExtra("item", nameCar);
                        startActivity(i);
                    } if (groupPosition == 29 && childPosition > 18){
                        i = new Intent(getApplicationContext(), Honda2Acctivity.class);
                        i.putExtra("item", nameCar);
                        startActivity(i);
                    }

                if (groupPosition == 30){
                    i = new Intent(getApplicationContext(), HummerActvitiy.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                // Group 31 splits at 28: child 28 stays on the first screen and child 29 moves to
                // the second.
                if (groupPosition == 31 && childPosition <= 28){
                    i = new Intent(getApplicationContext(), Hyundai1Activity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }if (groupPosition == 31 && childPosition > 28){
                    i = new Intent(getApplicationContext(), Hyundai2Actiivty.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 32){
                    i = new Intent(getApplicationContext(), InfinitiActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 33){
                    i = new Intent(getApplicationContext(), IKhodroActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 34){
                    i = new Intent(getApplicationContext(), IsuzuActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 35){
                    i = new Intent(getApplicationContext(), JACActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 36){
                    i = new Intent(getApplicationContext(), Jaguaractivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 37){
                    i = new Intent(getApplicationContext(), JeepActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 38){
                    i = new Intent(getApplicationContext(), KiaActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 39){
                    i = new Intent(getApplicationContext(), KoenigseggActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 40){
                    i = new Intent(getApplicationContext(), LamboActiivty.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 41){
                    i = new Intent(getApplicationContext(), LanciaActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 42){
                    i = new Intent(getApplicationContext(), LRoverActivty.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 43){
                    i = new Intent(getApplicationContext(), LandwindActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 44){
                    i = new Intent(getApplicationContext(), LexusActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 45){
                    i = new Intent(getApplicationContext(), LifanActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 46){
                    i = new Intent(getApplicationContext(), LincolnActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 47){
                    i = new Intent(getApplicationContext(), LotusActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }

                if (groupPosition == 48){
                    i = new Intent(getApplicationContext(), MahindraActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 49){
                    i = new Intent(getApplicationContext(), MaseratiActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 50){
                    i = new Intent(getApplicationContext(), MaybachActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 51){
                    i = new Intent(getApplicationContext(), MazdaActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 52){
                    i = new Intent(getApplicationContext(), McLarenActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 53){
                    i = new Intent(getApplicationContext(), MBenzActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 54){
                    i = new Intent(getApplicationContext(), MercuryActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 55){
                    i = new Intent(getApplicationContext(), MGAutoActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 56){
                    i = new Intent(getApplicationContext(), MiniActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 57){
                    i = new Intent(getApplicationContext(), MitsubishiActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                // Group 58 follows the same pattern with threshold 33. Indexes 0 to 33 open the
                // first screen and 34 onward open the second.
                if (groupPosition == 58 && childPosition <= 33){
                    i = new Intent(getApplicationContext(), Nissan1Activity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }if (groupPosition == 58 && childPosition > 33){
                    i = new Intent(getApplicationContext(), Nissan2Activity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 59){
                    i = new Intent(getApplicationContext(), NobleActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 60){
                    i = new Intent(getApplicationContext(), OpelActivty.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 61){
                    i = new Intent(getApplicationContext(), PaganiActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 62){
                    i = new Intent(getApplicationContext(), PeugeotActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 63){
                    i = new Intent(getApplicationContext(), PontiacActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 64){
                    i = new Intent(getApplicationContext(), PorscheActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 65){
                    i = new Intent(getApplicationContext(), RenaultActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 66){
                    i = new Intent(getApplicationContext(), RRoyceActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 67){
                    i = new Intent(getApplicationContext(), SaabActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 68){
                    i = new Intent(getApplicationContext(), Seatactivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 69){
                    i = new Intent(getApplicationContext(), SkodaActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 70){
                    i = new Intent(getApplicationContext(), SmartActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 71){
                    i = new Intent(getApplicationContext(), Spykeractivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 72){
                    i = new Intent(getApplicationContext(), SYongActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 73){
                    i = new Intent(getApplicationContext(), SubaruActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 74){
                    i = new Intent(getApplicationContext(), SuzukiActiivty.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 75){
                    i = new Intent(getApplicationContext(), TagazActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 76){
                    i = new Intent(getApplicationContext(), TataActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 77){
                    i = new Intent(getApplicationContext(), Teslaactivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                // Group 78 has the largest split point, 52. For example, child 53 fails this test
                // and passes the one right after it.
                if (groupPosition == 78 && childPosition <= 52){
                    i = new Intent(getApplicationContext(), Toyota1Activity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }if (groupPosition == 78 && childPosition > 52){
                    i = new Intent(getApplicationContext(), Toyota2activity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 79){
                    i = new Intent(getApplicationContext(), TVRActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 80){
                    i = new Intent(getApplicationContext(), UazActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 81){
                    i = new Intent(getApplicationContext(), VazActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                if (groupPosition == 82){
                    i = new Intent(getApplicationContext(), VwagenActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                // 83 is the highest group index handled. A group at 84 or above matches no branch,
                // so such a tap only tints the row.
                if (groupPosition == 83){
                    i = new Intent(getApplicationContext(), VolvoActivity.class);
                    i.putExtra("item", nameCar);
                    startActivity(i);
                }
                // Returning false tells ExpandableListView that this listener did not handle the
                // click, even when a screen has already been started above.
                return false;
            }
        });

    }

    /**
     * Inflates R.menu.main into the toolbar that onCreate set as the action bar. Returning true
     * lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The favorites item is the only id checked. The case has no break, but as the last
            // one it simply leaves the switch.
            case R.id.favs_list:
                startFavsActivity();
        }
        // Every selection, the favorites one included, is still passed to the superclass, and its
        // return value is what the menu system receives.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the favorites screen with no extras. Being public, it can be called from outside the
     * menu handler as well.
     */
    public void startFavsActivity() {
        Intent intent = new Intent(this, Favorites.class);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first. That means right after onCreate and again
        // whenever the activity returns to the foreground, such as when coming back from a detail
        // screen.
        displayInterstitial();
    }

    public void displayInterstitial() {
        // Nothing is shown while the load started in onCreate is still pending or has failed. A
        // start before loading finishes skips the ad, and a later start can show it once isLoaded
        // becomes true.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
