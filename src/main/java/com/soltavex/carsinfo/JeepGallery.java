/*
 * Shows the photos of one model, chosen by the "item" extra, and lets the user pick one to share,
 * save or set as wallpaper. onCreate maps the item to an asset folder and toolbar title, then
 * decodes every file in that folder into a thumbnail in a strip. Tapping a thumbnail puts its
 * bitmap in the large view, reveals the button row and sets isImageSeted. Sharing, saving and the
 * wallpaper button all read the large view's drawing cache, so they act on whatever bitmap it
 * currently shows.
 */
package com.soltavex.carsinfo;

import android.app.WallpaperManager;
import android.content.Intent;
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
import android.view.MenuInflater;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class JeepGallery extends AppCompatActivity implements View.OnClickListener {

	ImageView playImage;
	Button btnsave;
	Button btnfon;
	String item;
	Toolbar toolbar;
	/**
	 * Set to true only by a thumbnail tap; the share menu item checks it before doing anything.
	 */
	private boolean isImageSeted = false;
	TextView toolbarTitle;
	/**
	 * Relative asset path such as "Jeep/wrangler", assigned only when the item matches one of the
	 * names tested in onCreate.
	 */
	private String galleryDirectoryName;

	//adMob
	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		//adMob
		adView = findViewById(R.id.adView_banner);
		AdRequest adIRequest = new AdRequest.Builder().build();
		adView.loadAd(adIRequest);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow closes this screen.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
		
			finish();}});


		 btnsave=findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
		 btnfon=findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
		playImage = findViewById(R.id.displayImage);

		LinearLayout l = findViewById(R.id.mygallery1);

		// Final because the thumbnail listeners capture it; the row stays in its layout state
		// until a thumbnail is tapped.
		final LinearLayout llBtn = findViewById(R.id.ll_btn);
		Bundle extras = getIntent().getExtras(); 
		if (extras != null) {
		    item=extras.getString("item");
			// Each test is an exact match, so "Compass" and "Compass (2017)" never both hit; the
			// two 2017 entries reuse their older model's title but point at their own folders.
			if (item.equals("Cherokee")) {
				galleryDirectoryName = "Jeep/cherokee";
				toolbarTitle.setText("Jeep Cherokee");
		    }
			if (item.equals("Compass")) {
				galleryDirectoryName = "Jeep/compass";
				toolbarTitle.setText("Jeep Compass");
			}
			if (item.equals("Compass (2017)")) {
				galleryDirectoryName = "Jeep/compass(2017)";
				toolbarTitle.setText("Jeep Compass");
			}
			if (item.equals("Grand Cherokee")) {
				galleryDirectoryName = "Jeep/grandcher";
				toolbarTitle.setText("Jeep Grand Cherokee");
			}
			if (item.equals("Liberty (N A)")) {
				galleryDirectoryName = "Jeep/libna";
				toolbarTitle.setText("Jeep Liberty (N A)");
			}
			if (item.equals("Liberty")) {
				galleryDirectoryName = "Jeep/lib";
				toolbarTitle.setText("Jeep Liberty");
			}
			if (item.equals("Wrangler")) {
				galleryDirectoryName = "Jeep/wrangler";
				toolbarTitle.setText("Jeep Wrangler");
			}
			if (item.equals("Wrangler (2017)")) {
				galleryDirectoryName = "Jeep/wrangler(2017)";
				toolbarTitle.setText("Jeep Wrangler");
			}
		}

			try {
				// Each name that getAssets().list returns for the folder is decoded in turn, so
				// the strip order follows that list.
				for(final String fileName: getAssets().list(galleryDirectoryName)) {

					 InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
					 final Bitmap bitmap

							 = BitmapFactory.decodeStream(is);
					 is.close();

					// Runs on every pass, so after the loop the large view shows the last decoded
					// image while isImageSeted is still false.
					playImage.setImageBitmap(bitmap);

					ImageView imageView = new ImageView(getApplicationContext());
					// The layout params are in pixels, giving each thumbnail a fixed 350 by 225
					// box that CENTER_CROP fills.
					imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					imageView.setImageBitmap(bitmap);
					imageView.setPadding(10,70,10,70);
					// The listener captures this pass's bitmap, so each thumbnail restores its own
					// image into the large view.
					imageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							playImage.setImageBitmap(bitmap);
							playImage.setPadding(5,0,5,0);
							llBtn.setVisibility(View.VISIBLE);
							isImageSeted = true;
						}
					});
					l.addView(imageView);
				}
			}
			catch (IOException e)
			{ 
			} 
	}
	
	 @Override
	    public boolean onCreateOptionsMenu (Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.gallery_main, menu);
	        return true;
	    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.share) {
			// Without a prior tap, only a toast is shown.
			if(isImageSeted) {
				shareAsImage();
			}else {
				Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	public void shareAsImage() {
		// The drawing cache renders the large view as it is drawn, including the padding set on a
		// thumbnail tap.
		playImage.setDrawingCacheEnabled(true);
		Bitmap bitmap = playImage.getDrawingCache();
		// A leading dot makes the folder hidden by the usual file-name convention, unlike the
		// folder that btn_save writes to.
		String mPath = Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name);
		File imageDirectory = new File(mPath);
		imageDirectory.mkdirs();

		// The name uses a random number from 0 to 9999, for example photo-42.jpg. A number whose
		// file already exists is drawn again.
		File imageFile = new File(imageDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (imageFile.exists()) imageFile = new File(imageDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");

		try (FileOutputStream fout = new FileOutputStream(imageFile)) {
			// A false result from compress is turned into an exception so that the catch block
			// turns the cache off and stops before any share intent is built.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
			fout.flush();

		} catch (Exception e) {
			playImage.setDrawingCacheEnabled(false);
			return;
		}

		// Asks the media scanner to index the new file.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

		// getUriForFile needs a FileProvider registered under exactly this authority, the package
		// name plus this suffix; otherwise it throws.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
		sharingIntent.setType("image/jpeg");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

		// Turned off only after the chooser is started, because the cache bitmap must stay valid
		// while it is being compressed.
		playImage.setDrawingCacheEnabled(false);
	}
	
	 @Override
	 public void onClick(View v) {
	        switch (v.getId()) {

				case R.id.btn_fon:

					playImage.setDrawingCacheEnabled(true);

					try {
						// Hands the large view's rendered bitmap to the system wallpaper.
						WallpaperManager.getInstance(getApplicationContext()).
								setBitmap(playImage.getDrawingCache());
						Toast.makeText(this, getString(R.string.fonset),
								Toast.LENGTH_SHORT).show();
					} catch (IOException e) {
					}
					break;
				case R.id.btn_save:

					playImage.setDrawingCacheEnabled(true);
					Bitmap bitmap = playImage.getDrawingCache();
					// No leading dot here, so saved photos go to a visible folder named after the
					// app.
					String mPath = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name);
					File imageDirectory = new File(mPath);
					imageDirectory.mkdirs();

					// Names are drawn from 0 to 9999, for example photo-731.jpg, and redrawn while
					// a file with that name exists.
					String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
					while (new File(imageDirectory, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
					File imageFile = new File(imageDirectory, fname);

					try (FileOutputStream fout = new FileOutputStream(imageFile)) {
						if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
						fout.flush();
						// Reached only when compress returned true.
						Toast.makeText(this, getString(R.string.saved),
								Toast.LENGTH_SHORT).show();

					} catch (Exception e) {
					}

					// Requests a media scan of the same fname, so the saved file can appear in
					// gallery apps.
					Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					i.setData(Uri.fromFile(new File(imageDirectory, fname)));
					sendBroadcast(i);

					break;
			}

	    }



}
