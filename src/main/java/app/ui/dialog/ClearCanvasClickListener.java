/*
 * Dialog button handler that wipes the drawingView's drawCanvas and then dismisses the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;

import procreate.PocketGuideAndroid.fsdgfqsdfgq;
import procreate.PocketGuideAndroid.sdfsdf;

public final class ClearCanvasClickListener implements DialogInterface.OnClickListener {

	final public fsdgfqsdfgq drawingActivity;

	public ClearCanvasClickListener(fsdgfqsdfgq drawingActivity) {
		this.drawingActivity = drawingActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		sdfsdf drawingView = drawingActivity.drawingView;
		// CLEAR mode with a transparent colour sets every pixel to fully transparent.
		drawingView.drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		// Changing the canvas alone does not update the screen; invalidate schedules a redraw so
		// the cleared canvas appears.
		drawingView.invalidate();
		dialog.dismiss();
	}

}
