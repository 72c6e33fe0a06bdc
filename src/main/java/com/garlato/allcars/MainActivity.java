/*
 * Main screen: it asks for the two external storage permissions through Dexter, sets up the
 * toolbar, loads a banner ad and an interstitial ad, and fills an ExpandableListView from
 * ExpListAdapter. A tap on a child row takes that row's string from ExpListAdapter.childList by
 * group and child index. It then starts the activity chosen for that group, passing the string as
 * the "item" extra. Five groups are split across two activities by child index. The options menu
 * opens Favorites. The interstitial is created and loaded in onCreate and shown from onStart only
 * once it reports loaded, so onCreate must run first.
 */
package com.garlato.allcars;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garlato.allcars.activity.ActivityBYDActivity;
import com.garlato.allcars.activity.ActivityChery;
import com.garlato.allcars.activity.ActivityChevrolet1;
import com.garlato.allcars.activity.ActivityChevrolet2;
import com.garlato.allcars.activity.ActivityDodge;
import com.garlato.allcars.activity.Favorites;
import com.garlato.allcars.activity.activityChrysler;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Fields are assigned in onCreate and stay null before it runs; onStart, which the lifecycle calls
 * after onCreate, relies on interstitial already being created.
 */
public class MainActivity extends AppCompatActivity {
	private static final String TAG = "MainActivity";
	/**
	 * Looked up only so it can be hidden; the Toolbar's own title is what shows.
	 */
	TextView toolbarTitle;
	/**
	 * The scrolling list of groups and children; its adapter and child click listener are attached
	 * once in onCreate.
	 */
	ExpandableListView exv;
	/**
	 * Banner view from the layout; it gets a single load request in onCreate.
	 */
	AdView adView;
	/**
	 * Created and loaded in onCreate and shown in displayInterstitial; loadAd is called nowhere
	 * else, so a fresh ad is requested only when this activity is created again.
	 */
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class must be set up before the content view or the action bar can be used.
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, or those lookups return null and the
		// following calls throw.
		setContentView(R.layout.activity_main);
		// Requests write and read external storage together; nothing after this call waits for the
		// user's answer or reads its result.
		Dexter.withActivity(this)
				.withPermissions(
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {

			// The grant or denial report is ignored, so the rest of the screen behaves the same
			// either way.
			@Override public void onPermissionsChecked(MultiplePermissionsReport report) {}
			// The rationale callback leaves the token unused and shows nothing.
			@Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}



		}).check();
		// setSupportActionBar makes this toolbar the action bar, which is where
		// onCreateOptionsMenu later inflates its items.
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Title text comes from the app_name string resource and is drawn in white.
		toolbar.setTitle(R.string.app_name);
		toolbar.setTitleTextColor(Color.WHITE);
		toolbarTitle = findViewById(R.id.toolbar_title);
		// INVISIBLE, unlike GONE, keeps the view's space in the layout while hiding it.
		toolbarTitle.setVisibility(View.INVISIBLE);
		//ADS
		adView = this.findViewById(R.id.adView_banner);
		// A default request with no extra targeting options is used for the banner.
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// Loading runs in the background; the banner fills in when the SDK finishes.
		adView.loadAd(adRequest);
		// The interstitial is bound to this activity instance, and its unit id is read from the
		// interstitial string resource.
		interstitial = new InterstitialAd(MainActivity.this);
		// The unit id must be set before loadAd is called.
		interstitial.setAdUnitId(getString(R.string.interstitial));

		// Request for Ads
		AdRequest adRequest1 = new AdRequest.Builder()
				.build();

		// Load ads into Interstitial Ads
		interstitial.loadAd(adRequest1);

		// The list view must exist in activity_main, or the calls below throw on null.
		exv = findViewById(R.id.exListView);
		// A friction of 1 is far above the platform's default scroll friction, so flings slow down
		// and stop much sooner.
		exv.setFriction(1);
		// The adapter gets this activity as its context; its group order must match the group
		// indexes tested in the click handler below.
		exv.setAdapter(new ExpListAdapter(this));
		// Sends each child tap to a per-brand detail screen chosen by the group index.
		exv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			// Runs once per child tap; the group and child positions come straight from the list,
			// counting from zero.
			@Override
			public boolean onChildClick(
					ExpandableListView parent, View v,
					int groupPosition,
					int childPosition, long id) {

				// change child background color
				v.setBackgroundColor(Color.rgb(105, 131, 174));
				// Indexes the adapter's static two-level array with the list positions. For
				// example, the third child of group 5 reads childList[5][2] and sends it to
				// BMWActivity. The array's row order must line up with the group numbers checked
				// below.
				String item = ExpListAdapter.childList[groupPosition][childPosition];
				// The ifs are separate, not else-if, but each tests a different group number, so a
				// tap starts at most one activity; groups numbered above 83 start nothing.
				if(groupPosition == 0){
					// The application context only names the target class; startActivity is called
					// on this activity, and each target reads the string under the "item" key.
					Intent i = new Intent(getApplicationContext(), AcuraActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 1){
					Intent i = new Intent(getApplicationContext(), ARomeoActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 2){
					Intent i = new Intent(getApplicationContext(), AMartinActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 3){
					Intent i = new Intent(getApplicationContext(), AudiActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 4){
					Intent i = new Intent(getApplicationContext(), BentleyActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 5){
					Intent i = new Intent(getApplicationContext(), BMWActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 6){
					Intent i = new Intent(getApplicationContext(), BugattiActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 7){
					Intent i = new Intent(getApplicationContext(), Buickactivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 8){
					Intent i = new Intent(getApplicationContext(), ActivityBYDActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 9){
					Intent i = new Intent(getApplicationContext(), CadillacActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 10){
					Intent i = new Intent(getApplicationContext(), Changanactivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 11){
					Intent i = new Intent(getApplicationContext(), ActivityChery.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				// Group 12 is split in two: children 0 to 24 (25 rows) open ActivityChevrolet1,
				// and child 25 onward opens ActivityChevrolet2. Child 24 goes to the first, child
				// 25 to the second.
				if(groupPosition == 12  && childPosition <= 24){
					Intent i = new Intent(getApplicationContext(), ActivityChevrolet1.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				// This is the complement of the test above, so every child of group 12 lands in
				// exactly one of the two activities.
				if(groupPosition == 12 && childPosition > 24){
					Intent i = new Intent(getApplicationContext(), ActivityChevrolet2.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 13){
					Intent i = new Intent(getApplicationContext(), activityChrysler.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 14){
					Intent i = new Intent(getApplicationContext(), CitroenActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 15){
					Intent i = new Intent(getApplicationContext(), DaciaActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 16){
					Intent i = new Intent(getApplicationContext(), DaewooActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 17){
					Intent i = new Intent(getApplicationContext(), DaihatsuActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 18){
					Intent i = new Intent(getApplicationContext(), Derwaysactivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 19){
					Intent i = new Intent(getApplicationContext(), ActivityDodge.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 20){
					Intent i = new Intent(getApplicationContext(), FAWactivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 21){
					Intent i = new Intent(getApplicationContext(), FerrariActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 22){
					Intent i = new Intent(getApplicationContext(), FiatActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 23){
					Intent i = new Intent(getApplicationContext(), FordActivuyt.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 24){
					Intent i = new Intent(getApplicationContext(), GAZActivyt.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 25){
					Intent i = new Intent(getApplicationContext(), GeelyActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 26){
					Intent i = new Intent(getApplicationContext(), GMCActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 27){
					Intent i = new Intent(getApplicationContext(), GWallActivity.class);
					i.putExtra("item",item);
					startActivity(i);
				}
				if(groupPosition == 28) {
					Intent i = new Intent(getApplicationContext(), HafeiActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				// Group 29 splits at 18. Children 0 to 18 (19 rows) go to Honda1Activity; the
				// nested if has the same effect as a combined condition.
				if(groupPosition == 29) {
					if(childPosition <= 18) {
						Intent i = new Intent(getApplicationContext(), Honda1Activity.class);
						i.putExtra("item", item);
						startActivity(i);
					}
				}
				// Children 19 and above of group 29 go to Honda2Acctivity. For example, child 19
				// lands here and child 18 does not.
				if(groupPosition == 29 && childPosition > 18) {
					Intent i = new Intent(getApplicationContext(), Honda2Acctivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 30) {
					Intent i = new Intent(getApplicationContext(), HummerActvitiy.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				// Group 31 splits at 28. Children 0 to 28 (29 rows) open Hyundai1Activity, and the
				// next condition sends child 29 onward to Hyundai2Actiivty.
				if(groupPosition == 31 ) {
					if (childPosition <= 28) {
						Intent i = new Intent(getApplicationContext(), Hyundai1Activity.class);
						i.putExtra("item", item);
						startActivity(i);
					}
				}
				if(groupPosition == 31 && childPosition > 28) {
					Intent i = new Intent(getApplicationContext(), Hyundai2Actiivty.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 32) {
					Intent i = new Intent(getApplicationContext(), InfinitiActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 33) {
					Intent i = new Intent(getApplicationContext(), IKhodroActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 34) {
					Intent i = new Intent(getApplicationContext(), IsuzuActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 35) {
					Intent i = new Intent(getApplicationContext(), JACActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 36) {
					Intent i = new Intent(getApplicationContext(), Jaguaractivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 37) {
					Intent i = new Intent(getApplicationContext(), JeepActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 38) {
					Intent i = new Intent(getApplicationContext(), KiaActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 39) {
					Intent i = new Intent(getApplicationContext(), KoenigseggActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 40) {
					Intent i = new Intent(getApplicationContext(), LamboActiivty.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 41) {
					Intent i = new Intent(getApplicationContext(), LanciaActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 42) {
					Intent i = new Intent(getApplicationContext(), LRoverActivty.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 43) {
					Intent i = new Intent(getApplicationContext(), LandwindActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 44) {
					Intent i = new Intent(getApplicationContext(), LexusActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 45) {
					Intent i = new Intent(getApplicationContext(), LifanActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 46) {
					Intent i = new Intent(getApplicationContext(), LincolnActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 47) {
					Intent i = new Intent(getApplicationContext(), LotusActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 48) {
					Intent i = new Intent(getApplicationContext(), MahindraActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 49) {
					Intent i = new Intent(getApplicationContext(), MaseratiActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 50) {
					Intent i = new Intent(getApplicationContext(), MaybachActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 51) {
					Intent i = new Intent(getApplicationContext(), MazdaActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 52) {
					Intent i = new Intent(getApplicationContext(), McLarenActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 53) {
					Intent i = new Intent(getApplicationContext(), MBenzActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 54) {
					Intent i = new Intent(getApplicationContext(), MercuryActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 55) {
					Intent i = new Intent(getApplicationContext(), MGAutoActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 56) {
					Intent i = new Intent(getApplicationContext(), MiniActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 57) {
					Intent i = new Intent(getApplicationContext(), MitsubishiActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				// Group 58 splits at 33. Children 0 to 33 (34 rows) go to Nissan1Activity, and
				// child 34 onward goes to Nissan2Activity.
				if(groupPosition == 58 && childPosition <= 33) {
					Intent i = new Intent(getApplicationContext(), Nissan1Activity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 58 && childPosition > 33) {
					Intent i = new Intent(getApplicationContext(), Nissan2Activity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 59) {
					Intent i = new Intent(getApplicationContext(), NobleActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 60) {
					Intent i = new Intent(getApplicationContext(), OpelActivty.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 61) {
					Intent i = new Intent(getApplicationContext(), PaganiActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 62) {
					Intent i = new Intent(getApplicationContext(), PeugeotActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 63) {
					Intent i = new Intent(getApplicationContext(), PontiacActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 64) {
					Intent i = new Intent(getApplicationContext(), PorscheActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 65) {
					Intent i = new Intent(getApplicationContext(), RenaultActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 66) {
					Intent i = new Intent(getApplicationContext(), RRoyceActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 67) {
					Intent i = new Intent(getApplicationContext(), SaabActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 68) {
					Intent i = new Intent(getApplicationContext(), Seatactivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 69) {
					Intent i = new Intent(getApplicationContext(), SkodaActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 70) {
					Intent i = new Intent(getApplicationContext(), SmartActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 71) {
					Intent i = new Intent(getApplicationContext(), Spykeractivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 72) {
					Intent i = new Intent(getApplicationContext(), SYongActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 73) {
					Intent i = new Intent(getApplicationContext(), SubaruActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 74) {
					Intent i = new Intent(getApplicationContext(), SuzukiActiivty.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 75) {
					Intent i = new Intent(getApplicationContext(), TagazActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 76) {
					Intent i = new Intent(getApplicationContext(), TataActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 77) {
					Intent i = new Intent(getApplicationContext(), Teslaactivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				// Group 78 splits at 52. Child 52 still opens Toyota1Activity, while child 53 and
				// beyond open Toyota2activity.
				if(groupPosition == 78 && childPosition <= 52) {
					Intent i = new Intent(getApplicationContext(), Toyota1Activity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 78 && childPosition > 52) {
					Intent i = new Intent(getApplicationContext(), Toyota2activity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 79) {
					Intent i = new Intent(getApplicationContext(), TVRActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 80) {
					Intent i = new Intent(getApplicationContext(), UazActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 81) {
					Intent i = new Intent(getApplicationContext(), VazActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 82) {
					Intent i = new Intent(getApplicationContext(), VwagenActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}
				if(groupPosition == 83) {
					Intent i = new Intent(getApplicationContext(), VolvoActivity.class);
					i.putExtra("item", item);
					startActivity(i);
				}

				// Returning false tells ExpandableListView the child click was not consumed, even
				// when an activity was started.
				return false;
			}
		});




	}



	/**
	 * Puts the items from the main menu resource into the toolbar set up as the action bar;
	 * returning true lets the menu be displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// True is needed for the menu to be shown at all.
		return true;
	}

	/**
	 * Only the favs_list item is handled here; any other id, such as the toolbar's home button,
	 * goes only to the base class.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.favs_list) {
			// Favorites is started before the base class sees the selection; the selection is
			// still passed on below.
			startFavsActivity();
		}
		// The base class's result is returned even for favs_list, so that item is not reported as
		// consumed by this method.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Starts Favorites with an explicit intent built from this activity's context; it carries no
	 * extras.
	 */
	public void startFavsActivity() {

		// Public, so other code holding this activity can open the favorites screen the same way
		// the menu does.
		startActivity(new Intent(this, Favorites.class));

	}
	/**
	 * onStart runs each time the activity becomes visible again, for example on returning from a
	 * brand screen or Favorites. So the interstitial can first appear on such a return rather than
	 * at launch.
	 */
	@Override
	protected void onStart() {
		// The base class's onStart must run before this activity does its own work.
		super.onStart();
		// The load started in onCreate is usually still in progress on the very first onStart, so
		// nothing shows then.
		displayInterstitial();
	}

	// Display Interstitial Ads
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			// An interstitial object is shown once per load. Since loadAd is only called in
			// onCreate, the ad appears at most once for each time this activity is created.
			interstitial.show();
		}
	}
}
