/*
 * Keeps an interstitial ad on hand by calling IronSource.loadInterstitial each time the shown one
 * closes. The ready, opened and show-failed callbacks are left empty. The class also carries a
 * static char comparison that does not depend on the listener.
 */
package androidx.activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * The interstitial listener: once an ad closes, the next one is loaded.
 */
public class InterstitialAdListener implements InterstitialListener {

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    /**
     * Compares two chars, optionally ignoring case: equal as upper case or as lower case.
     */
    public static boolean charsEqual(char c1, char c2, boolean ignoreCase) {
        // With ignoreCase false only exact equality counts, so 'a' and 'A' give false. The
        // lower-case test after the upper-case one accepts pairs whose upper-case forms differ
        // while their lower-case forms match.
        return c1 == c2 || ignoreCase && (Character.toUpperCase(c1) == Character.toUpperCase(c2)
                || Character.toLowerCase(c1) == Character.toLowerCase(c2));
    }
}
