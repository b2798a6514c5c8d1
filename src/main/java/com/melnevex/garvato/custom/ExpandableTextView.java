/*
 * A TextView that animates its height between its styled max-lines limit and its full text.
 * expand() measures the current height into collapsedHeight, lifts the line limit, measures again
 * and runs a ValueAnimator between the two heights. collapse() animates from the current measured
 * height back to the stored collapsedHeight. Per-frame and end handling goes to listener objects
 * built with this view and a mode number, and the animating flag turns away calls made while it is
 * set. Registered OnExpandListeners are told before each animation starts, and toggle() picks a
 * direction from the expanded flag.
 */
package com.melnevex.garvato.custom;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melnevex.garvato.R;

import java.util.ArrayList;

import unnamed.ExpandAnimatorListener;
import unnamed.ExpandUpdateListener;
import unnamed.ResizeLayoutListener;

public class ExpandableTextView extends AppCompatTextView {

	/**
	 * Height used with an EXACTLY spec in onMeasure, so a zero-line view at rest while collapsed
	 * measures 0 px tall.
	 */
	public static final int defaultState = 0;

	/**
	 * Read once from getMaxLines(), which returns -1 when no line limit is set; a negative value
	 * makes expand() and collapse() return false.
	 */
	public final int collapsedMaxLines;
	/**
	 * Milliseconds, read from styleable index 0 and defaulting to 500.
	 */
	public long animationDuration;
	/**
	 * Set true when an animation starts; while it is true, expand() and collapse() refuse to run.
	 */
	public boolean animating;
	public boolean expanded;
	/**
	 * Height with the line limit in place, recorded by expand(); collapse() animates back to this
	 * value, so it depends on an earlier expand().
	 */
	public int collapsedHeight;
	public TimeInterpolator expandInterpolator;
	public TimeInterpolator collapseInterpolator;
	public final ArrayList<OnExpandListener> listeners;

	public ExpandableTextView(Context context) {
		this(context, null);
	}

