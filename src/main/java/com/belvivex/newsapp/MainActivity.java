/*
 * Lets the user pick a black or blue theme: a click stores the choice and recreates the activity,
 * whose onCreate applies it first.
 */
package com.belvivex.newsapp;

import android.os.Bundle;
import android.view.View;

public class MainActivity extends themeUtils implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView so the layout is inflated with the chosen theme.
        onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.black).setOnClickListener(this);
        findViewById(R.id.blue).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        changeToTheme(this, v.getId() == R.id.blue ? BLUE : BLACK);
        recreate();
    }
}
