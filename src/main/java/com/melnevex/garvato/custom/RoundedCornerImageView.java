/*
 * An ImageView that clips its drawing to a rounded rectangle inside its padding. The radius comes
 * from styleable index 0 (default 6 dp) or from setCornerRound. onDraw clears the canvas, rebuilds
 * the path for the current size, clips to it and only then lets the superclass draw the image. A
 * radius of 0, which is what the constructor without attributes leaves, is drawn as 6 dp.
 */
package com.melnevex.garvato.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.melnevex.garvato.R;

public class RoundedCornerImageView extends AppCompatImageView {
    /**
     * Pixels; 0 means draw with 6 dp.
     */
    public int cornerRadius = 0;
    public Path path;

    public RoundedCornerImageView(Context context) {
        super(context);
        init(null);
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * With null attrs, the styleable read is skipped and cornerRadius stays 0; the path is still
     * created so onDraw has one.
     */
    public final void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a =
                    getContext().obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView, 0, 0);
            // When the attribute is absent, the default is 6 dp converted to whole pixels.
            cornerRadius = a.getDimensionPixelOffset(0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                            getResources().getDisplayMetrics()));
            a.recycle();
        }
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        path = new Path();
    }

    @Override public void invalidate() {
        // Called on each invalidation, so the next onDraw starts from a fresh Path.
        path = new Path();
        super.invalidate();
    }

    private Path getPath() {
        return path;
    }

    private RectF getRectF() {
        // The content area inside the padding; for example, a 200×100 view with 8 px padding on
        // every side gives (8, 8, 192, 92).
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        return rectF;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // CLEAR wipes the canvas so nothing already on it shows outside the rounded clip.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        getPath().reset();
        // Both corner radii use the same value, which makes the corners circular arcs.
        getPath().addRoundRect(getRectF(),
                cornerRadius == 0
                        ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                        getResources().getDisplayMetrics())
                        : cornerRadius,
                cornerRadius == 0
                        ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                        getResources().getDisplayMetrics())
                        : cornerRadius,
                Path.Direction.CW);
        // The clip must be set before super.onDraw so the image is drawn only inside the rounded
        // area.
        canvas.clipPath(getPath());
        super.onDraw(canvas);
    }

    public void setCornerRound(int dpi) {
        // The value is used as pixels by onDraw, and 0 brings back the 6 dp default.
        cornerRadius = dpi;
        invalidate();
    }
}