	public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Index 0 of the ExpandableTextView styleable supplies the duration, and recycle() must
		// follow the read to hand the TypedArray back.
		TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0);
		this.animationDuration = t.getInt(0, 500);
		t.recycle();

		// Runs after super(), so any max lines set by the XML attributes is already applied.
		this.collapsedMaxLines = getMaxLines();
		this.listeners = new ArrayList<>();

		this.expandInterpolator = new AccelerateDecelerateInterpolator();
		this.collapseInterpolator = new AccelerateDecelerateInterpolator();
	}

	public void addOnExpandListener(@NonNull OnExpandListener listener) {
		this.listeners.add(listener);
	}

	/**
	 * Returns false and does nothing when not expanded, while an animation runs, or when there is
	 * no line limit; otherwise it notifies listeners and starts the animator.
	 */
	public boolean collapse() {
		if (!expanded || animating || collapsedMaxLines < 0) {
			return false;
		}

		for (OnExpandListener listener : listeners) {
			listener.onCollapse(this);
		}

		// The current, expanded height is the animation's starting value.
		final int initialHeight = getMeasuredHeight();

		// Set before start() so a toggle during the run is rejected.
		animating = true;

		ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, collapsedHeight);

		// Mode 1 makes the listeners handle a collapse.
		valueAnimator.addUpdateListener(new ExpandUpdateListener(this, 1));
		valueAnimator.addListener(new ExpandAnimatorListener(this, 1));

		valueAnimator.setInterpolator(collapseInterpolator);
		valueAnimator.setDuration(animationDuration).
				start();

		return true;
	}

	/**
	 * Returns false when already expanded, while animating, or when there is no line limit;
	 * listeners hear onExpand before any measuring happens.
	 */
	public boolean expand() {
		if (expanded || animating || collapsedMaxLines < 0) {
			return false;
		}

		for (OnExpandListener listener : listeners) {
			listener.onExpand(this);
		}

		// Measures at the current exact width with unbounded height while the limit still holds;
		// for example, 3 lines of 40 px with no padding gives collapsedHeight 120.
		int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

		measure(widthSpec, heightSpec);
		collapsedHeight = getMeasuredHeight();
		animating = true;

		// Lifting the limit before the second measure makes getMeasuredHeight() return the full
		// text height; 10 lines of 40 px gives 400, so the animator runs from 120 to 400.
		setMaxLines(Integer.MAX_VALUE);

		widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

		measure(widthSpec, heightSpec);

		ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, getMeasuredHeight());

		// Mode 0 makes the listeners handle an expansion.
		valueAnimator.addUpdateListener(new ExpandUpdateListener(this, 0));
		valueAnimator.addListener(new ExpandAnimatorListener(this, 0));

		valueAnimator.setInterpolator(expandInterpolator);
		valueAnimator.setDuration(animationDuration)
				 .start();

		return true;
	}

	public TimeInterpolator getCollapseInterpolator() {
		return this.collapseInterpolator;
	}

	public void setCollapseInterpolator(@NonNull TimeInterpolator collapseInterpolator) {
		this.collapseInterpolator = collapseInterpolator;
	}

	public TimeInterpolator getExpandInterpolator() {
		return expandInterpolator;
	}

	public void setExpandInterpolator(@NonNull TimeInterpolator expandInterpolator) {
		this.expandInterpolator = expandInterpolator;
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Acts on the passed TextView, not on this view: the first call stores its current text in the
	 * tag so later calls keep that text, and the layout-time work goes to a global layout listener
	 * given the line count and expand text.
	 */
	public void makeTextViewResizable(
			final TextView tv
			, final int maxLine, String expandText
	) {
		if (tv.getTag() == null) {
			tv.setTag(tv.getText());
		}

		tv.getViewTreeObserver()
		  .addOnGlobalLayoutListener(new ResizeLayoutListener(tv, maxLine,
																expandText));
	}

	/**
	 * When the collapsed limit is zero lines and the view rests collapsed, an exact height of
	 * defaultState replaces the parent's spec; during animation or when expanded, the parent's
	 * spec passes through.
	 */
	@Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightSpec;

		if (collapsedMaxLines == 0 && !expanded && !animating) {
			heightSpec = MeasureSpec.makeMeasureSpec(defaultState, MeasureSpec.EXACTLY);
		}
		else {
			heightSpec = heightMeasureSpec;
		}

		super.onMeasure(widthMeasureSpec, heightSpec);
	}

	public void removeOnExpandListener(@NonNull OnExpandListener listener) {
		this.listeners.remove(listener);
	}

	public void setAnimationDuration(long animationDuration) {
		this.animationDuration = animationDuration;
	}

	/**
	 * Sets one interpolator for both directions.
	 */
	public void setInterpolator(@NonNull TimeInterpolator expandCollapseInterpolator) {
		this.expandInterpolator = expandCollapseInterpolator;
		this.collapseInterpolator = expandCollapseInterpolator;
	}

	/**
	 * Returns whatever collapse() or expand() returns, so false means the request was refused.
	 */
	public boolean toggle() {
		return expanded ? collapse() : expand();
	}

	/**
	 * expand() and collapse() call onExpand and onCollapse, in registration order, before the
	 * animator starts.
	 */
	public interface OnExpandListener {

		void onExpand(@NonNull ExpandableTextView view);

		void onCollapse(@NonNull ExpandableTextView view);

		void onExpandEnd(@NonNull ExpandableTextView view);

		void onCollapseEnd(@NonNull ExpandableTextView view);
	}

	/**
	 * Empty implementations, so a subclass overrides only the callbacks it needs.
	 */
	public static class SimpleOnExpandListener implements OnExpandListener {

		@Override public void onCollapse(@NonNull ExpandableTextView view) {
		}

		@Override public void onCollapseEnd(@NonNull ExpandableTextView view) {
		}

		@Override public void onExpand(@NonNull ExpandableTextView view) {
		}

		@Override public void onExpandEnd(@NonNull ExpandableTextView view) {
		}
	}
}
