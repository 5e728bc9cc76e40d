package app.util;

import androidx.activity.InterstitialAdListener;

/**
 * Adds no members, so it behaves exactly as InterstitialAdListener.
 */
public class AppActivity extends InterstitialAdListener {}
