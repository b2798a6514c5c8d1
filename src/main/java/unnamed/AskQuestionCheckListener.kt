/*
 * Handles a compound button toggle on the ask-question screen, and the constructor type picks the
 * action: 0 sets the priority flag and refreshes the price text on the pay button, while any other
 * value switches the allow hint.
 */
package unnamed

import android.widget.CompoundButton
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity

class AskQuestionCheckListener(private val activity: AskQuestionActivity, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                activity.viewModel.isPriorityQuestion = isChecked
                // The base price is the discounted price if there is one, then the service's
                // current price, then 0; e.g. a base of 50 with a priority price of 20 shows 70
                // when checked and 50 when unchecked.
                val questionPrice = activity.discountService?.newPrice ?: activity.service?.getCurrentServicePrice() ?: 0
                val priorityPrice = activity.viewModel.questionSettings?.priorityPrice?.toInt() ?: 0
                val priceValue = if (activity.viewModel.isPriorityQuestion) questionPrice + priorityPrice
                else questionPrice
                activity.paymentBinding.txtBtnCoinPrice.text = String.format(
                    "%s %d %s",
                    activity.getString(R.string.confirm_buy_service),
                    priceValue,
                    activity.getString(R.string.coin)
                )
            }
            else -> activity.binding.txtAllowHint.text = if (isChecked) activity.resources.getString(
                R.string.allow_hint
            )
            else activity.resources.getString(R.string.not_allow_hint)
        }
    }
}
