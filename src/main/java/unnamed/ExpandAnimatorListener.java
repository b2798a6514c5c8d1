package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.melnevex.garvato.custom.ExpandableTextView;

/**
 * Ends an ExpandableTextView animation: mode 0 (expand) leaves the full text shown, mode 1
 * (collapse) puts the collapsed line limit back. Either way the height is released to
 * wrap_content and the listeners hear about the end.
 */
public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTextView view;
    public final int mode;

    public ExpandAnimatorListener(ExpandableTextView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // setHeight during the animation fixed min and max height; both are released here.
        view.setMinHeight(0);
        view.setMaxHeight(Integer.MAX_VALUE);
        if (mode == 0) {
            view.expanded = true;
        } else {
            view.setMaxLines(view.collapsedMaxLines);
            view.expanded = false;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        view.animating = false;
        for (ExpandableTextView.OnExpandListener listener : view.listeners) {
            if (mode == 0) {
                listener.onExpandEnd(view);
            } else {
                listener.onCollapseEnd(view);
            }
        }
    }
}
