/*
 * Shows a picture gallery for one Lancia model, chosen by the "item" extra and read from an asset
 * folder. It lets the user share or save the picture in the large view, or set it as wallpaper.
 * onCreate picks the folder and title, then decodes every file in that folder into a thumbnail
 * strip. Tapping a thumbnail copies its bitmap into the large view and sets the isImageSeted flag.
 * Sharing, saving and the wallpaper button all capture the large view's drawing cache, so they
 * export what is on screen there. Sharing is refused until a thumbnail has been tapped.
 */
package com.soltavex.carsinfo.activity;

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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityLancia extends AppCompatActivity implements View.OnClickListener {
	ImageView playImage;
	Button btnsave, btnfon;
	String item;
	/**
	 * Relative asset path such as "Lancia/musa", set from the item key and used in onCreate to
	 * list and open the pictures.
	 */
	private String galleryDirectoryName;
	/**
	 * Only a thumbnail tap sets this to true, and nothing resets it. onOptionsItemSelected checks
	 * it before sharing.
	 */
	private boolean isImageSeted = false;

	TextView toolbarTitle;
	Toolbar toolbar;
	AdView adView;
	/**
	 * The toolbar, buttons, playImage and the button row are found before the gallery is built,
	 * because the thumbnail tap handlers use playImage and the row.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);


		adView = findViewById(R.id.adView_banner);
		adView.loadAd(new AdRequest.Builder().build());
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});


		btnsave = findViewById(R.id.btn_save);
		btnsave.setOnClickListener(this);
		btnfon = findViewById(R.id.btn_fon);
		btnfon.setOnClickListener(this);

		playImage = findViewById(R.id.displayImage);

			LinearLayout myGallery1 = findViewById(R.id.mygallery1);
			final LinearLayout llbtn = findViewById(R.id.ll_btn);

			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				item = extras.getString("item");
				// The keys differ, so at most one of these independent blocks matches; for example
				// "Thesis" gives folder "Lancia/thesis" and title "Lancia Thesis". An unknown key
				// or missing extras leaves the folder unset and the title as laid out.
				if (item.equals("Delta")) {
					galleryDirectoryName = "Lancia/delta";
					toolbarTitle.setText("Lancia Delta");
				}
				if (item.equals("Musa")) {
					galleryDirectoryName = "Lancia/musa";
					toolbarTitle.setText("Lancia Musa");
				}
				if(item.equals("Phedra")) {
					galleryDirectoryName = "Lancia/phedra";
					toolbarTitle.setText("Lancia Phedra");
				}
				if(item.equals("Thema")) {
					galleryDirectoryName = "Lancia/thema";
					toolbarTitle.setText("Lancia Thema");
				}
				if (item.equals("Thesis")) {
					galleryDirectoryName = "Lancia/thesis";
					toolbarTitle.setText("Lancia Thesis");
				}
				if(item.equals("Ypsilon")) {
					galleryDirectoryName = "Lancia/yps";
					toolbarTitle.setText("Lancia Ypsilon");
				}
			}


			try {
				String[] strings = getAssets().list(galleryDirectoryName);
				for (String str : strings) {
					InputStream is = getAssets().open(galleryDirectoryName+"/"+str);
					final Bitmap bitmap = BitmapFactory.decodeStream(is);
					is.close();
					// Each pass replaces the large image, so after the loop it shows the last
					// listed file. This happens without a tap, so isImageSeted stays false.
					playImage.setImageBitmap(bitmap);
					ImageView iv = new ImageView(this.getApplicationContext());
					// Size is in pixels, 350 wide by 225 high; center-crop fills that box and cuts
					// off the overflow.
					iv.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
					iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
					iv.setImageBitmap(bitmap);
					iv.setPadding(10, 70, 10, 70);
					iv.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							// bitmap is the final copy decoded in this pass, so each thumbnail
							// shows its own picture. The tap also reveals the button row.
							playImage.setImageBitmap(bitmap);
							playImage.setPadding(5, 0, 5, 0);
							llbtn.setVisibility(view.VISIBLE);
							isImageSeted = true;
						}
					});
					myGallery1.addView(iv);
				}

			} catch (IOException e1) {
			}

		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.gallery_main, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.share) {

			if(isImageSeted) {

				shareAsImage();
			}else {
				Toast.makeText(this,"Image Not Selected", Toast.LENGTH_SHORT).show();
			}
		} 

		return super.onOptionsItemSelected(item);
	}

	
	
	


	public void shareAsImage() {

		// Create a hidden folder on external storage for the image
		playImage.setDrawingCacheEnabled(true);
		// The cache holds the view as drawn, padding included, not the decoded bitmap. It is
		// switched off again on both the failure path and after the chooser starts.
		Bitmap bitmap =playImage.getDrawingCache();

		// The folder name starts with a dot under the external storage root, unlike the plain
		// folder the save button writes to.
		File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		file.mkdirs();

		// Save the displayed image to the file system
		String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
		while (new File(file, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";

		// nextInt(10000) yields 0 to 9999, giving names such as photo-42.jpg. A repeated name
		// is drawn again.
		File f = new File(file, fileName);

		try (FileOutputStream fos = new FileOutputStream(f)) {
			// A false return from compress is turned into an exception, so a failed encode takes
			// the same early return as a failed write and nothing is shared.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
			fos.flush();
		} catch (Exception e) {
			playImage.setDrawingCacheEnabled(false);
			return;
		}

		sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));

		// The authority is the package name plus a fixed suffix and has to match a FileProvider
		// declared for the app. The content URI it returns is what the receiving app reads.
		Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", f);

		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		intent.setType("image/jpeg");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		startActivity(Intent.createChooser(intent, getString(R.string.share)));

		playImage.setDrawingCacheEnabled(false);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_save:
				// Same capture and naming as shareAsImage, but the file is only kept, not
				// sent.
				playImage.setDrawingCacheEnabled(true);
				Bitmap bitmap1 =playImage.getDrawingCache();
				File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
				file.mkdirs();

				String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
				while (new File(file, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
				File f = new File(file, fileName);

				try (FileOutputStream fos = new FileOutputStream(f)) {
					if (!bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
					fos.flush();
					// The toast appears only after a successful encode and flush. On failure the
					// exception is swallowed silently, yet the scan broadcast below is still sent.
					Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
				}

				Intent myIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				myIntent.setData(Uri.fromFile(new File(file, fileName)));
				sendBroadcast(myIntent);
				break;

			case R.id.btn_fon:
				playImage.setDrawingCacheEnabled(true);
				try {
					// An IOException skips the toast and is otherwise ignored.
					WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
					Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

				} catch (IOException e) {

				}
				break;
		}

	}
}
