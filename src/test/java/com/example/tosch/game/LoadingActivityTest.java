/*
 * Checks that the launcher activity is LoadingActivity, that it starts animations on its loading
 * and press views, and that a click on press opens FirstActivity.
 */
package com.example.tosch.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Test
    public void launcherStartsLoadingAndPressOpensMenu() throws Exception {
        // The launcher is found the way a home screen finds it, by main action and launcher
        // category within this package, so the test follows the manifest instead of naming the
        // class.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        assertEquals(LoadingActivity.class, type);

        LoadingActivity activity = (LoadingActivity) Robolectric.buildActivity(type).setup().get();
        // A view only has an animation once one has been set on it, so these two checks show the
        // screen started both.
        assertNotNull(activity.findViewById(R.id.loading).getAnimation());
        assertNotNull(activity.findViewById(R.id.press).getAnimation());

        activity.findViewById(R.id.press).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), started.getComponent().getClassName());
    }
}
