/*
 * Robolectric tests that launch MainActivity with a preset theme and check which theme resource it
 * applied. Every launch uses the package's launch intent, which also confirms MainActivity is the
 * launcher, and clicks idle the main looper so the recreation finishes before assertions.
 */
package com.belvivex.newsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the launcher activity of the manifest, with the given theme chosen. */
    private static ActivityController<MainActivity> launch(int theme) {
        // Set before the activity is built so that onCreate's onActivityCreateSetTheme sees it;
        // null is passed because no activity exists yet.
        themeUtils.changeToTheme(null, theme);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static int themeOf(ActivityController<MainActivity> controller) {
        // Reads the style resource id the activity applied, for comparison with R.style values.
        return shadowOf(controller.get()).callGetThemeResId();
    }

    private static void click(ActivityController<MainActivity> controller, int id) {
        controller.get().findViewById(id).performClick();
        // Idling the main looper runs pending work, such as the recreation, before the caller
        // inspects the theme.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithBlackThemeAndBothButtons() {
        ActivityController<MainActivity> controller = launch(themeUtils.BLACK);
        assertEquals(R.style.BlackTheme, themeOf(controller));
        assertEquals("Black", ((Button) controller.get().findViewById(R.id.black)).getText().toString());
        assertEquals("Blue", ((Button) controller.get().findViewById(R.id.blue)).getText().toString());
    }

    @Test
    public void clickingAButtonRecreatesTheActivityInThatTheme() {
        ActivityController<MainActivity> controller = launch(themeUtils.BLACK);
        click(controller, R.id.blue);
        assertEquals(R.style.BlueTheme, themeOf(controller));
        // A fresh activity, built without setting a theme, must also come up blue, showing the
        // clicked choice outlives the recreated instance.
        assertEquals(R.style.BlueTheme, themeOf(Robolectric.buildActivity(MainActivity.class).setup()));
        click(controller, R.id.black);
        assertEquals(R.style.BlackTheme, themeOf(controller));
    }

    @Test
    public void anUnknownThemeFallsBackToBlack() {
        assertEquals(R.style.BlackTheme, themeOf(launch(7)));
    }
}
