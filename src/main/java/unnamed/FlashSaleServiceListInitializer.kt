/*
 * Supplies lazily built values and actions for the flash-sale list screen, chosen by the type
 * code. It inflates the binding, builds the scroll listener or a vertical layout manager, or runs
 * an action that returns Unit.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.databinding.ActivityFlashSaleServiceListBinding
import com.melnevex.garvato.flow.fortune.flashsale.activity.EndlessScrollListener
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity

// type 0: binding, 1: scroll listener, 2: back, 3: layout manager, any other: delayed refresh
class FlashSaleServiceListInitializer(
    private val activity: FlashSaleServiceListActivity,
    private val type: Int
) : () -> Any? {
    override fun invoke() = when (type) {
        0 -> ActivityFlashSaleServiceListBinding.inflate(activity.layoutInflater)
        // The listener gets whatever activity.layoutManager returns at the moment this runs.
        1 -> EndlessScrollListener(activity, activity.layoutManager)
        2 -> runAction()
        3 -> LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        else -> runAction()
    }

    private fun runAction() {
        // Type 2 goes back. Any other type that reaches here, for example 4, posts
        // refreshDataRunnable on the handler to run after 1500 ms.
        when (type) {
            2 -> activity.onBackPressed()
            else -> activity.handler.postDelayed(activity.refreshDataRunnable, 1500)
        }
    }
}
