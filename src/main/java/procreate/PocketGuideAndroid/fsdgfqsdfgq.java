/*
 * A drawing screen that hosts the sdfsdf canvas, a palette of colour buttons and four tool
 * buttons. onClick routes each tool button by id to a brush-size dialog, an eraser-size dialog, a
 * new-drawing confirmation or a save confirmation. The choices in those dialogs are handled by
 * listener classes that receive this activity. paintClicked switches the colour from a palette
 * button's tag, marks that button as selected and returns the canvas to drawing mode. It also
 * shares MainActivity.clickCount to decide when to request an interstitial.
 */
package procreate.PocketGuideAndroid;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.IronSource;

import base.BaseActivity;

import support.WorkSpecIds;

import app.ui.dialog.BrushSizeXClickListener;
import app.ui.dialog.BrushSizeYClickListener;
import app.ui.dialog.BrushSizeZClickListener;
import app.ui.dialog.EraserSizeXClickListener;
import app.ui.dialog.EraserSizeYClickListener;
import app.ui.dialog.EraserSizeZClickListener;
import app.ui.dialog.EraserSizeAClickListener;
import app.ui.dialog.ClearCanvasClickListener;
import app.ui.dialog.NegativeCancelClickListener;
import app.ui.dialog.SaveDrawingClickListener;
import app.ui.dialog.CancelDialogClickListener;

public class fsdgfqsdfgq extends BaseActivity implements View.OnClickListener {

    public sdfsdf drawingView;
    public ImageButton selectedColorButton;
    /**
     * Sizes in dp read from integer resources; setBrushSize converts them to pixels.
     */
    public float smallBrushSize, mediumBrushSize, largeBrushSize, maxBrushSize;

    @Override
    public void onClick(View view){
        // One listener serves all four tool buttons; ids not listed here do nothing.
        switch (view.getId()){
            case R.id.buttonBrush:
                Dialog brushDialog = new Dialog(this);
                brushDialog.setContentView(R.layout.dialog_brush_size);
                brushDialog.setTitle("Brush size:");
                brushDialog.findViewById(R.id.small_brush).setOnClickListener(new BrushSizeXClickListener(this, brushDialog));
                brushDialog.findViewById(R.id.medium_brush).setOnClickListener(new BrushSizeYClickListener(this, brushDialog));
                brushDialog.findViewById(R.id.large_brush).setOnClickListener(new BrushSizeZClickListener(this, brushDialog));
                // Leaves erase mode as soon as the brush dialog opens, restoring the last colour
                // and clearing the transfer mode.
                drawingView.setErase(false);
                brushDialog.show();
                break;
            case R.id.buttonErase:
                Dialog eraserDialog = new Dialog(this);
                eraserDialog.setTitle("Eraser size:");
                eraserDialog.setContentView(R.layout.dialog_brush_size);
                eraserDialog.findViewById(R.id.small_brush).setOnClickListener(new EraserSizeXClickListener(this, eraserDialog));
                eraserDialog.findViewById(R.id.medium_brush).setOnClickListener(new EraserSizeYClickListener(this, eraserDialog));
                eraserDialog.findViewById(R.id.large_brush).setOnClickListener(new EraserSizeZClickListener(this, eraserDialog));
                // Only the eraser dialog wires the fourth size button; the brush dialog leaves it
                // without a listener.
                eraserDialog.findViewById(R.id.big).setOnClickListener(new EraserSizeAClickListener(this, eraserDialog));
                eraserDialog.show();
                break;
            case R.id.buttonNew:
                AlertDialog.Builder newDialog = new AlertDialog.Builder(this);
                newDialog.setTitle("New drawing");
                newDialog.setMessage("Start new drawing (you will lose the current drawing)?");
                // The clear action runs only from the positive button, after confirmation.
                newDialog.setPositiveButton("Yes", new ClearCanvasClickListener(this));
                newDialog.setNegativeButton("Cancel", new NegativeCancelClickListener());
                newDialog.show();
                break;
            case R.id.buttonSave:
                AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
                saveDialog.setTitle("Save drawing");
                saveDialog.setMessage("Save drawing to device Gallery?");
                saveDialog.setPositiveButton("Yes", new SaveDrawingClickListener(this));
                saveDialog.setNegativeButton("Cancel", new CancelDialogClickListener());
                saveDialog.show();
                break;
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);           // no title bar, fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dcsdfs);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new WorkSpecIds());
        IronSource.loadInterstitial();
        drawingView = findViewById(R.id.drawing);
        LinearLayout paintLayout = findViewById(R.id.paint_colors);
        // The palette's second child starts as the selected button and is shown pressed.
        selectedColorButton = (ImageButton) paintLayout.getChildAt(1);
        selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.pallet_pressed));
        findViewById(R.id.buttonBrush).setOnClickListener(this);
        findViewById(R.id.buttonErase).setOnClickListener(this);
        findViewById(R.id.buttonNew).setOnClickListener(this);
        findViewById(R.id.buttonSave).setOnClickListener(this);
        smallBrushSize = getResources().getInteger(R.integer.small_size);
        mediumBrushSize = getResources().getInteger(R.integer.medium_size);
        largeBrushSize = getResources().getInteger(R.integer.large_size);
        maxBrushSize = 50;
        // The canvas starts at the medium size, converted from dp to pixels.
        drawingView.setBrushSize(mediumBrushSize);
    }

    public void paintClicked(View view) {
        // Clicking the button that is already selected does nothing.
        if (view != selectedColorButton) {
            ImageButton imgView = (ImageButton)view;
            String colorTag = imgView.getTag().toString();
            // The tag string is passed to Color.parseColor, which throws IllegalArgumentException
            // for an unparseable colour.
            drawingView.setColor(colorTag);
            imgView.setImageDrawable(getResources().getDrawable(R.drawable.pallet_pressed));
            selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.pallet));
            selectedColorButton = (ImageButton) view;
            drawingView.setErase(false);
            // Leaves erase mode and re-applies the canvas's stored size in dp.
            drawingView.setBrushSize(drawingView.getLastBrushSize());
            // The check runs before the increment. Example: a count of 14 requests the ad and
            // becomes 15; so does a count of 0.
            if(MainActivity.clickCount%7 ==0)
                IronSource.showInterstitial("DefaultInterstitial");
            MainActivity.clickCount++;
        }
    }
}
