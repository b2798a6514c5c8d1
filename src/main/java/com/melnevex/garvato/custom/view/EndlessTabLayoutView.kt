/*
 * Extends TabLayout to ask for more tabs when horizontal scrolling reaches the exact right edge of
 * the tab strip, unless isNotHasData is set. Only a strip with more than one tab is checked.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class EndlessTabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): TabLayout(context, attrs, defStyleAttr) {

    private var loadMoreListener: OnLoadMoreTabLayoutListener? = null
    /**
     * While true, reaching the end only scrolls and the listener is not notified.
     */
    var isNotHasData: Boolean= false

    fun setLoadMoreListener(listener: OnLoadMoreTabLayoutListener) {
        loadMoreListener = listener
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Total width of all tabs
        if (tabCount > 1) {
            // Child 0 is taken as the tab strip. Example: the last tab's right edge is 900 and the
            // paddings are 16 each, giving 932; with a width of 400, scrollX 532 makes the
            // difference below 0.
            val totalTabWidth: Int = (getChildAt(0) as LinearLayout).getChildAt(tabCount - 1).right + paddingRight + paddingStart

            println(totalTabWidth - (this.scrollX + width) )

            // If we scroll to the end
            if(totalTabWidth-(this.scrollX+width)==0) {
                //Must check current tab cannot loadmore only can scroll
                if(!this.isNotHasData)loadMoreListener?.onLoadMore()
            }
        }
        // The superclass is called after the end-of-strip check, whether or not that check fired.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
    }

    interface OnLoadMoreTabLayoutListener {
        fun onLoadMore()
    }
}
