/*
 * Logs the scroll direction and calls subclass hooks when a NestedScrollView sits exactly at its
 * top or bottom edge; each scroll change that lands on an edge calls the hook again.
 */
package com.melnevex.garvato.custom.listener;

import androidx.core.widget.NestedScrollView;

import com.melnevex.garvato.utils.AdLog;

public abstract class EndlessNestScrollListener implements NestedScrollView.OnScrollChangeListener {

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if (scrollY > oldScrollY) {
            AdLog.INSTANCE.i("scroll", "Scroll DOWN");
        }
        if (scrollY < oldScrollY) {
            AdLog.INSTANCE.i("scroll", "Scroll UP");
        }

        if (scrollY == 0) {
            AdLog.INSTANCE.i("scroll", "TOP SCROLL");
            onLoadMoreTop(v);
        }

        // Bottom scroll is the first child's measured height minus the view's own, e.g. content
        // 2000 and view 800 give 1200; only an exact match calls the hook.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            AdLog.INSTANCE.i("scroll", "BOTTOM SCROLL");
            onLoadMoreBottom(v);
        }
    }

    public abstract void onLoadMoreBottom(NestedScrollView v);

    public abstract void onLoadMoreTop(NestedScrollView v);

}
