/*
 * Checks that the main list shows the 84 brands of ExpListAdapter.parentList in order, each with
 * at least one model. It also checks that tapping a model starts its brand's screen with the model
 * name as the "item" extra.
 */
package com.soltavex.carsinfo;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.soltavex.carsinfo.activity.ActivityChevrolet2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsTheBrandsAndATapOpensTheModelsScreen() {
        MainActivity main = Screens.main();
        ExpandableListView list = main.findViewById(R.id.exListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(84, adapter.getGroupCount());
        for (int g = 0; g < 84; g++) {
            ViewGroup row = (ViewGroup) adapter.getGroupView(g, false, null, list);
            // The brand name is read from the group row's child at index 1.
            assertEquals(ExpListAdapter.parentList[g], ((TextView) row.getChildAt(1)).getText().toString());
            assertTrue(adapter.getChildrenCount(g) > 0);
        }
        // Pins one position, so a reordered brand array fails here.
        assertEquals("Kia", ExpListAdapter.parentList[38]);

        // Child index 25 is where Screens.brandScreens starts Chevrolet's second screen, so the
        // tap must start ActivityChevrolet2 with LUV D-MAX.
        Intent intent = Screens.tapModel(main, 12, 25);
        assertEquals(ActivityChevrolet2.class.getName(), intent.getComponent().getClassName());
        assertEquals("LUV D-MAX", intent.getStringExtra("item"));
    }
}
