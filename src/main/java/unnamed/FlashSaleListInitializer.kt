/*
 * Builds one of three objects for the flash sale list screen, chosen by the selector fixed at
 * construction: 0 gives the inflated view binding, 1 a scroll listener on the activity's layout
 * manager, and any other value a vertical, non-reversed LinearLayoutManager.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class FlashSaleListInitializer(
    private val activity: com.melnevex.garvato.flow.fortune.flashsale.ui.FlashSaleServiceListActivity,
    private val selector: Int,
) : kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any =
        when (selector) {
            0 -> com.melnevex.garvato.databinding.ActivityFlashSaleServiceListBinding.inflate(activity.layoutInflater)
            1 -> activity.EndlessRecyclerOnScrollListenerInner(activity.layoutManager)
            else -> androidx.recyclerview.widget.LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }
}
