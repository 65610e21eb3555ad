/*
 * Sets the navigation layout and routes a known action to its selection destination, both at
 * creation and for every later intent. Back presses away from home use normal back handling; on
 * home the first press shows a toast and schedules a reset, and a second press before the reset
 * finishes.
 */
package com.example.dynamicisland;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.PostedRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.dynamic.island.lighting.notch.R;

/**
 * Hosts the main graph (HomeFragment and the settings screens). The overlay's smart menu starts it
 * with SELECT_APP_ACTION, SELECT_CONTACT_ACTION or SELECT_CC_ACTION to open that selection screen.
 */
public class MainActivity extends AppCompatActivity {
    /** Back presses on the home screen within two seconds; PostedRunnable kind 7 resets it. */
    public int pressCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Routing in both onCreate and onNewIntent covers a start by the intent and a delivery
        // while the activity already exists.
        openSelection(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openSelection(intent);
    }

    private NavController navController() {
        // The cast requires the container fragment to exist, which holds only after setContentView
        // has run.
        return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)).getNavController();
    }

    private void openSelection(Intent intent) {
        String action = intent.getAction();
        if ("SELECT_APP_ACTION".equals(action)) {
            navController().navigate(R.id.selectsAppsFragment2);
        } else if ("SELECT_CONTACT_ACTION".equals(action)) {
            navController().navigate(R.id.selectsContactsFragment2);
        } else if ("SELECT_CC_ACTION".equals(action)) {
            navController().navigate(R.id.controlCenterFragment2);
        }
    }

    @Override
    public void onBackPressed() {
        NavDestination destination = navController().getCurrentDestination();
        // A null destination is treated as home and takes the double-press path.
        if (destination != null && destination.getId() != R.id.homeFragment) {
            super.onBackPressed();
        } else if (++pressCount >= 2) {
            finish();
        } else {
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(new PostedRunnable(7, this), 2000);
        }
    }
}
