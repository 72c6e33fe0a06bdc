/*
 * Walks every model row of the brand list through Screens. Each tap starts a model screen, and
 * that screen's gallery button starts a gallery screen. The title, country text and picture strips
 * of both screens are checked. Problems are collected as one line per failing model, so a single
 * run reports every broken model at once, and the final assertion compares that text with an empty
 * string.
 */
package com.soltavex.carsinfo;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every model row of the brand list, the split brands' both halves included, opens a screen that
 * recognises its model (title, country, pictures), and that screen's gallery shows its pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryModelTest {
    @Test
    public void everyModelOpensItsScreenAndGallery() {
        MainActivity main = Screens.main();
        StringBuilder failures = new StringBuilder();
        // The indexes come straight from the adapter's static arrays, so every group and child the
        // list holds is visited, the split brands' second halves included.
        for (int g = 0; g < ExpListAdapter.childList.length; g++) {
            for (int c = 0; c < ExpListAdapter.childList[g].length; c++) {
                Activity model = Screens.start(Screens.tapModel(main, g, c));
                Activity gallery = null;
                // A model screen that fails any of its three checks is not asked for its gallery,
                // so gallery stays null for it.
                if (text(model, R.id.toolbar_title).isEmpty() || text(model, R.id.textView1).isEmpty()
                        || pictures(model, R.id.mygallery) == 0) {
                    failures.append(model.getClass().getSimpleName());
                } else {
                    model.findViewById(R.id.button1).performClick();
                    gallery = Screens.start(shadowOf(model).getNextStartedActivity());
                    if (text(gallery, R.id.toolbar_title).isEmpty() || pictures(gallery, R.id.mygallery1) == 0) {
                        failures.append(gallery.getClass().getSimpleName());
                    }
                }
                // The line is finished with the model's name only when something was appended for
                // this model, because a buffer ending in '\n' means its last line belongs to an
                // earlier model. For example, "AMartinActivity" becomes "AMartinActivity: DB9\n".
                if (failures.length() > 0 && failures.charAt(failures.length() - 1) != '\n') {
                    failures.append(": ").append(ExpListAdapter.childList[g][c]).append('\n');
                }
                // Both screens are finished before the next tap, and the null check covers a model
                // screen that failed before its gallery opened.
                model.finish();
                if (gallery != null) {
                    gallery.finish();
                }
            }
        }
        assertEquals("", failures.toString());
    }

    /**
     * Casts without a check, so an id that is absent or of another view type throws and fails the
     * whole test rather than being recorded.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts the strip's child views; zero is treated as a gallery with no pictures.
     */
    private static int pictures(Activity activity, int id) {
        return ((LinearLayout) activity.findViewById(id)).getChildCount();
    }
}
