/*
 * A FrameLayout that rounds its corners by drawing itself and its children into an offscreen
 * bitmap. A mask that is opaque outside a rounded rectangle is drawn over that image with a CLEAR
 * paint, and the result is copied to the real canvas. The radius is fixed at 40 dp in init. The
 * mask is cached and rebuilt when the canvas size changes, while the offscreen bitmap is created
 * again on every draw call.
 */
package com.melnevex.garvato.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {
    /**
     * Pixels, set once from 40 dp in init.
     */
    public float cornerRadius;
    public Paint bitmapPaint;
    public Paint maskPaint;
    public Bitmap maskBitmap;

    public RoundedCornerLayout(Context context) {
        super(context);
        init(context);
    }

    public RoundedCornerLayout(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundedCornerLayout(Context context,
                               AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR mode makes drawing the mask erase the matching parts of the offscreen image.
        maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // With willNotDraw set, the framework can skip draw() and call dispatchDraw directly;
        // clearing it keeps this class's draw() in the path.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A full-canvas ARGB_8888 bitmap per call; for example, 1080×600 takes 1080 × 600 × 4 =
        // 2,592,000 bytes.
        Bitmap offscreenBitmap = Bitmap.createBitmap(
                canvas.getWidth(),
                canvas.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        // Background and children land in the offscreen image, not on the real canvas.
        super.draw(offscreenCanvas);

        // The mask is built for the current canvas size and reused. Later size changes rebuild
        // the mask.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            // Mask that clears everything outside the rounded rectangle.
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // ALPHA_8 is enough because only the mask's alpha is used.
            Bitmap transparentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            Canvas maskCanvas = new Canvas(transparentBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The whole mask is filled opaque first.
            paint.setColor(0xFFFFFFFF);
            maskCanvas.drawRect(0, 0, width, height, paint);

            // Clearing the rounded rectangle leaves the mask opaque only in the four corners.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            maskCanvas.drawRoundRect(new RectF(0, 0, width, height),
                    cornerRadius, cornerRadius, paint);

            // Cached so later frames of the same size skip this rebuild.
            maskBitmap = transparentBitmap;
        }

        // Applies the mask to the offscreen image before it reaches the screen.
        offscreenCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        // Copies the masked image to the real canvas with an anti-aliased paint.
        canvas.drawBitmap(offscreenBitmap, 0, 0, bitmapPaint);
    }
}
