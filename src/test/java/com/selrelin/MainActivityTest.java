/*
 * Checks under Robolectric that the app's launch intent points at MainActivity, that the started
 * activity's views include SplashLayout, and that the app label equals the app_name string.
 */
package com.selrelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityShowingTheSplashLayout() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.selrelin");
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so onCreate has already set
        // the content view before findViewById runs.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.SplashLayout));
        assertEquals(activity.getString(R.string.app_name),
                activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
    }
}
