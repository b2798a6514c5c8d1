/*
 * Collects the widget home tab fragment's callbacks in one class: pull-to-refresh, activity
 * results, and the live preview's start, enter, dismiss and zone-change events. The preview
 * callbacks keep the view model's previewingLive, isLivePreviewDismissed and livePreviewZone in
 * step with the preview. They log analytics through gaTracker whenever it is set. Only
 * onActivityResult reads kind; every other callback behaves the same for any kind.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.widget.ui.LivePreview
import com.melnevex.garvato.flow.fortune.widget.ui.LivePreviewLayout
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.live.model.LiveModel

class WidgetHomeTabCallbacks(
    private val fragment: WidgetHomeTabFragment,
    private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any>,
    LivePreview.OnPreviewStartedListener, LivePreview.OnEnterLiveRoomListener,
    LivePreview.OnDismissButtonClickListener, LivePreviewLayout.OnZoneChangeListener {
    /**
     * Reloads the fragment's data first, then refreshes the live widget if the adapter exists.
     */
    override fun onRefresh() {
        with(fragment) {
            requestData()
            widgetAdapter?.refreshWidgetLive()
        }
    }

    override fun onActivityResult(value: Any) {
        when (kind) {
            // Kind 1 ignores the result value and only refreshes the live widget.
            1 -> {
                fragment.widgetAdapter?.refreshWidgetLive()
            }

            else -> {
                // Other kinds expect an ActivityResult; any other value type throws
                // ClassCastException.
                val result = value as ActivityResult
                with(fragment) {
                    // A result that is not OK, or that lacks KEY_TAB_BUNDLE, does nothing. Missing
                    // tabId or tabTag keys read as 0. The tab tag is passed before the tab id.
                    if (result.resultCode == Activity.RESULT_OK) {
                        val bundle = result.data?.getBundleExtra("KEY_TAB_BUNDLE")
                        if (bundle != null) {
                            val tabId = bundle.getInt("tabId")
                            val tab = bundle.getInt("tabTag")
                            mainActivityListener?.onTabChange(tab, tabId, null)
                        }
                    }
                }
            }
        }
    }

    override fun onPreviewStarted(model: LiveModel) {
        // Only track the display when a different live starts previewing
        if (fragment.widgetViewModel.previewingLive?.id != model.id) {
            Trackers.gaTracker?.trackLivePreviewDisplayed(model.id.toString())
        }
        // Assigned after the check, so the next start is compared with this model.
        fragment.widgetViewModel.previewingLive = model
    }

    override fun onEnterLiveRoom(model: LiveModel) {
        // The dismissed flag is set before the view is dismissed and before goLive navigates.
        fragment.widgetViewModel.isLivePreviewDismissed = true
        fragment.binding.livePreview.dismiss()
        Trackers.gaTracker?.trackLivePreviewClick(model.id.toString())
        fragment.goLive(model.id)
    }

    /**
     * Clearing previewingLive means a later preview of the same live counts as new and is tracked
     * again.
     */
    override fun onDismissButtonClick() {
        Trackers.gaTracker?.trackLivePreviewDismiss()
        fragment.widgetViewModel.previewingLive = null
        fragment.widgetViewModel.isLivePreviewDismissed = true
    }

    override fun onZoneChange(zone: Int) {
        fragment.widgetViewModel.livePreviewZone = zone
    }
}
