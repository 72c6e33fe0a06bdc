/*
 * Checks a model's spec screen by what it displays and what it writes: text views by id, the
 * favourites table read back through DBHelper, toasts, and the JPEG snapshot saved into a
 * dot-prefixed folder in external storage for sharing. The per-brand test stars each brand
 * screen's first model, reopens it from a freshly built Favorites screen, unstars it and shares
 * it. The table is wiped before the next brand, so each Favorites list should hold one row.
 * Failures are gathered into strings that must end up empty.
 */
package com.soltavex.carsinfo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltavex.carsinfo.activity.Favorites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A model's spec screen shows its values, and its toolbar menu toggles the model in and out of the
 * favourites table and shares a snapshot of the spec sheet; every brand screen stores a favourite
 * that Favorites can reopen.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelScreenTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheModelAndItsMenuTogglesTheFavouriteAndShares() throws IOException {
        Activity screen = Screens.model("Aston Martin", "DB9");
        assertEquals("Aston Martin DB9", text(screen, R.id.toolbar_title));
        assertEquals(screen.getString(R.string.england), text(screen, R.id.textView1));
        // Spec texts are compared exactly, leading spaces included.
        assertEquals("   5.9AT", text(screen, R.id.textView3));
        assertEquals("4710/1875/1270", text(screen, R.id.textView87));

        Screens.menu(screen, R.id.favs);
        // Reading the table right after the tap shows that the row exists once the menu action
        // returns. A second tap on the same item removes it, leaving the table empty.
        assertEquals("Aston Martin|DB9\n", favourites());
        assertEquals("OK. ADDED", ShadowToast.getTextOfLatestToast());
        Screens.menu(screen, R.id.favs);
        assertEquals("", favourites());
        assertEquals("OK. DELETED", ShadowToast.getTextOfLatestToast());

        Screens.menu(screen, R.id.share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.soltavex.carsinfo.my.package.name.provider", uri.getAuthority());
        // The snapshot goes into a folder named after the app with a leading dot, and the shared
        // URI's last segment must be that file's name.
        File[] files = new File(Environment.getExternalStorageDirectory(),
                "." + screen.getString(R.string.app_name)).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        assertEquals(files[0].getName(), uri.getLastPathSegment());
        byte[] jpeg = Files.readAllBytes(files[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        View sheet = screen.findViewById(R.id.screen_views);
        // The decoded JPEG must match the screen_views view pixel for pixel in size, so the
        // snapshot covers the whole sheet at its drawn scale.
        assertEquals(sheet.getWidth() + "x" + sheet.getHeight(), picture.getWidth() + "x" + picture.getHeight());
    }

    /** Each variant's value stands in its own column, none written twice into one cell. */
    @Test
    public void eachVariantsValueFillsItsOwnColumn() {
        Activity i3 = Screens.model("BMW", "i3 (2017)");
        // Joining cells with spaces exposes a value written twice into one cell, because such a
        // cell would read, for example, "150150".
        assertEquals("150 150 160", texts(i3, R.id.textView63, R.id.textView64, R.id.textView65));
        assertEquals("7.3 8.1 7.7", texts(i3, R.id.textView69, R.id.textView70, R.id.textView71));
        assertEquals("- 0.6 0.7", texts(i3, R.id.textView75, R.id.textView76, R.id.textView77));
        assertEquals("1245 1365 1385", texts(i3, R.id.textView81, R.id.textView82, R.id.textView83));
        assertEquals("3456", text(Screens.model("Toyota", "Previa"), R.id.textView35));
        Activity indiS = Screens.model("Chery", "IndiS (S18D)");
        assertEquals(" 1.3AT  1.3MT", texts(indiS, R.id.textView3, R.id.textView4));
        assertEquals("Automatic/5 Manual/5", texts(indiS, R.id.textView57, R.id.textView58));
        assertEquals("Automatic/6", text(Screens.model("Cadillac", "ATS"), R.id.textView57));
        assertEquals(" 2.0AT", text(Screens.model("Cadillac", "CT6"), R.id.textView3));
        assertEquals("Petrol", text(Screens.model("Subaru", "BRZ"), R.id.textView28));
        assertEquals("Diesel", text(Screens.model("Renault", "Duster (2016)"), R.id.textView29));
        assertEquals("1799 1991", texts(Screens.model("Chevrolet", "Nubira"), R.id.textView34, R.id.textView35));
        assertEquals("4300 5328 6162", texts(Screens.model("GMC", "Sierra (2016)"), R.id.textView33, R.id.textView34, R.id.textView35));
        assertEquals("175 187 184", texts(Screens.model("Daewoo", "Lacetti"), R.id.textView63, R.id.textView64, R.id.textView65));
        assertEquals("V6", text(Screens.model("Chrysler", "200 (2016)"), R.id.textView41));
        assertEquals("185 142", texts(Screens.model("Kia", "Sorento (2016)"), R.id.textView15, R.id.textView21));
        Activity sienta = Screens.model("Toyota", "Sienta (2015)");
        assertEquals("Petrol Automatic/V", texts(sienta, R.id.textView29, R.id.textView59));
    }

    @Test
    public void aSnapshotThatCannotBeWrittenIsNotShared() throws IOException {
        Activity screen = Screens.model("Aston Martin", "DB9");
        File folder = new File(Environment.getExternalStorageDirectory(), "." + screen.getString(R.string.app_name));
        // A plain file is created where the snapshot folder goes, so the folder cannot be made.
        // createNewFile returning true shows that nothing was there before.
        assertTrue(folder.createNewFile());
        // The started-activity queue is cleared first, so a null afterwards means the share tap
        // started nothing.
        shadowOf(screen).clearNextStartedActivities();
        Screens.menu(screen, R.id.share);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Each brand screen writes its own favourite and share code; a reopened favourite's star removes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void favoritesReopensEveryBrandScreenFromTheRowItWroteAndItsStarRemovesIt() {
        MainActivity main = Screens.main();
        StringBuilder failures = new StringBuilder();
        for (int[] model : Screens.brandScreens()) {
            Intent tap = Screens.tapModel(main, model[0], model[1]);
            Activity screen = Screens.start(tap);
            Screens.menu(screen, R.id.favs);
            // A new Favorites screen per brand reads the table fresh. Because of the wipe at the
            // end of each pass, its only row should be the one this brand's screen just wrote.
            Activity favorites = Robolectric.buildActivity(Favorites.class).setup().get();
            ListView list = favorites.findViewById(android.R.id.list);
            Intent reopened = null;
            // A list that does not hold exactly one row leaves reopened null, and that is reported
            // as "nothing".
            if (list.getAdapter().getCount() == 1) {
                shadowOf(favorites).clearNextStartedActivities();
                shadowOf(list).performItemClick(0);
                reopened = shadowOf(favorites).getNextStartedActivity();
            }
            // The reopened intent must name the same class as the screen that wrote the row and
            // carry the same "item" extra as the original tap.
            if (reopened == null
                    || !reopened.getComponent().getClassName().equals(screen.getClass().getName())
                    || !tap.getStringExtra("item").equals(reopened.getStringExtra("item"))) {
                // The failure line shows the stored rows, with newlines turned into spaces, and
                // the class that was reopened.
                failures.append(screen.getClass().getSimpleName()).append(" wrote ")
                        .append(favourites().replace('\n', ' ')).append("-> ")
                        .append(reopened == null ? "nothing" : reopened.getComponent().getShortClassName())
                        .append('\n');
            } else {
                Activity again = Screens.start(reopened);
                // Starring the reopened screen must remove the row the first screen added, and
                // sharing from it must still produce a JPEG.
                Screens.menu(again, R.id.favs);
                Screens.menu(again, R.id.share);
                Intent chooser = shadowOf(again).getNextStartedActivity();
                // A share that starts nothing is reported as "nothing" instead of throwing on the
                // chooser.
                String type = chooser == null ? "nothing" : ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType();
                if (!favourites().isEmpty() || !type.equals("image/jpeg")) {
                    failures.append(again.getClass().getSimpleName()).append(" reopened: ")
                            .append(favourites().replace('\n', ' ')).append("shares ").append(type).append('\n');
                }
                again.finish();
            }
            // All rows are deleted through a fresh DBHelper before the next brand, whether or not
            // this brand failed.
            try (SQLiteDatabase db = new DBHelper(main).getWritableDatabase()) {
                db.delete("carslist", null, null);
            }
            favorites.finish();
            screen.finish();
        }
        assertEquals("", failures.toString());
    }

    /** The favourites table as "title|item" lines. */
    private static String favourites() {
        StringBuilder rows = new StringBuilder();
        try (SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
             Cursor cursor = db.query("carslist", new String[]{"title", "item"}, null, null, null, null, "carid")) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getString(0)).append('|').append(cursor.getString(1)).append('\n');
            }
        }
        return rows.toString();
    }

    private static String texts(Activity activity, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Values are joined by single spaces with none before the first, so an empty cell
            // shows up as a doubled space.
            texts.append(texts.length() == 0 ? "" : " ").append(text(activity, id));
        }
        return texts.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
