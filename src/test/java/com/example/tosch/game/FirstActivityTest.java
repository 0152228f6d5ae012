/*
 * Checks through Robolectric how FirstActivity behaves after setup: the rating dialog it opens,
 * the SDK lines it logs, where the dialog's yes and no answers lead, and how its start and
 * settings buttons act. Each test starts from a fresh activity and the dialog it opened.
 */
package com.example.tosch.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private static final String WEB = "https://play.google.com/store/apps/details?id=com.example.tosch.game";

    private FirstActivity activity;
    private AlertDialog dialog;

    @Before
    public void openMenu() {
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Read right after setup, so this is the dialog the activity opened.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idling the main looper lets work posted by the click run before the started intent is read;
     * the result is null if nothing was started.
     */
    private Intent answer(int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A substring match, so extra text around the message in the log line does not matter.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(message));
    }

    @Test
    public void openingStartsSdksAndAsksForRating() {
        assertTrue(dialog.isShowing());
        assertEquals("Rate 5 stars and get bonus", shadowOf(dialog).getMessage().toString());
        assertTrue(logged("SdkHelper", "init YOUR_QAPI_APP_ID"));
        assertTrue(logged("FlurryAgent", "YOUR_FLURRY_API_KEY"));
    }

    @Test
    public void yesOpensStorePage() {
        Intent started = answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.example.tosch.game", started.getDataString());
    }

    @Test
    public void yesFallsBackToWebPageWithoutStore() {
        // With checkActivities on, only intents that resolve can start, and only the web intent is
        // registered, so the market intent cannot start and the test expects the web page instead.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), new ResolveInfo());
        shadowOf(activity.getApplication()).checkActivities(true);

        Intent started = answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(WEB, started.getDataString());
    }

    @Test
    public void noShowsAd() {
        // The started intent is ignored here; only the logged ad request matters.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(logged("SdkHelper", "showAd YOUR_QAPI_APP_ID"));
    }

    @Test
    public void startButtonOpensGame() {
        activity.findViewById(R.id.startButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void settingsTogglesButtons() {
        View start = activity.findViewById(R.id.startButton);
        View settings = activity.findViewById(R.id.settings);
        int[] options = {R.id.musicButton, R.id.soundButton, R.id.recordButton};

        // A second click must undo the first, which shows settings is a toggle and not a one-way
        // switch.
        settings.performClick();
        assertEquals(View.INVISIBLE, start.getVisibility());
        assertFalse(start.isClickable());
        for (int id : options) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        settings.performClick();
        assertEquals(View.VISIBLE, start.getVisibility());
        assertTrue(start.isClickable());
        for (int id : options) {
            assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
    }
}
