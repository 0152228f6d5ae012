/*
 * Checks that GameActivity requests an ad when it opens, and that its four arrow buttons each move
 * the round view by 20 pixels.
 */
package com.example.tosch.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void opensWithAdAndButtonsMoveRound() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("SdkHelper").stream().anyMatch(item -> item.msg.startsWith("showAd")));

        View round = activity.findViewById(R.id.round);
        // Starting from 100,100 makes each step exact: left gives 80, two rights give 120, up
        // gives 80 and two downs give 120.
        round.setX(100);
        round.setY(100);
        activity.findViewById(R.id.left).performClick();
        // The zero delta makes this float comparison exact.
        assertEquals(80, round.getX(), 0);
        activity.findViewById(R.id.right).performClick();
        activity.findViewById(R.id.right).performClick();
        assertEquals(120, round.getX(), 0);
        activity.findViewById(R.id.up).performClick();
        assertEquals(80, round.getY(), 0);
        activity.findViewById(R.id.down).performClick();
        activity.findViewById(R.id.down).performClick();
        assertEquals(120, round.getY(), 0);
    }
}
