/*
 * Keeps one theme choice in a static field shared by all callers: changeToTheme stores it, and
 * onActivityCreateSetTheme later applies it to a given activity.
 */
package com.belvivex.newsapp;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class themeUtils extends AppCompatActivity {
    /**
     * Starts at 0 (BLACK) by Java default.
     */
    private static int cTheme;

    public final static int BLACK = 0;
    public final static int BLUE = 1;

    public static void changeToTheme(View.OnClickListener listener, int theme)
    {
        cTheme = theme;

    }

    public static void onActivityCreateSetTheme(Activity activity)
    {
        switch (cTheme) {
            case BLUE:
                activity.setTheme(R.style.BlueTheme);
                break;
            // Any value other than BLUE falls through to the black theme.
            default:
            case BLACK:
                activity.setTheme(R.style.BlackTheme);
                break;
        }
    }
}
