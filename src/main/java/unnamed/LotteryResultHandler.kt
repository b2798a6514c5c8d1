/*
 * Reacts to lottery screen events, with the mode picking which event one instance handles. All
 * instances share the fragment's isRefreshing and isFirstLoad flags. Modes 0 and 1 load results,
 * mode 2 tracks the click and opens the check screen, and other modes only set isRefreshing.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.lottery.fragment.LotteryResultFragment
import com.melnevex.garvato.flow.lottery.model.LotteryDateModel

class LotteryResultHandler(private val fragment: LotteryResultFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a nullable String; null asks for the latest lottery instead of
                // a specific one.
                val lotteryId = value as String?
                if (!fragment.isRefreshing) {
                    if (lotteryId != null) {
                        fragment.requestLottery(lotteryId)
                    } else {
                        fragment.requestLatestLottery()
                    }
                }
            }

            1 -> {
                val drawList = value as LotteryDateModel
                // The first selected draw does not trigger a request; later selections request
                // that draw's id.
                if (!fragment.isFirstLoad) {
                    fragment.requestLottery(drawList.drawId.toString())
                }
                fragment.isFirstLoad = false
                fragment.binding.txtCheckLottery.visibility = View.VISIBLE
                // Opens the check screen only after another instance has set isRefreshing.
                if (fragment.isRefreshing) {
                    fragment.findNavController()
                        .navigate(R.id.action_lotteryResultFragment_to_checkLotteryFragment)
                }
            }

            2 -> onCheckLotteryEvent(Unit)
            else -> onCheckLotteryEvent(Unit)
        }
    }

    private fun onCheckLotteryEvent(value: Unit) {
        when (mode) {
            2 -> {
                Trackers.gaTracker?.trackMenuCheckLottoClickEvent()
                fragment.findNavController()
                    .navigate(R.id.action_lotteryResultFragment_to_checkLotteryFragment)
            }

            else -> fragment.isRefreshing = true
        }
    }
}
