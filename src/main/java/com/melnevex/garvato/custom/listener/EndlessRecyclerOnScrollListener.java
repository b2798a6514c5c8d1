/*
 * Pages data in from a RecyclerView's scroll events, at the bottom or, if fromTop is set, at the
 * top. onScrolled reads the item count and the completely visible positions from the layout
 * manager. A load is treated as finished once the count grows past previousTotal. The next edge
 * hit then calls a subclass hook and sets loading again. resetState or a shrinking count returns
 * the counters to their starting values.
 */
package com.melnevex.garvato.custom.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melnevex.garvato.utils.AdLog;

import org.jetbrains.annotations.NotNull;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Page number passed to onLoadMoreBottom; it is incremented before the call, so the first
     * bottom load receives 1.
     */
    public int currentPage = 0;
    public int previousTotal = 0; // The total number of items in the dataset after the last load
    public boolean loading = true; // True if we are still waiting for the last set of data to load.
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Page size; 0 turns off the short-page check in onScrolled.
     */
    public int apiLoadLength = 0;
    public final boolean fromTop;
    /**
     * lastLoadedPosition and previousItemCount record the position and count at the last bottom
     * load, so the same edge does not fire twice.
     */
    public int lastLoadedPosition = 0;
    public int previousItemCount = 0;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, boolean fromTop) {
        this.layoutManager = layoutManager;
        this.fromTop = fromTop;
    }

    public EndlessRecyclerOnScrollListener(GridLayoutManager layoutManager, boolean fromTop) {
        this.layoutManager = layoutManager;
        this.fromTop = fromTop;
        layoutManager.getSpanCount();
    }

    public EndlessRecyclerOnScrollListener(StaggeredGridLayoutManager layoutManager, boolean fromTop) {
        this.layoutManager = layoutManager;
        this.fromTop = fromTop;
        layoutManager.getSpanCount();
    }

    /**
     * Returns the largest entry, e.g. [3, 7, 5] gives 7; an empty array gives 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        onCustomScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        AdLog.INSTANCE.d("scroll", "onScrolled");

        // Both positions default to 0; staggered grids fill in only the last, so their first stays
        // 0.
        int lastCompletelyVisibleItemPosition = 0;
        int firstCompletelyVisibleItemPosition = 0;
        int totalItemCount = this.layoutManager.getItemCount();

        // GridLayoutManager extends LinearLayoutManager, so it has to be tested before the linear
        // branch.
        if (this.layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) this.layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            getLastVisibleItem(lastVisibleItemPositions);
            lastCompletelyVisibleItemPosition = getLastVisibleItem(((StaggeredGridLayoutManager) this.layoutManager).findLastCompletelyVisibleItemPositions(null));
        } else if (this.layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) this.layoutManager).findLastVisibleItemPosition();
            lastCompletelyVisibleItemPosition = ((LinearLayoutManager) this.layoutManager).findLastCompletelyVisibleItemPosition();
            firstCompletelyVisibleItemPosition = ((GridLayoutManager) this.layoutManager).findFirstCompletelyVisibleItemPosition();

        } else if (this.layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) this.layoutManager).findLastVisibleItemPosition();
            lastCompletelyVisibleItemPosition = ((LinearLayoutManager) this.layoutManager).findLastCompletelyVisibleItemPosition();
            firstCompletelyVisibleItemPosition = ((LinearLayoutManager) this.layoutManager).findFirstCompletelyVisibleItemPosition();
        }

        // The count dropped, e.g. the list was replaced, so paging starts over; on an empty list
        // loading is set so the next growth counts as a finished load.
        if (totalItemCount < previousTotal) {
            this.currentPage = 0;
            this.previousTotal = totalItemCount;
            this.previousItemCount = 0;
            this.lastLoadedPosition = 0;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // The awaited data arrived, e.g. previousTotal 20 and count 40: loading clears and
        // previousTotal becomes 40.
        if (this.loading && totalItemCount > previousTotal) {
            this.loading = false;
            this.previousTotal = totalItemCount;
        }

        // Top loading needs the first item fully visible and no load pending; it has no page
        // counter.
        if (this.fromTop) {
            if (!this.loading && firstCompletelyVisibleItemPosition == 0) {
                onLoadMoreTop(totalItemCount, view);
                this.loading = true;
            }
        } else {
            if (!this.loading && lastCompletelyVisibleItemPosition == (totalItemCount - 1)) {
                // A count below one page means the source has no more, e.g. page size 20 and 12
                // items: no load.
                if (this.apiLoadLength != 0 && totalItemCount < apiLoadLength) {
                    return;
                }
                // Skips the call if neither the count nor the edge position changed since the last
                // load.
                if (totalItemCount != this.previousItemCount && this.lastLoadedPosition != lastCompletelyVisibleItemPosition) {
                    this.currentPage += 1;
                    onLoadMoreBottom(this.currentPage, totalItemCount, view);
                    this.loading = true;
                    this.lastLoadedPosition = lastCompletelyVisibleItemPosition;
                    this.previousItemCount = totalItemCount;
                }
            }
        }
    }

    /**
     * Returns to the constructor state; loading is true, so the next increase in the item count is
     * taken as a finished load.
     */
    public void resetState() {
        this.currentPage = 0;
        this.previousTotal = 0;
        this.loading = true;
        this.lastLoadedPosition = 0;
        this.previousItemCount = 0;
    }

    /**
     * set API maximum item per page
     */
    public void setApiLoadLength(int apiMaxLoadLength) {
        this.apiLoadLength = apiMaxLoadLength;
    }

    public abstract void onLoadMoreBottom(int currentPage, int totalItemCount, RecyclerView view);

    public abstract void onLoadMoreTop(int totalItemCount, RecyclerView view);

    public void onCustomScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
