/*
 * Wraps the generated binding's bind call as a View-to-binding function that can be passed
 * wherever such a function is expected.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentMainReferralBinding

internal object BindingFunction : (View) -> FragmentMainReferralBinding {
    override fun invoke(p1: View): FragmentMainReferralBinding {
        return FragmentMainReferralBinding.bind(p1)
    }
}
