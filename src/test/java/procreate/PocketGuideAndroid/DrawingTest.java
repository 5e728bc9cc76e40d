/*
 * Robolectric tests of the drawing screen, fsdgfqsdfgq, and its view sdfsdf: strokes drawn into
 * the view's bitmap, colour swatches, brush and eraser sizes, interstitials on swatch clicks, and
 * the new and save dialogs. Each test reaches the screen as a user would, paging through
 * MainActivity and starting the activity it launches. NATIVE graphics mode lets drawn pixels be
 * read back.
 */
package procreate.PocketGuideAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** At xhdpi a brush of n dp is 2n pixels wide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
@Config(qualifiers = "xhdpi")
public class DrawingTest {
    fsdgfqsdfgq activity;
    sdfsdf view;

    @Before
    public void openFromTheGuide() {
        MainActivity guide = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Twelve Next clicks go past the guide's last page, which starts the drawing screen. Its
        // recorded Intent is then used to build the activity.
        for (int page = 0; page < 12; page++) {
            guide.next.performClick();
        }
        activity = Robolectric.buildActivity(fsdgfqsdfgq.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        view = activity.drawingView;
    }

    /**
     * Swatches are the children of paint_colors in layout order; index 3 is expected to paint
     * Color.BLUE.
     */
    ImageButton swatch(int index) {
        return (ImageButton) ((LinearLayout) activity.findViewById(R.id.paint_colors)).getChildAt(index);
    }

    /**
     * Draws a horizontal line along y 50 from x 10 to x 150, which passes over (80, 50), the point
     * that pixel reads.
     */
    void stroke() {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 50, 0));
    }

    int pixel() {
        return view.bitmap.getPixel(80, 50);
    }

    /**
     * A tool button is expected to open a Dialog, which is read back as the latest one Robolectric
     * recorded.
     */
    Dialog toolDialog(int button) {
        activity.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Presses the given button of the AlertDialog that the tool button opens. Idling the main
     * looper lets work posted by the answer run before the asserts.
     */
    void answer(int button, int which) {
        activity.findViewById(button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStrokeIsDrawnInTheCurrentColour() {
        // The default stroke is 40 px, which is 20 dp at xhdpi.
        assertEquals(40f, view.paint.getStrokeWidth(), 0);
        stroke();
        assertEquals(Color.BLACK, pixel());
        // (80, 80) lies 30 px below the line, more than half of the 40 px width, so it stays 0.
        assertEquals(0, view.bitmap.getPixel(80, 80));
    }

    @Test
    public void aSwatchSetsTheColourIsPressedAndLeavesTheEraser() {
        // Choosing the big eraser first puts the view in erase mode, so the test can show that a
        // swatch click turns erasing off.
        toolDialog(R.id.buttonErase).findViewById(R.id.big).performClick();
        ImageButton blue = swatch(3);
        blue.performClick();
        assertSame(blue, activity.selectedColorButton);
        // getCreatedFromResId shows which drawable each swatch has: pallet_pressed on the clicked
        // one, pallet on another.
        assertEquals(R.drawable.pallet_pressed, shadowOf(blue.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.pallet, shadowOf(swatch(1).getDrawable()).getCreatedFromResId());
        assertFalse(view.erasing);
        // Leaving the eraser restores the 40 px brush, not the eraser's 100 px.
        assertEquals(40f, view.paint.getStrokeWidth(), 0);
        stroke();
        assertEquals(Color.BLUE, pixel());
    }

    @Test
    public void paletteClicksShowAnInterstitialWhenTheCounterReadsAMultipleOfSeven() {
        // clickCount is static, so it is reset here. shown is taken after setUp's twelve Next
        // clicks, which may already have shown interstitials.
        MainActivity.clickCount = 0;
        int shown = GuideTest.interstitialsShown();
        // The clicks alternate swatches 0 and 2. shown + 1 is expected after clicks 0 to 6 and
        // shown + 2 after click 7, so the first and the eighth click each show one. After the
        // ninth click, clickCount reads 8.
        for (int click = 0; click < 8; click++) {
            swatch(click % 2 == 0 ? 0 : 2).performClick();
            assertEquals("click " + click, shown + (click < 7 ? 1 : 2), GuideTest.interstitialsShown());
        }
        swatch(2).performClick();
        assertEquals(8, MainActivity.clickCount);
    }

    @Test
    public void theBrushDialogSetsTheSizeAndLeavesTheEraser() {
        // Starting in erase mode shows that merely opening the brush dialog turns erasing off,
        // before any size is picked.
        view.setErase(true);
        Dialog dialog = toolDialog(R.id.buttonBrush);
        assertFalse(view.erasing);
        dialog.findViewById(R.id.large_brush).performClick();
        assertFalse(dialog.isShowing());
        // large_brush gives 60 px, while getLastBrushSize reports the same size as 30, in dp.
        assertEquals(60f, view.paint.getStrokeWidth(), 0);
        assertEquals(30f, view.getLastBrushSize(), 0);
    }

    @Test
    public void anEraserStrokeClearsPixels() {
        stroke();
        Dialog dialog = toolDialog(R.id.buttonErase);
        dialog.findViewById(R.id.big).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(view.erasing);
        // The big eraser is 100 px. getLastBrushSize still holds 20, the dp value of the default
        // 40 px brush, so an eraser size does not replace the brush size.
        assertEquals(100f, view.paint.getStrokeWidth(), 0);
        assertEquals(20f, view.getLastBrushSize(), 0);
        stroke();
        // Erasing over the black stroke leaves the pixel at 0, fully transparent, rather than
        // painting it white.
        assertEquals(0, pixel());
    }

    @Test
    public void newDrawingClearsOnYesAndKeepsOnCancel() {
        stroke();
        // Cancel keeps the black stroke; Yes clears the sampled pixel back to 0.
        answer(R.id.buttonNew, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.BLACK, pixel());
        answer(R.id.buttonNew, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, pixel());
    }

    @Test
    public void saveDrawingInsertsIntoTheImagesOnYesOnly() {
        stroke();
        answer(R.id.buttonSave, DialogInterface.BUTTON_NEGATIVE);
        // Cancel must record no insert on the content resolver.
        assertEquals(0, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        answer(R.id.buttonSave, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Drawing saved to Gallery!", ShadowToast.getTextOfLatestToast());
        // get(0) is the only insert, since Cancel recorded none.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
