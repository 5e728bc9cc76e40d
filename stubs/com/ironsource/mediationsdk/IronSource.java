// Stand-in for the ad SDK, which no registry serves: it serves placeholder ads, with no network
// and no key check, and logs each ad it loads or shows under the tag "IronSource".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static final String TAG = "IronSource";

    public enum AD_UNIT { BANNER, INTERSTITIAL }

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /**
     * This does nothing in the stub, unlike the SDK, which starts up for the app key.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        Log.i(TAG, "banner loaded: " + placementName);
        banner.listener.onBannerAdLoaded();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        Log.i(TAG, "interstitial loaded");
        interstitialListener.onInterstitialAdReady();
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
            return;
        }
        interstitialReady = false;
        Log.i(TAG, "interstitial shown: " + placementName);
        // Both callbacks fire at once in the stub; the SDK reports closed only when the user
        // dismisses the ad.
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdClosed();
    }
}
