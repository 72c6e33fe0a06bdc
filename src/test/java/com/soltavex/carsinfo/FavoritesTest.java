/*
 * Drives the favourites flow end to end: models are starred through their toolbar, the Favorites
 * screen is opened from the main menu, and its rows are read, clicked and long-pressed. Rows keep
 * insertion order. Each row's stored title decides which screen reopens the model: the Chevrolet
 * row, stored as "Chevrolet_", opens ActivityChevrolet2. The helpers at the end wrap the
 * Robolectric shadows that simulate clicks, long presses and dialog buttons.
 */
package com.soltavex.carsinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltavex.carsinfo.activity.ActivityChevrolet2;
import com.soltavex.carsinfo.activity.Favorites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The Favorites screen lists the models starred on their screens, reopens them, and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Test
    public void starredModelsAreListedReopenedAndDeleted() {
        star(Screens.model("Aston Martin", "DB9"));
        star(Screens.model("Chevrolet", "LUV D-MAX"));
        MainActivity main = Screens.main();
        Screens.menu(main, R.id.favs_list);
        Activity favs = Screens.start(shadowOf(main).getNextStartedActivity());
        ListView list = favs.findViewById(android.R.id.list);
        // Exactly the two models starred above must be listed, Aston Martin first.
        assertEquals(2, list.getCount());
        assertRow(list, 0, "Aston Martin", "DB9");
        assertRow(list, 1, "Chevrolet_", "LUV D-MAX");

        assertOpens(favs, list, 0, AMartinActivity.class, "DB9");
        assertOpens(favs, list, 1, ActivityChevrolet2.class, "LUV D-MAX");

        // A long press opens a dialog titled after the row's make, and cancelling it must leave
        // both rows in place.
        AlertDialog dialog = longPress(list, 0);
        assertEquals("Delete Aston Martin", shadowOf(dialog).getTitle().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, list.getCount());

        // A second long press opens a new dialog, and confirming removes the row. The Chevrolet
        // row moves to position 0 and must still reopen its screen.
        click(longPress(list, 0), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Aston Martin deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getCount());
        assertRow(list, 0, "Chevrolet_", "LUV D-MAX");
        assertOpens(favs, list, 0, ActivityChevrolet2.class, "LUV D-MAX");
    }

    @Test
    public void aModelStarredWhileTheListIsHiddenShowsWhenItComesBack() {
        ActivityController<Favorites> favs = Robolectric.buildActivity(Favorites.class).setup();
        ListView list = favs.get().findViewById(android.R.id.list);
        assertEquals(0, list.getCount());

        // The screen is paused and stopped while a model is starred elsewhere, and the count of 1
        // after restart and resume shows that the list is reloaded when the screen returns, not
        // only when it is created.
        favs.pause().stop();
        star(Screens.model("Toyota", "Avensis"));
        favs.restart().resume();
        assertEquals(1, list.getCount());
        assertRow(list, 0, "Toyota", "Avensis");
    }

    private static void star(Activity model) {
        Screens.menu(model, R.id.favs);
        // The toast is checked so that a star which deleted an existing favourite instead of
        // adding one fails here.
        assertEquals("OK. ADDED", ShadowToast.getTextOfLatestToast());
    }

    private static void assertRow(ListView list, int position, String title, String item) {
        // Builds the row from the adapter directly, so the check does not depend on which rows the
        // ListView has laid out.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(title, ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(item, ((TextView) row.findViewById(R.id.txt_item)).getText().toString());
    }

    private static void assertOpens(Activity favs, ListView list, int position, Class<?> screen, String item) {
        // The intent the click starts must name the expected screen class and carry the model
        // under the "item" extra.
        shadowOf(list).performItemClick(position);
        Intent intent = shadowOf(favs).getNextStartedActivity();
        assertNotNull("row " + position + " opens nothing", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(item, intent.getStringExtra("item"));
    }

    private static AlertDialog longPress(ListView list, int position) {
        // Calls the long-click listener directly with the child at that position, then takes the
        // dialog the listener showed as the latest alert dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, 0);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs what the click posted, so the dialog's handler has finished
        // before counts or toasts are read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
