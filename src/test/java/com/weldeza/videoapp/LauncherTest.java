/*
 * Starts the app the way the system does, by resolving the package's launch intent to its activity
 * class. One test prints every text on the start screen and saves a screenshot; the other clicks
 * the home buttons. launch returns a fully set-up activity, and the click and start checks are
 * reused from JobsTest.
 */
package com.weldeza.videoapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android does: the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then fail.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The start: prints the texts of the launcher's views and writes target/start.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        View decor = launch().getWindow().getDecorView();
        printTexts(decor);
        // NATIVE graphics mode makes draw produce real pixels. The bitmap takes the decor's
        // laid-out size, and createBitmap throws if either side is zero.
        Bitmap screenshot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screenshot));
        // The target directory must already exist; otherwise FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth first, printing a view's text before its children, so output follows
     * layout order; buttons are printed too, since they are TextViews.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void homeButtonsOpenTheScanScreens() throws Exception {
        Activity home = launch();
        // Both clicks act on the same home activity, and each is checked against the next started
        // intent in turn.
        JobsTest.click(home, R.string.video_scan);
        JobsTest.assertOpens(home, act192.class);
        JobsTest.click(home, R.string.app_scan);
        JobsTest.assertOpens(home, act18.class);
    }
}
