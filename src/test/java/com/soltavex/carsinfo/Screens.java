package com.soltavex.carsinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user does: taps in the brand list and opens the screens that they start. */
final class Screens {
    private Screens() {
    }

    /** Starts MainActivity as the launcher does. */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Expands the brand's group and taps the model's row; returns the intent that the tap starts. */
    static Intent tapModel(MainActivity main, String brand, String model) {
        int group = Arrays.asList(ExpListAdapter.parentList).indexOf(brand);
        int child = Arrays.asList(ExpListAdapter.childList[group]).indexOf(model);
        return tapModel(main, group, child);
    }

    static Intent tapModel(MainActivity main, int group, int child) {
        ExpandableListView list = main.findViewById(R.id.exListView);
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.setSelection(flat);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Creates and shows the Activity that the intent names. */
    static Activity start(Intent intent) {
        assertNotNull("no screen started", intent);
        try {
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a model's spec screen from the brand list. */
    static Activity model(String brand, String model) {
        return start(tapModel(main(), brand, model));
    }
}
