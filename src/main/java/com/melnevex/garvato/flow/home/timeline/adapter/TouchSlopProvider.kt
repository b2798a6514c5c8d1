/*
 * Lazy initializer that returns the platform's scaled touch slop, in pixels, for the view holder's
 * context.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.view.ViewConfiguration

class TouchSlopProvider(private val viewHolder: TimelineServiceSectionAdapter.ViewHolder) : () -> Int {
    override fun invoke(): Int {
        return ViewConfiguration.get(viewHolder.binding.root.context).scaledTouchSlop
    }
}
