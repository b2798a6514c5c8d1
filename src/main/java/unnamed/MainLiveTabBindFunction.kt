/*
 * Turns an already inflated view into its generated main live tab binding.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentMainLiveTabBinding

object MainLiveTabBindFunction : Function1<View, FragmentMainLiveTabBinding> {
    override fun invoke(view: View): FragmentMainLiveTabBinding {
        return FragmentMainLiveTabBinding.bind(view)
    }
}
