/*
 * An activity that shows the pictures from one asset folder as a strip of thumbnails above a large
 * preview. The "item" extra picks the folder and the toolbar title. Tapping a thumbnail puts its
 * bitmap in the preview, shows the button row and sets isImageSeted. The save button, the
 * wallpaper button and the share menu entry each work from the preview's drawing cache. Save
 * writes a JPEG to a folder named after the app. Share writes a JPEG to the same name with a
 * leading dot and hands it to a chooser through a FileProvider URI.
 */
package com.garlato.allcars;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class JeepGallery extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Asset folder path relative to the assets root, chosen in onCreate from the "item" extra, for
	 * example "Jeep/wrangler" for "Wrangler".
	 */
	private String galleryDirectoryName;

	Toolbar toolbar;
	TextView toolbarTitle;
	ImageView playImage;
	String item;
	Button btnsave,btnfon;

	AdView   adView;

	/**
	 * Set only by a thumbnail tap; the share menu entry refuses to run until it is true.
	 */
	private boolean isImageSeted = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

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
		final LinearLayout gallery = findViewById(R.id.mygallery1);
		final LinearLayout buttonLayout = findViewById(R.id.ll_btn);

		// Each if is checked on its own, so the last exact match decides the folder and title.
		// "Compass" and "Compass (2017)" are different strings and so select different folders.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");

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
			// Decodes every file in the folder in listing order; any IOException ends the loop and
			// leaves the thumbnails added so far.
			for (final String filename : getAssets().list(galleryDirectoryName)) {
				InputStream in = getAssets().open(galleryDirectoryName + "/" + filename);
				final Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				// Replaced on each pass, so after the loop the preview shows the last file listed
				// until a thumbnail is tapped.
				playImage.setImageBitmap(bitmap);
				ImageView oImageView = new ImageView(getApplicationContext());
				// Plain LayoutParams take pixels, so each thumbnail is 350 by 225 pixels whatever
				// the screen density.
				oImageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
				oImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				oImageView.setImageBitmap(bitmap);
				oImageView.setPadding(10, 70, 10, 70);
				// The listener holds this pass's final bitmap, so each thumbnail restores its own
				// picture.
				oImageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						playImage.setImageBitmap(bitmap);
						playImage.setPadding(5, 0, 5, 0);
						buttonLayout.setVisibility(View.VISIBLE);

						isImageSeted = true;
					}
				});
				gallery.addView(oImageView);
			}
		} catch (IOException e) {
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
		switch (item.getItemId()) {
		case R.id.share:
			if (isImageSeted) {
				shareAsImage();
			}else{
				Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	public void shareAsImage() {
		// The drawing cache is a bitmap of the view as drawn, padding included, not the original
		// asset bitmap.
		playImage.setDrawingCacheEnabled(true);
		Bitmap icon = playImage.getDrawingCache();


		// Unlike the save path in onClick, this folder name starts with a dot.
		File folder = new File(Environment.getExternalStorageDirectory().toString() +  "/." + getString(R.string.app_name) );
		folder.mkdirs();
		// The name is "photo-" plus a number from 0 to 9999, for example photo-42.jpg. A name
		// already in use is drawn again, so an existing file is kept.
		File mediaFile = new File(folder ,"photo-"+ new Random().nextInt(10000) + ".jpg" );
		while (mediaFile.exists()) mediaFile = new File(folder ,"photo-"+ new Random().nextInt(10000) + ".jpg" );


		FileOutputStream fos = null;
		try{
			fos = new FileOutputStream(mediaFile);
			// A false return from compress is turned into an IOException so both kinds of failure
			// take the same path: a toast, the cache is switched off, and nothing is shared.
			if (!icon.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
			fos.flush();
			fos.close();
		}catch(Exception e)
		{
			playImage.setDrawingCacheEnabled(false);
			Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
			return;
		}finally{
			// Runs after the explicit close and after the return in the catch; closeQuietly
			// ignores a null stream and errors on close.
			closeQuietly(fos);
		}

		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mediaFile)));
		// The authority is the package name plus a fixed suffix; getUriForFile only accepts an
		// authority that matches a FileProvider the app declares.
		Uri uri = FileProvider.getUriForFile(JeepGallery.this, getApplicationContext().getPackageName() +
				".my.package.name.provider", mediaFile);


		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.setType("image/jpeg");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}



		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// Turned off only after the file is written and the chooser is started, since the cached
		// bitmap is no longer needed.
		playImage.setDrawingCacheEnabled(false);
	}

	/**
	 * Closes c if it is not null and drops any IOException from close.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save:
		// Same capture as shareAsImage, but into the folder without a dot; the saved toast appears
		// only when compress and close succeed.
		playImage.setDrawingCacheEnabled(true);
		Bitmap icon = playImage.getDrawingCache();


		File folder = new File(Environment.getExternalStorageDirectory().toString() +  "/" + getString(R.string.app_name) );
		folder.mkdirs();
		String file = "photo-"+ new Random().nextInt(10000) + ".jpg";
		while (new File(folder, file).exists()) file = "photo-"+ new Random().nextInt(10000) + ".jpg";
		File mediaFile = new File(folder , file );
		FileOutputStream fos = null;
		try{
			fos = new FileOutputStream(mediaFile);
			if (!icon.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
			fos.flush();
			fos.close();
			Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
		}catch(Exception e)
		{
		}finally{
			closeQuietly(fos);
		}
		// Asks the media scanner to index the file so gallery apps list it.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(new File(folder, file));
		mediaScanIntent.setData(contentUri);
		this.sendBroadcast(mediaScanIntent);
			break;

		case R.id.btn_fon:
			// Sets the preview's cached bitmap as the device wallpaper; an IOException skips the
			// confirmation toast.
			playImage.setDrawingCacheEnabled(true);
			try {
				WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
				Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
			}


		}

	}
}
