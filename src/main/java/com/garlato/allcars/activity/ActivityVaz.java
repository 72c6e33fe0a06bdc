/*
 * Presents a per-model image gallery keyed by the "item" extra of the launching intent. onCreate
 * maps that key to an asset folder and toolbar title, decodes each image in the folder into a
 * thumbnail, and wires each thumbnail to load its bitmap into the preview and reveal the ll_btn
 * row. The options menu shares the preview, and the two buttons save it or set it as the
 * wallpaper. All three capture the preview through its drawing cache. Sharing depends on
 * isImageSeted, which only a thumbnail tap sets.
 */
package com.garlato.allcars.activity;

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
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityVaz extends AppCompatActivity implements View.OnClickListener {
  Toolbar toolbar;
  TextView toolbarTitle;
  /**
   * Raw key from the intent extra; onCreate matches it against a fixed list of exact strings.
   */
  String item;
  ImageView playImage;
  /**
   * Folder under the assets root holding this model's images; null if no extras came in or no key
   * matched.
   */
  private String galleryDirectoryName;
  /**
   * Becomes true on the first thumbnail tap and stays true; only the share menu item reads it.
   */
  private boolean isImageSeted = false;
Button btnsave,btnfon;
  AdView adView;


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail);

    adView = findViewById(R.id.adView_banner);
    AdRequest adRequest = new AdRequest.Builder().build();
    // A default ad request is loaded into the banner at the top of onCreate.
    adView.loadAd(adRequest);
    toolbarTitle = findViewById(R.id.toolbar_title);
    toolbarTitle.setTextColor(Color.WHITE);
    toolbar = findViewById(R.id.toolbar);
    // The toolbar must be the support action bar for the gallery_main items to be shown on it.
    setSupportActionBar(toolbar);
    toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
      toolbar.setNavigationIcon(R.drawable.ic_back);
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              finish();
          }
      });
    btnsave=findViewById(R.id.btn_save);
    // Save and wallpaper buttons both call this activity's onClick, which switches on the view id.
    btnsave.setOnClickListener(this);
    btnfon=findViewById(R.id.btn_fon);
    btnfon.setOnClickListener(this);
    playImage = findViewById(R.id.displayImage);
    LinearLayout mygallery = findViewById(R.id.mygallery1);
    final LinearLayout ll = findViewById(R.id.ll_btn);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      item = extras.getString("item");
      // Each key is tested in its own if on exact string equality; for example "Revolution"
      // selects the folder ending in "revo", and any other spelling matches nothing.
      if (item.equals("2113")) {
        galleryDirectoryName = "VAZ/2113";
        toolbarTitle.setText("VAZ 2113");
      }
      if (item.equals("2114")) {
        galleryDirectoryName = "VAZ/2114";
        toolbarTitle.setText("VAZ 2114");
      }
      if (item.equals("2115")) {
        galleryDirectoryName = "VAZ/2115";
        toolbarTitle.setText("VAZ 2115");
      }
      if (item.equals("2120")) {
        galleryDirectoryName = "VAZ/2120";
        toolbarTitle.setText("VAZ 2120");
      }
      if (item.equals("2123")) {
        galleryDirectoryName = "VAZ/2123";
        toolbarTitle.setText("VAZ 2123");
      }
      if (item.equals("Granta")) {
        galleryDirectoryName = "VAZ/granta";
        toolbarTitle.setText("VAZ Granta");
      }
      if (item.equals("Kalina")) {
        galleryDirectoryName = "VAZ/kalina";
        toolbarTitle.setText("VAZ Kalina");
      }
      if (item.equals("Largus")) {
        galleryDirectoryName = "VAZ/largus";
        toolbarTitle.setText("VAZ Largus");
      }
      if (item.equals("Priora")) {
        galleryDirectoryName = "VAZ/priora";
        toolbarTitle.setText("VAZ Priora");
      }
      if (item.equals("Revolution")) {
        galleryDirectoryName = "VAZ/revo";
        toolbarTitle.setText("VAZ Revolution");
      }
      if (item.equals("Vesta")) {
        galleryDirectoryName = "VAZ/vesta";
        toolbarTitle.setText("VAZ Vesta");
      }
      if (item.equals("XRAY")) {
        galleryDirectoryName = "VAZ/xray";
        toolbarTitle.setText("VAZ XRAY");
      }
    }

    // Add a clickable thumbnail for every image in the model's asset folder
    try {
      // Every listed asset is decoded and pushed into the preview in turn, leaving the last one
      // visible, though the share gate stays closed until a tap.
      for (String file : getAssets().list(galleryDirectoryName)) {
        InputStream is = this.getAssets().open(galleryDirectoryName + "/" + file);
        final Bitmap bitmap = BitmapFactory.decodeStream(is);
        is.close();
        playImage.setImageBitmap(bitmap);
        ImageView imageView = new ImageView(getApplicationContext());
        // Each thumbnail is 350 by 225 pixels with 70 pixels of vertical padding on each side,
        // leaving 85 pixels of height for the center-cropped image.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(350,
            225));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        imageView.setPadding(10,70, 10, 70);
        // The final local bitmap is captured per iteration, so each thumbnail brings back the
        // image it was built from.
        imageView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {

            playImage.setImageBitmap(bitmap);
            playImage.setPadding(5, 0, 5, 0);
              ll.setVisibility(View.VISIBLE);
            isImageSeted = true;
          }
        });

        mygallery.addView(imageView);
      }

    } catch (IOException e1) {
   
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Supplies the share item that onOptionsItemSelected looks for.
    getMenuInflater().inflate(R.menu.gallery_main, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int menu_id = item.getItemId();
    if (menu_id == R.id.share) {
      if (isImageSeted) {
        shareAsImage();
      } else {
        Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
      }
    }
    // Every selection, the share item included, falls through to the superclass.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Copies the preview through its drawing cache into a JPEG, then shares it. An exception while
   * writing ends the method before the broadcast and chooser.
   */
  public void shareAsImage() {
    // getDrawingCache yields the preview as it is drawn, padding included, not the bitmap handed
    // to setImageBitmap.
    playImage.setDrawingCacheEnabled(true);
    Bitmap bitmap = playImage.getDrawingCache();
    File root = new File(Environment.getExternalStorageDirectory().toString());
    // The dot-prefixed folder keeps shared copies apart from saved ones, which go to a folder
    // without the dot.
    File myDir = new File(root + "/." + getString(R.string.app_name));
    myDir.mkdirs();
    Random generator = new Random();
    int n = 10000;
    // The number is 0 to 9999, for example photo-42.jpg. A name already in use is drawn again.
    n = generator.nextInt(n);
    String fname = "photo-" + n + ".jpg";
    while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
    File file = new File(myDir, fname);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // A false return from compress is raised as an IOException so it reaches the same catch as a
      // failed write.
      if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
      out.flush();
    } catch (Exception e) {
      playImage.setDrawingCacheEnabled(false);
      return;
    }
    // Tells the media scanner to index the new file so gallery apps can list it.
    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
        Uri.fromFile(file)));
    // The file is exposed through a FileProvider content URI built from the package name and a
    // fixed suffix, not as a raw file path.
    Uri uri = FileProvider.getUriForFile(ActivityVaz.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
    Intent share = new Intent(Intent.ACTION_SEND);
    share.putExtra(Intent.EXTRA_STREAM, uri);
    share.setType("image/jpeg");
    // The flag is chosen by API level: NEW_DOCUMENT from Lollipop on, CLEAR_WHEN_TASK_RESET before
    // it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    } else {
      share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }
    startActivity(Intent.createChooser(share, getString(R.string.share)));
    // The drawing cache is disabled only after the chooser starts, since the written bitmap came
    // from it.
    playImage.setDrawingCacheEnabled(false);
  }



    /**
     * The save branch uses the same random photo-N.jpg naming as shareAsImage, redrawing while a
     * name exists. The wallpaper branch hands the rendered preview to WallpaperManager.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString());
                // No leading dot here, so saved images land in a different folder from shared
                // ones.
                File myDir = new File(root + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String sfname = "photo-" + n + ".jpg";
                while (new File(myDir, sfname).exists()) sfname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(myDir, sfname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only if compress and flush did not throw. The media scan below is sent
                    // either way.
                    Toast.makeText(ActivityVaz.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                Intent scanFileIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanFileIntent
                        .setData(Uri.fromFile(new File(myDir, sfname)));
                sendBroadcast(scanFileIntent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // An IOException from setBitmap skips the confirmation toast and is otherwise
                    // ignored.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
