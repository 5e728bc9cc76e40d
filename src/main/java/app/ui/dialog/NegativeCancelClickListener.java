/*
 * Dialog button handler that cancels its dialog whatever button id is passed.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class NegativeCancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
