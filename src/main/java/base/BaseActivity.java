package base;

import android.app.Activity;

/**
 * The base of the app's two activities.
 */
public class BaseActivity extends Activity {}
