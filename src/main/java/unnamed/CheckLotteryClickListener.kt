/*
 * Handles two lottery-check buttons, chosen by the action number: action 0 scrolls the form and
 * appends a blank entry row to the adapter, while any other value logs an analytics event and
 * opens the result screen with the entered number, date and lottery list.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.lottery.activity.LotteryCheckResultActivity
import com.melnevex.garvato.flow.lottery.fragment.CheckLotteryFragment
import com.melnevex.garvato.flow.lottery.model.LotteryListToCheckModel

class CheckLotteryClickListener(
    private val fragment: CheckLotteryFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.binding.scrollView.fullScroll(130)
                val model = LotteryListToCheckModel()
                fragment.edtAdapter.addData(model)
            }
            else -> {
                // When gaTracker is null, tracking is skipped but the result screen still opens.
                Trackers.gaTracker?.trackButtonCheckClickEvent()
                val intent = Intent(fragment.activity, LotteryCheckResultActivity::class.java)
                intent.putExtra("lottery_dat_id", fragment.numberInput)
                intent.putExtra("lottery_date", fragment.dateInput)
                intent.putParcelableArrayListExtra("lottery_list", fragment.lotteryItems)
                fragment.startActivity(intent)
            }
        }
    }

}
