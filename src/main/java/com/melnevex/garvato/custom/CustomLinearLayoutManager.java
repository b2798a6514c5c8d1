/*
 * A LinearLayoutManager whose vertical and horizontal scrolling can each be switched off at
 * runtime. RecyclerView asks canScrollVertically and canScrollHorizontally before it scrolls, and
 * those return two flags that the setters change.
 */
package com.melnevex.garvato.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Both flags start true, so the manager behaves like a plain LinearLayoutManager until a
     * setter turns one off.
     */
    public boolean isScrollVerticalEnabled = true;
    public boolean isScrollHorizontalEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // RecyclerView checks this before vertical scrolling, so false blocks it whatever the
        // orientation.
        return isScrollVerticalEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollHorizontalEnabled;
    }

    public void setScrollVerticalEnabled(boolean scrollVerticalEnabled) {
        isScrollVerticalEnabled = scrollVerticalEnabled;
    }

    public void setScrollHorizontalEnabled(boolean scrollHorizontalEnabled) {
        isScrollHorizontalEnabled = scrollHorizontalEnabled;
    }
}
