package com.soltavex.carsinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user does: taps in the brand list and opens the screens that they start. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts MainActivity as the launcher does. Robolectric gives each test a new external storage
     * folder, which FileProvider would not find in the roots it cached in an earlier test: they are
     * forgotten first.
     */
    static MainActivity main() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** {group, child} of the first model that each brand screen opens, split brands' second screens included. */
    static List<int[]> brandScreens() {
        List<String> split = Arrays.asList("Chevrolet", "Honda", "Hyundai", "Nissan", "Toyota");
        int[] second = {25, 19, 29, 34, 53};
        List<int[]> screens = new ArrayList<>();
        for (int g = 0; g < ExpListAdapter.parentList.length; g++) {
            screens.add(new int[]{g, 0});
            int s = split.indexOf(ExpListAdapter.parentList[g]);
            if (s >= 0) {
                screens.add(new int[]{g, second[s]});
            }
        }
        return screens;
    }

    /** Taps a menu item through the toolbar, as a user does; a checkable item keeps its state. */
    static void menu(Activity screen, int item) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertNotNull("no menu item", toolbar.getMenu().findItem(item));
        toolbar.getMenu().performIdentifierAction(item, 0);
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
