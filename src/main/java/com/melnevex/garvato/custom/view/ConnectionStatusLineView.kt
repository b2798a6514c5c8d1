/*
 * Shows a connection status strip that fades in and switches between a shimmering loading
 * placeholder and a solid colored bar, green for success and red for error. A success state
 * schedules a fade-out after five seconds on a handler. Loading and error cancel that pending
 * fade, so those states stay on screen. The child views are bound from the existing hierarchy, so
 * the layout must already contain them.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ConnectionStatusLineViewBinding

class ConnectionStatusLineView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the view,
     * normally the main thread, so hideRunnable runs there.
     */
    private val handler = Handler()
    private val hideRunnable =
        Runnable {
            hide()
        }

    /**
     * bind(this) does not inflate anything; it looks up children already inside this view, so
     * using binding before they are added fails.
     */
    private val binding: ConnectionStatusLineViewBinding by lazy {
        ConnectionStatusLineViewBinding.bind(this)
    }

    fun showLoading() {
        binding.rootView.animate().alpha(1f)
        binding.connectionStatusView.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
        handler.removeCallbacks(hideRunnable)
    }

    fun showSuccess() {
        binding.rootView.animate().alpha(1f)
        showConnectionStatus()
        binding.connectionStatusView.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.green_signal_r_color
            )
        )
        // Only this state posts the fade-out; showLoading, showError and detaching each remove it,
        // so the strip hides only if it stays green for the full 5000 ms.
        handler.postDelayed(hideRunnable, 5000L)
    }

    fun showError() {
        binding.rootView.animate().alpha(1f)
        showConnectionStatus()
        binding.connectionStatusView.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.status_red_color
            )
        )
        handler.removeCallbacks(hideRunnable)
    }

    /**
     * Only animates alpha to zero; visibility is untouched, so the strip still takes its layout
     * space.
     */
    fun hide() {
        binding.rootView.animate().alpha(0f)
    }

    /**
     * Cancels the pending fade so it does not run after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * Stops the shimmer before hiding it; the callers then set the bar color themselves.
     */
    fun showConnectionStatus() {
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.visibility = View.GONE
        binding.connectionStatusView.visibility = View.VISIBLE
    }

    companion object {
        const val initialState = 0
    }
}
