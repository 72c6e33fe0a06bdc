/*
 * Launches whichever activity the package's launcher intent names, on a 6400dp-tall screen so the
 * expandable list lays out every group row at once. Each row's text is printed by flattening its
 * views. The decor view is then drawn into an ARGB_8888 bitmap and written as a PNG under target.
 * NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.soltavex.carsinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app (README: mvn -q test -Dtest=StartApp); outside the default test run. Launches the
 * activity that the launcher intent names, prints the brands its list shows and writes a
 * screenshot of its window to target/start.png. The screen is tall enough to show every brand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h6400dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.soltavex.carsinfo");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        ExpandableListView list = activity.findViewById(R.id.exListView);
        // Only laid-out children are visited, so the printed rows and the final count cover just
        // the rows the screen shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(texts(list.getChildAt(i)));
        }

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(list.getChildCount() + " brands shown; screenshot: target/start.png");
    }

    /**
     * Walks the view tree depth first and concatenates every TextView's text with no separator. A
     * view that is neither a TextView nor a ViewGroup contributes an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
