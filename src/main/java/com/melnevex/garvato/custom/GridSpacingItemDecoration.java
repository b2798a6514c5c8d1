package com.melnevex.garvato.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Get current position.
        int position = parent.getChildAdapterPosition(view);
        // Calculate column.
        int indicate = position % spanCount;

        if (includeEdge) {
            // First row gets top spacing.
            if(position < spanCount) {
                outRect.top = spacing;
            }
            // Each gap between neighbours adds up to spacing, with the full amount at both outer
            // edges. With spanCount 3 and spacing 30, left/right per column are 30/10, 20/20 and
            // 10/30.
            outRect.left = spacing - (indicate * spacing) / spanCount;
            outRect.right = (indicate + 1) * spacing / spanCount;

            // Bottom is always spacing
            outRect.bottom = spacing;
        }
        else {
            // Top spacing for every row except the first.
            if (position >= spanCount) {
                outRect.top = spacing;
            }

            // Share the spacing between left & right of neighbouring columns.
            outRect.left = (indicate * spacing) / spanCount;
            outRect.right = spacing - (indicate + 1) * spacing / spanCount;
        }
    }
}
