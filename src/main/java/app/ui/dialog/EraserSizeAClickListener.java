/*
 * Tap handler that turns on erase mode in the drawingView, sets its size to maxBrushSize and
 * dismisses the dialog. Unlike the brush handlers, it leaves the last brush size alone.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import procreate.PocketGuideAndroid.fsdgfqsdfgq;

public final class EraserSizeAClickListener implements View.OnClickListener {

	final public fsdgfqsdfgq drawingActivity;

    final public Dialog dialog;

	public EraserSizeAClickListener(fsdgfqsdfgq drawingActivity, Dialog dialog) {
		this.drawingActivity = drawingActivity;
        this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		drawingActivity.drawingView.setErase(true);
		drawingActivity.drawingView.setBrushSize(drawingActivity.maxBrushSize);
         this.dialog.dismiss();
	}

}
