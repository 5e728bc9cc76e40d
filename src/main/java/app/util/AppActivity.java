package app.util;

import androidx.activity.n_2;

/**
 * Adds no members, so it behaves exactly as n_2.
 */
public class AppActivity extends n_2 {}
