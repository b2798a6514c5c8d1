package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * Closes the open pane of a [SlidingPaneLayout] on back press.
 */
class SlidingPaneBackCallback(
    private val slidingPaneLayout: SlidingPaneLayout
) : OnBackPressedCallback(slidingPaneLayout.isSlideable && slidingPaneLayout.isOpen),
    SlidingPaneLayout.PanelSlideListener {

    /**
     * Registered at construction so open and close events toggle the callback from the start.
     */
    init {
        slidingPaneLayout.addPanelSlideListener(this)
    }

    /**
     * Closing fires onPanelClosed, which disables this callback, so the next back press goes to
     * the default handling.
     */
    override fun handleOnBackPressed() {
        slidingPaneLayout.closePane()
    }
    override fun onPanelClosed(panel: View) {
        // Stop intercepting the system back button once the pane is closed.
        isEnabled = false
    }

    override fun onPanelOpened(panel: View) {
        // Intercept the system back button while the pane is open.
        isEnabled = true
    }

    /**
     * Only the fully open and fully closed states matter. Slide progress is ignored.
     */
    override fun onPanelSlide(panel: View, slideOffset: Float) = Unit
}
