/*
 * A finger-painting view. While a finger is down, points collect in path, and onDraw draws that
 * path live over an offscreen bitmap. Lifting the finger paints the path into the bitmap through
 * drawCanvas and empties it. In erase mode the commit uses the CLEAR transfer mode, which makes
 * the covered pixels transparent; the live preview shows in white.
 */
package procreate.PocketGuideAndroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class sdfsdf extends View {
    public Path path;
    public Paint bitmapPaint;
    public Paint paint;
    public Canvas drawCanvas;
    public Bitmap bitmap;
    public int color = Color.BLACK, lastColor = Color.BLACK;
    public float brushSize;
    public boolean erasing = false;

    public sdfsdf(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();       // the stroke currently being drawn
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        // brushSize keeps the size in dp; the stroke width set below is still unconverted until
        // setBrushSize runs.
        brushSize = getResources().getInteger(R.integer.medium_size);
        paint.setStrokeWidth(brushSize);
    }

    public float getLastBrushSize(){
        return brushSize;
    }

    public void setLastBrushSize(float lastSize){
        brushSize = lastSize;
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This relies on onSizeChanged having created the bitmap before the first draw.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change replaces the bitmap with a new blank one; earlier strokes are not
        // copied over.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(bitmap);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {           //touch methods
        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // CLEAR is applied only for the commit and reset right after, so the live preview
                // of the next stroke draws normally.
                if(erasing)
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                drawCanvas.drawPath(path, paint);  //draw current path data to drawCanvas
                path.reset();
                paint.setXfermode(null);
                break;
            default:
                // Unhandled actions are not consumed and cause no redraw. Returning true on
                // ACTION_DOWN keeps the MOVE and UP events coming.
                return false;
        }

        invalidate();
        return true;
    }

    public void setBrushSize(float newSize) {
        // Converts dp to pixels; for example, 20 dp at density 2.0 gives a 40 px stroke. brushSize
        // itself is not updated here.
        newSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize, getResources().getDisplayMetrics());
        paint.setStrokeWidth(newSize);
    }

    public void setErase(boolean isErase){
        erasing = isErase;
        if(erasing) {
            // Only the preview colour changes here; the CLEAR mode is applied on finger lift.
            paint.setColor(Color.WHITE);
        }
        else{
            paint.setColor(lastColor);
            paint.setXfermode(null);
        }
    }

    public void setColor(String newColor){
        invalidate();
        color = Color.parseColor(newColor);
        paint.setColor(color);
        lastColor = color;
    }
}
