/*
 * Tap handler for a size dialog. It gives the fsdgfqsdfgq's drawingView smallBrushSize as both
 * current and last brush size, then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import procreate.PocketGuideAndroid.fsdgfqsdfgq;

public final class BrushSizeXClickListener implements View.OnClickListener {

	final public fsdgfqsdfgq drawingActivity;

    final public Dialog dialog;

	public BrushSizeXClickListener(fsdgfqsdfgq drawingActivity, Dialog dialog) {
		this.drawingActivity = drawingActivity;
        this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		drawingActivity.drawingView.setBrushSize(drawingActivity.smallBrushSize);
		drawingActivity.drawingView.setLastBrushSize(drawingActivity.smallBrushSize);
         this.dialog.dismiss();
	}

}
