/*
 * Tests the gallery screen reached from a model's spec screen: its thumbnail strip, the button row
 * that appears once a picture is picked, saving into an app-named folder in external storage,
 * setting the system wallpaper, and sharing through a chooser. NATIVE graphics mode gives real
 * bitmap encoding and decoding, which the saved-file and wallpaper checks rely on. One test
 * repeats the save and share steps for each brand screen's gallery and collects the failures into
 * one string. The gallery() and stream() helpers open the screen and read the shared URI.
 */
package com.soltavex.carsinfo;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A model's gallery, opened from its spec screen: pick a picture, save it, set it as wallpaper, share it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    @Test
    public void pickedPictureIsSavedSetAsWallpaperAndShared() throws Exception {
        Activity gallery = gallery();
        LinearLayout thumbnails = gallery.findViewById(R.id.mygallery1);
        View buttons = gallery.findViewById(R.id.ll_btn);
        assertTrue(thumbnails.getChildCount() > 0);
        assertNotNull(((ImageView) thumbnails.getChildAt(0)).getDrawable());
        // The save, wallpaper and share buttons start hidden and must appear only after a
        // thumbnail is tapped.
        assertEquals(View.GONE, buttons.getVisibility());

        thumbnails.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, buttons.getVisibility());
        ImageView large = gallery.findViewById(R.id.displayImage);
        assertNotNull(((BitmapDrawable) large.getDrawable()).getBitmap());

        // The folder is computed before saving. listFiles returns null if the folder was never
        // created, and the next assertion reports that with its path.
        File folder = new File(Environment.getExternalStorageDirectory(), gallery.getString(R.string.app_name));
        gallery.findViewById(R.id.btn_save).performClick();
        File[] saved = folder.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertNotNull("no folder " + folder, saved);
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // decodeByteArray returns null for bytes that are not an image, so this proves the file
        // holds a real picture and not only a .jpg name.
        assertNotNull("not a picture: " + saved[0], BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
        assertEquals(gallery.getString(R.string.saved), ShadowToast.getTextOfLatestToast());

        gallery.findViewById(R.id.btn_fon).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        // The wallpaper shadow keeps the bitmap set for each flag, so a non-null system bitmap
        // shows that the button set it.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(gallery.getString(R.string.fonset), ShadowToast.getTextOfLatestToast());

        Screens.menu(gallery, R.id.share);
        // peekNextStartedActivity leaves the intent queued, so stream() can read the same chooser
        // afterwards.
        Intent chooser = shadowOf(gallery).peekNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // stream() drops the path, so only the scheme and the FileProvider authority are pinned.
        assertEquals("content://com.soltavex.carsinfo.my.package.name.provider", stream(gallery));
    }

    /** Each brand's gallery writes its own save and share code: each saves where gallery apps look and shares a JPEG through the FileProvider. */
    @Test
    public void everyGallerySavesAPickedPictureVisiblyAndSharesAJpegThroughTheFileProvider() {
        MainActivity main = Screens.main();
        File folder = new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name));
        StringBuilder failures = new StringBuilder();
        // brandScreens() yields one {group, child} pair per brand screen, and each split brand
        // contributes two.
        for (int[] model : Screens.brandScreens()) {
            Activity screen = Screens.start(Screens.tapModel(main, model[0], model[1]));
            screen.findViewById(R.id.button1).performClick();
            Activity gallery = Screens.start(shadowOf(screen).getNextStartedActivity());
            ((LinearLayout) gallery.findViewById(R.id.mygallery1)).getChildAt(0).performClick();
            // Every gallery saves into the same folder, so the files already there are counted
            // first and each save must add exactly one.
            int saved = folder.exists() ? folder.list().length : 0;
            gallery.findViewById(R.id.btn_save).performClick();
            Screens.menu(gallery, R.id.share);
            String stream = stream(gallery);
            String type = ((Intent) shadowOf(gallery).peekNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType();
            // Any one of four conditions flags this gallery: no folder, not exactly one new file,
            // a stream outside the provider authority, or a type other than image/jpeg. The line
            // records the stream and type that were seen.
            if (!folder.exists() || folder.list().length != saved + 1 || !stream.equals("content://com.soltavex.carsinfo.my.package.name.provider") || !type.equals("image/jpeg")) {
                failures.append(gallery.getClass().getSimpleName()).append(": ").append(stream).append(' ').append(type).append('\n');
            }
            gallery.finish();
            screen.finish();
        }
        assertEquals("", failures.toString());
    }

    @Test
    public void sharingBeforeAPictureIsPickedOnlyToasts() {
        Activity gallery = gallery();
        // Whatever is queued at this point, possibly null, is remembered so that assertSame shows
        // sharing with no picture picked started nothing new.
        Intent lastStarted = shadowOf(gallery).peekNextStartedActivity();
        Screens.menu(gallery, R.id.share);
        assertEquals("Image Not Selected", ShadowToast.getTextOfLatestToast());
        assertSame("a screen was started", lastStarted, shadowOf(gallery).peekNextStartedActivity());
    }

    /** Opens a model's spec screen from the brand list, checks its picture strip, and taps its gallery button. */
    private static Activity gallery() {
        // The strip must hold at least one drawn picture before the gallery button is tapped.
        Activity model = Screens.model("Aston Martin", "DB9");
        LinearLayout strip = model.findViewById(R.id.mygallery);
        assertTrue(strip.getChildCount() > 0);
        assertNotNull(((ImageView) strip.getChildAt(0)).getDrawable());
        model.findViewById(R.id.button1).performClick();
        return Screens.start(shadowOf(model).getNextStartedActivity());
    }

    /** Scheme and authority of the picture that the last started chooser shares. */
    private static String stream(Activity gallery) {
        Intent chooser = shadowOf(gallery).peekNextStartedActivity();
        // The shared URI sits under EXTRA_STREAM inside the ACTION_SEND intent that the chooser
        // wraps, not on the chooser itself.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        return uri.getScheme() + "://" + uri.getAuthority();
    }
}
