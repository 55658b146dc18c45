/*
 * Stand-in for the full-screen ad service, which can't be had here: it has no ads to cache or
 * show, and only logs each call.
 */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {
    private static final String TAG = "AdBuddiz";

    public static void setPublisherKey(String key) {
        Log.i(TAG, "setPublisherKey");
    }

    public static void cacheAds(Activity activity) {
        Log.i(TAG, "cacheAds: nothing to cache here");
    }

    /**
     * Only logs; the real SDK displays an ad.
     */
    public static void showAd(Activity activity) {
        Log.i(TAG, "showAd: nothing to show here");
    }
}
