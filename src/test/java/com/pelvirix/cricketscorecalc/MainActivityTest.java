/*
 * Robolectric tests that launch the app's launcher activity, press its buttons by their visible
 * text and check the four scoreboard numbers read back as one space-separated string. Before each
 * test, `launch` stores the controller and the activity, which `click` and `score` then work on.
 * `scoreOutlivesRotation` replaces the activity through the controller, so later calls must use
 * the new instance. The other tests check the ad request, reset and the share intent.
 */
package com.pelvirix.cricketscorecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller is kept because `recreate()` needs it, not just the activity it built.
     */
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    /** Launches the activity that the manifest registers as the launcher. */
    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the manifest's launch intent rather than a fixed name.
        // `getLaunchIntentForPackage` returns null when no launcher is declared, and this line
        // would then throw.
        Class<?> main = Class.forName(intent.getComponent().getClassName());
        // `setup()` takes the activity through create, start and resume, so its views exist before
        // any test runs.
        controller = Robolectric.buildActivity(main.asSubclass(Activity.class), intent).setup();
        activity = controller.get();
    }

    private void click(String... words) {
        for (String word : words) {
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            // The first match in view-tree order is clicked, so each word must pick out the
            // intended button. A word with no match throws `IndexOutOfBoundsException`.
            found.get(0).performClick();
        }
    }

    /** Runs, wickets, overs and balls as shown. */
    private String score() {
        String shown = "";
        for (int id : new int[] {R.id.run, R.id.wicket, R.id.displayOvers, R.id.ball}) {
            shown += ((TextView) activity.findViewById(id)).getText() + " ";
        }
        // Trimming drops the trailing space, giving for example "16 0 0 5".
        return shown.trim();
    }

    @Test
    public void opensOnEmptyScoreboardAndRequestsAnAd() {
        assertEquals("0 0 0 0", score());
        AdView adView = activity.findViewById(R.id.adView);
        assertNotNull(adView.getAdRequest());
    }

    @Test
    public void runsOffTheBatAddUpOneBallEach() {
        click("+1", "+2", "+3", "+4", "+6");
        // 1+2+3+4+6 makes 16 runs, with one ball for each of the five clicks.
        assertEquals("16 0 0 5", score());
    }

    @Test
    public void scoreOutlivesRotation() {
        // Six legal balls are bowled here, so the over is complete before rotation.
        click("+4", "Wicket", "Dot", "Dot", "Dot", "Dot");
        // The old instance is destroyed, so the field must point at the rebuilt one.
        activity = controller.recreate().get();
        assertEquals("4 1 1 0", score());
        click("Dot");
        assertEquals("4 1 1 1", score());
    }

    @Test
    public void dotBallIsABallWithNoRun() {
        click("Dot");
        assertEquals("0 0 0 1", score());
    }

    @Test
    public void wideIsARunWithNoBall() {
        click("Wide");
        assertEquals("1 0 0 0", score());
    }

    @Test
    public void wicketIsAWicketAndABallWithNoRun() {
        click("Wicket");
        assertEquals("0 1 0 1", score());
    }

    @Test
    public void resetClearsAllFour() {
        click("+4", "Wicket", "Wide", "Reset");
        assertEquals("0 0 0 0", score());
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        click("Share");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=com.pelvirix.cricketscorecalc"));
    }

    @Test
    public void sixthLegalBallCompletesTheOverAndWidesDoNotCount() {
        for (String sixth : new String[] {"+1", "+2", "+3", "+4", "+6", "Dot", "Wicket"}) {
            // Reset starts each round from zero. Five dots plus a wide leave five legal balls, so
            // each kind of sixth ball must show " 1 0".
            click("Reset", "Dot", "Dot", "Dot", "Dot", "Dot", "Wide", sixth);
            assertTrue(sixth, score().endsWith(" 1 0"));
        }
    }
}
