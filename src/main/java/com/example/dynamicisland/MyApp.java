package com.example.dynamicisland;

import android.app.Application;

import ads.AdController;

/**
 * The application class the manifest names. It holds the ad controller the screens read; ads are
 * not served here (stubs/ads, see README), so it loads nothing and every ad frame stays empty, as
 * with no fill.
 */
public class MyApp extends Application {
    public AdController adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        adManager = new AdController(this);
    }

    /** The same ad controller under the names some screens read (nativeAdManager, adsManager). */
    public AdController getNativeAdManager() {
        return adManager;
    }

    public AdController getAdsManager() {
        return adManager;
    }
}
