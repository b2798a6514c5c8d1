/*
 * Function object that binds an already inflated view to its lottery screen binding.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentCheckLotteryBinding

object FragmentCheckLotteryBindingFunction : (View) -> FragmentCheckLotteryBinding {
    override fun invoke(view: View) =  FragmentCheckLotteryBinding.bind(view)
}
