package unnamed;

import android.animation.ValueAnimator;

import com.melnevex.garvato.custom.ExpandableTextView;

/**
 * Applies each animated height to the ExpandableTextView; mode 0 is an expansion, 1 a collapse,
 * and both resize the view the same way.
 */
public final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableTextView view;
    public final int mode;

    public ExpandUpdateListener(ExpandableTextView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.setHeight((Integer) animation.getAnimatedValue());
    }
}
