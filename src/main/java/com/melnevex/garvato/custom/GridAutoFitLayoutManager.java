/*
 * A GridLayoutManager that derives its span count from a target column width. The constructors
 * fall back to 48 dp when the width is not positive. setColumnWidth marks an update as pending
 * when the width changes. Once the view has a size, onLayoutChildren divides the usable extent
 * across the scroll direction by the column width, sets the span count and clears the pending
 * flag.
 */
package com.melnevex.garvato.custom;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutoFitLayoutManager extends GridLayoutManager {
    public int columnWidth;
    /**
     * Starts true so the first layout with a real size computes the span count.
     */
    public boolean pendingSpanUpdate = true;

    public GridAutoFitLayoutManager(Context context, int columnWidth) {
        // One span is a placeholder until onLayoutChildren knows the width.
        super(context, 1);

        if (columnWidth <= 0) {
            // Unit 1 is COMPLEX_UNIT_DIP, so 48 dp becomes pixels for the current display density.
            columnWidth = (int) TypedValue.applyDimension(1, 48,
                context.getResources().getDisplayMetrics());
        }

        setColumnWidth(columnWidth);
    }

    public GridAutoFitLayoutManager(Context context, int columnWidth, int orientation,
        boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);

        if (columnWidth <= 0) {
            columnWidth = (int) TypedValue.applyDimension(1, 48,
                context.getResources().getDisplayMetrics());
        }

        setColumnWidth(columnWidth);
    }

    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recalculate the span count from the column width before laying out children.
        if (pendingSpanUpdate && this.columnWidth > 0 && getWidth() > 0 && getHeight() > 0) {
            // Before the first measure, width and height are 0; skipping the update here keeps the
            // flag set so a later layout still computes spans.
            int realSize = 0;
            int padding = 0;

            // Vertical grids spread columns across the width and horizontal grids across the
            // height, so both paddings on that axis are subtracted.
            if (this.getOrientation() == LinearLayoutManager.VERTICAL) {
                realSize = getWidth() - getPaddingRight();
                padding = getPaddingLeft();
            }
            else {
                realSize = getHeight() - getPaddingTop();
                padding = getPaddingBottom();
            }

            // Example: width 1080, left and right padding 16, column width 144 gives (1064 - 16) /
            // 144 = 7 spans; max(1, …) keeps one span when the space is narrower than one column.
            setSpanCount(Math.max(1, (realSize - padding) / this.columnWidth));

            this.pendingSpanUpdate = false;
        }

        super.onLayoutChildren(recycler, state);
    }

    /**
     * Change number of columns if the provided column width does not match the previous one.
     */
    public void setColumnWidth(int newColumnWidth) {
        // Non-positive or unchanged widths are ignored, so passing 0 later cannot undo the
        // constructor fallback.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            pendingSpanUpdate = true;
        }
    }
}
