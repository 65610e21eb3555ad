package com.example.dynamicisland.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dynamic.island.lighting.notch.R;

/**
 * Launcher: hosts the onboarding graph (splash, onboarding pages 1 and 2). SplashFragment sends a
 * returning user straight on to MainActivity and finishes this activity.
 */
public class Splash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
