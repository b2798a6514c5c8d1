/*
 * Function object that binds an already inflated view to the lottery result fragment's generated
 * view binding. INSTANCE lets callers share one stateless copy.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentLotteryResultBinding

class LotteryResultBindingFunction : (View) -> FragmentLotteryResultBinding {
    override fun invoke(view: View): FragmentLotteryResultBinding {
        return FragmentLotteryResultBinding.bind(view)
    }

    companion object {
        @JvmField
        val INSTANCE = LotteryResultBindingFunction()
    }
}
