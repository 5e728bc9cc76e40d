/*
 * Saves what the drawingView shows to the device image store when the dialog button is pressed,
 * then reports success or failure in a toast.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.UUID;

import procreate.PocketGuideAndroid.fsdgfqsdfgq;

public final class SaveDrawingClickListener implements DialogInterface.OnClickListener {

	final public fsdgfqsdfgq drawingActivity;

	public SaveDrawingClickListener(fsdgfqsdfgq drawingActivity) {
		this.drawingActivity = drawingActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// The cache must be on before getDrawingCache so that it returns the view's rendered
		// bitmap.
		drawingActivity.drawingView.setDrawingCacheEnabled(true);
		// insertImage returns null when the insert fails. The random UUID name keeps each saved
		// file distinct.
		String imgSaved = MediaStore.Images.Media.insertImage(
				drawingActivity.getContentResolver(), drawingActivity.drawingView.getDrawingCache(),
				UUID.randomUUID().toString() + ".png", "drawing");
		if (imgSaved != null) {
			Toast.makeText(drawingActivity.getApplicationContext(),
					"Drawing saved to Gallery!", Toast.LENGTH_SHORT).show();

		} else {
			Toast.makeText(drawingActivity.getApplicationContext(),
					"Oops! Image could not be saved.", Toast.LENGTH_SHORT).show();
		}
		// The cache is freed on both outcomes, so the next save builds it again from the current
		// drawing.
		drawingActivity.drawingView.destroyDrawingCache();
	}

}
