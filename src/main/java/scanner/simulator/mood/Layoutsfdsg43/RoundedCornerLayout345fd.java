/*
 * A RelativeLayout that clips everything it draws to rounded corners with a 40 dp radius. Each
 * draw renders the layout into an offscreen bitmap, erases the corner pixels with a cached alpha
 * mask, and copies the result to the real canvas. The mask lives in maskBitmap and is rebuilt
 * whenever the canvas size changes.
 */
package scanner.simulator.mood.Layoutsfdsg43;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class RoundedCornerLayout345fd extends RelativeLayout {
    private float cornerRadius;
    private Paint bitmapPaint;
    private Paint maskPaint;
    private Bitmap maskBitmap;
    private static final float CORNER_RADIUS = 40.0f;

    public RoundedCornerLayout345fd(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init(context, attr, defStyle);
    }

    public RoundedCornerLayout345fd(Context context, AttributeSet attr) {
        super(context, attr);
        init(context, attr, 0);
    }

    public RoundedCornerLayout345fd(Context context) {
        super(context);
        init(context, null, 0);
    }


    private void init(Context context, AttributeSet attr, int defStyle) {
        // Converts 40 dp to pixels for this screen; at density 2.0 the radius is 80 px.
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, context.getResources().getDisplayMetrics());


        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        // With CLEAR, drawing the alpha mask erases the destination pixels where the mask is
        // opaque, turning them transparent.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // ViewGroups skip their own draw pass by default; without this, the overridden draw()
        // would not be called.
        setWillNotDraw(false);
    }



    private Bitmap createMask(int w, int h) {
        // ALPHA_8 stores only coverage, which is all the mask needs.
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);

        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffffffff);
        canvas.drawRect(0, 0, w, h, paint);


        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // After the opaque fill, clearing the rounded rectangle leaves alpha only in the four
        // corner regions outside it; for a 200x200 mask with an 80 px radius, those are the curved
        // wedges inside each 80x80 corner square.
        canvas.drawRoundRect(new RectF(0, 0, w, h), cornerRadius, cornerRadius, paint);

        return mask;
    }



    @Override
    public void draw(Canvas canvas) {
        // A new full-size bitmap is allocated on every draw, matching the current canvas
        // dimensions.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);
        // The mask is built at the first drawn size and rebuilt when the size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }


        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        canvas.drawBitmap(offscreenBitmap, 0, 0, bitmapPaint);
    }
}
