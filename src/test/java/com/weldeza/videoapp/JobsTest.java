/*
 * Drives the app's screens under Robolectric, one test per job, by clicking views through their
 * shown text and checking which activity each screen starts next. Screens whose creation throws at
 * the integrity check are built with behindCheck, which lets create fail and keeps the activity
 * instance. Those tests then use reflection to set the fields that creation would have filled,
 * before they exercise the handlers. click and clickDialog both drain the main looper afterwards,
 * so posted work has run before assertions. assertOpens takes the next started intent off the
 * queue, so consecutive calls check successive starts in order.
 */
package com.weldeza.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** One test a job of the screens; those behind the integrity check begin where it refuses. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** Clicks the view that shows the given text, as the user does. */
    static void click(Activity activity, int text) {
        // findViewsWithText matches views whose text contains the resolved string, ignoring case,
        // and fills the list in tree order. get(0) clicks the first match and throws
        // IndexOutOfBoundsException when no view shows that text.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    private static void idle() {
        // Runs the main-looper messages due at the current clock time, so work posted by a click,
        // such as showing a dialog, is done before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertOpens(Activity activity, Class<?> type) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, which fails here with a NullPointerException rather than an assertion message.
        assertEquals(type.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the screen, sees the integrity check refuse, and hands the screen on to go on behind it. */
    private static <T extends Activity> T behindCheck(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type);
        // create is required to throw; controller.get() still returns the activity instance, which
        // the tests then use as if it were created.
        assertThrows(RuntimeException.class, controller::create);
        return controller.get();
    }

    /**
     * Clicks a button of the newest dialog, cast to the support AlertDialog; which is one of the
     * DialogInterface.BUTTON_* constants.
     */
    private static void clickDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    @Test
    public void integrityCheckRefusesThisBuild() {
        // Calling the check directly throws too, the same failure that behindCheck expects from
        // create.
        assertThrows(RuntimeException.class, act12::verifyIntegrity);
        assertEquals("", act12.getSecretKey());
    }

    @Test
    public void scanSettingsTickBoxesStartScanAndQuit() {
        // setup runs the full create-start-resume sequence, so this screen is not behind the
        // check.
        act192 settings = Robolectric.buildActivity(act192.class).setup().get();
        // One click on the check_phone text must tick both checkBox1 and checkBox3.
        click(settings, R.string.check_phone);
        assertTrue(((CheckBox) settings.findViewById(R.id.checkBox1)).isChecked());
        assertTrue(((CheckBox) settings.findViewById(R.id.checkBox3)).isChecked());
        click(settings, R.string.start_scan);
        assertTrue(settings.isFinishing());
        assertOpens(settings, act12.class);

        // A fresh instance is used because the first one is already finishing; quit must lead to
        // act14.
        act192 other = Robolectric.buildActivity(act192.class).setup().get();
        click(other, R.string.quit);
        assertOpens(other, act14.class);
    }

    @Test
    public void directoryShowsLayoutThenOpensVideoScan() {
        act12 directory = behindCheck(act12.class);
        assertTrue(directory.findViewById(R.id.mybtns) != null);
        // The field is set by hand because creation threw before filling it; this InterstitialAd
        // reports isLoaded false, so no ad is shown before the next screen.
        ReflectionHelpers.setField(directory, "interstitialAd", new InterstitialAd(directory));
        click(directory, R.string.start_scan);
        assertTrue(directory.isFinishing());
        assertOpens(directory, act196.class);
        // The act196 intent was already consumed above, so this checks only the start caused by
        // back.
        directory.onBackPressed();
        assertOpens(directory, act14.class);
    }

    @Test
    public void videoScanRevealsVideosInOrderThenSave() {
        act196 scan = behindCheck(act196.class);
        int[] ids = {R.id.vid1, R.id.vid2, R.id.vid3, R.id.vid4, R.id.vid5, R.id.vid6, R.id.vid7, R.id.vid8};
        for (int i = 0; i < ids.length; i++) {
            // Fields layout1 to layout8 receive vid1 to vid8 in order, because creation threw
            // before they were found.
            ReflectionHelpers.setField(scan, "layout" + (i + 1), scan.findViewById(ids[i]));
        }
        scan.saveButton = scan.findViewById(R.id.btnappsavee);
        scan.progressBar = scan.findViewById(R.id.progst);
        scan.loadingText = scan.findViewById(R.id.txtstatut);

        // Each threshold reveals one more video view. At threshold minus 1 it must stay GONE; at
        // the threshold it must be VISIBLE, with the status text ending in twice its count. For
        // example, on the third pass progress 34 keeps vid3 hidden, and 35 shows it with "  6
        // video found".
        int[] thresholds = {10, 20, 35, 45, 55, 75, 85, 90};
        for (int i = 0; i < thresholds.length; i++) {
            scan.progress = thresholds[i] - 1;
            scan.updateProgress();
            assertEquals(View.GONE, scan.findViewById(ids[i]).getVisibility());
            scan.progress = thresholds[i];
            scan.updateProgress();
            assertEquals(View.VISIBLE, scan.findViewById(ids[i]).getVisibility());
            assertTrue(scan.loadingText.getText().toString().endsWith("  " + 2 * (i + 1) + " video found"));
        }
        // The save button is still hidden after 90; at 100 it shows and the progress bar goes
        // away.
        assertEquals(View.GONE, scan.saveButton.getVisibility());
        scan.progress = 100;
        scan.updateProgress();
        assertEquals(View.GONE, scan.progressBar.getVisibility());
        assertEquals(View.VISIBLE, scan.saveButton.getVisibility());
        click(scan, R.string.show_result);
        assertOpens(scan, act17.class);
        scan.onBackPressed();
        assertOpens(scan, act14.class);
    }

    @Test
    public void resultSavesTickedVideosOrPlays() {
        act17 result = behindCheck(act17.class);
        // The result layout is set directly, so its check boxes and buttons exist for the clicks
        // below.
        result.setContentView(R.layout.activity_appresult);
        ReflectionHelpers.setField(result, "interstitialAd", new InterstitialAd(result));

        // Saving with nothing ticked shows the checkvideo toast and opens no dialog.
        click(result, R.string.save);
        assertEquals(result.getString(R.string.checkvideo), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((CheckBox) result.findViewById(R.id.checkBox2)).setChecked(true);
        ((CheckBox) result.findViewById(R.id.checkBox5)).setChecked(true);
        // With two boxes ticked, a confirm dialog appears whose message is the select text
        // followed by " 2  videos", with two spaces before videos.
        click(result, R.string.save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(result.getString(R.string.select) + " 2  videos",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button dismisses the dialog and starts no activity.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(result).getNextStartedActivity());

        click(result, R.string.save);
        // The positive button starts act16 with the ticked count in the coun extra; the default of
        // 0 would fail the check for 2.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent saved = shadowOf(result).getNextStartedActivity();
        assertEquals(act16.class.getName(), saved.getComponent().getClassName());
        assertEquals(2, saved.getIntExtra("coun", 0));

        // play opens act15, and back from this screen then opens act14.
        click(result, R.string.play);
        assertOpens(result, act15.class);
        result.onBackPressed();
        assertOpens(result, act14.class);
    }

    @Test
    public void playerTimerMovesAndButtonSwapsImage() throws InterruptedException {
        act15 player = Robolectric.buildActivity(act15.class).setup().get();
        TextView time = player.findViewById(R.id.curenttime);
        // Polls up to 500 times at 10 ms each, about five seconds, and stops once the clock shows
        // 1:30. The real sleep gives time to whatever updates the text, and idle runs anything it
        // posted to the main looper.
        for (int wait = 0; wait < 500 && !"1:30".contentEquals(time.getText()); wait++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("1:30", time.getText().toString());
        // At 1:30 the seek bar must be at 10 and the loading spinner invisible.
        assertEquals(10, ((SeekBar) player.findViewById(R.id.seektime)).getProgress());
        assertEquals(View.INVISIBLE, player.findViewById(R.id.progressload).getVisibility());

        ImageView button = player.findViewById(R.id.pauseandplay);
        // Each click swaps the image, first to placy and then back to ppause; getCreatedFromResId
        // shows which resource the drawable was made from.
        button.performClick();
        assertEquals(R.drawable.placy, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.drawable.ppause, shadowOf(button.getDrawable()).getCreatedFromResId());

        player.onBackPressed();
        assertOpens(player, act17.class);
    }

    @Test
    public void recoveredAsksForRatingOnFirstBack() {
        act16 recovered = behindCheck(act16.class);
        // The first back shows a rating dialog instead of leaving the screen.
        recovered.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        RatingBar bar = rating.findViewById(R.id.ratbar);

        // Five stars start a VIEW intent for this package's store page.
        bar.setRating(5);
        Intent store = shadowOf(recovered).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.weldeza.videoapp", store.getDataString());

        // Two stars show the thanks toast, finish the screen and open act14.
        bar.setRating(2);
        assertEquals(recovered.getString(R.string.thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(recovered.isFinishing());
        assertOpens(recovered, act14.class);

        // A later back opens act14; the intent from the rating was already consumed, so this one
        // is new.
        recovered.onBackPressed();
        assertOpens(recovered, act14.class);
    }

    @Test
    public void appScanShowsResultAndAsksBeforeClosing() {
        act18 scan = behindCheck(act18.class);
        // Five fields are set by reflection because creation threw before finding them; scanText
        // and resultText are the views read back below as path and result.
        ReflectionHelpers.setField(scan, "progressBar", scan.findViewById(R.id.progress1));
        ReflectionHelpers.setField(scan, "resultText", scan.findViewById(R.id.value1));
        ReflectionHelpers.setField(scan, "scanText", scan.findViewById(R.id.appresulthead));
        ReflectionHelpers.setField(scan, "warningText", scan.findViewById(R.id.txtwarning));
        ReflectionHelpers.setField(scan, "actionButton", scan.findViewById(R.id.button3));
        TextView path = scan.findViewById(R.id.appresulthead);
        TextView result = scan.findViewById(R.id.value1);

        // At progress 20 the texts name the thumbnails folder and one video, and the action button
        // stays disabled.
        ReflectionHelpers.setField(scan, "progress", 20);
        scan.updateResult();
        assertEquals("scanning :  ./storage/DCIM/ :thumbnails", path.getText().toString());
        assertEquals("result :   1 video found endommagé", result.getText().toString());
        assertFalse(scan.findViewById(R.id.button3).isEnabled());

        // At 100 the path moves on, the bar hides, the warning appears and the button is enabled;
        // clicking it shows the recomend toast.
        ReflectionHelpers.setField(scan, "progress", 100);
        scan.updateResult();
        assertEquals("scanning :  ./storage/Videos/..", path.getText().toString());
        assertEquals(View.INVISIBLE, scan.findViewById(R.id.progress1).getVisibility());
        assertEquals("Warning : Full scaning is required", ((TextView) scan.findViewById(R.id.txtwarning)).getText().toString());
        assertTrue(scan.findViewById(R.id.button3).isEnabled());
        scan.findViewById(R.id.button3).performClick();
        assertEquals(scan.getString(R.string.recomend), ShadowToast.getTextOfLatestToast());

        // Back asks first: negative keeps the screen and starts nothing, while positive finishes
        // it and opens act14.
        scan.onBackPressed();
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(scan.isFinishing());
        assertNull(shadowOf(scan).getNextStartedActivity());
        scan.onBackPressed();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(scan.isFinishing());
        assertOpens(scan, act14.class);
    }
}
