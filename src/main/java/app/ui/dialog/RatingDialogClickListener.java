/*
 * Handles the submit tap of a rating dialog by branching on the RatingBar value. Zero shows a
 * prompt and leaves the dialog open, above three opens the app's store page, and anything else
 * just thanks the user. Both non-zero branches dismiss the dialog and store true under "rate".
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import procreate.PocketGuideAndroid.MainActivity;
import text.UrlBuilder;

public final class RatingDialogClickListener implements View.OnClickListener {

    final public MainActivity activity;
    final public RatingBar ratingBar;
    final public Dialog ratingDialog;

    public RatingDialogClickListener(MainActivity activity, RatingBar ratingBar, Dialog ratingDialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        // getRating returns a float, so 0 means no rating was chosen; nothing is saved on this
        // path.
        if (ratingBar.getRating() == 0) {
            Toast.makeText(activity.getApplicationContext(), "Please give us an overall rating first!", Toast.LENGTH_SHORT).show();
        } else if (ratingBar.getRating() > 3) {
            // The market URI needs an app that can open it. Without one, startActivity throws
            // ActivityNotFoundException and the web URL is opened instead.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlBuilder.startWith("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
            }
            ratingDialog.dismiss();
            activity.prefsEditor.putBoolean("rate", true);
            // apply writes the change in the background without waiting for the result.
            activity.prefsEditor.apply();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Thanks for rating us!", Toast.LENGTH_SHORT).show();
            ratingDialog.dismiss();
            activity.prefsEditor.putBoolean("rate", true);
            activity.prefsEditor.apply();
        }
    }
}
