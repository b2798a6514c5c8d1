/*
 * A LinearLayoutManager whose layout is never reversed and whose smooth scrolls use a
 * ContextSmoothScroller built from the RecyclerView's context.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    public SmoothScrollLinearLayoutManager(Context context, int direction) {
        super(context, direction, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        RecyclerView.SmoothScroller smoothScroller = new ContextSmoothScroller(recyclerView.getContext());
        // The target is set before startSmoothScroll because the scroller needs it from its first
        // step.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
