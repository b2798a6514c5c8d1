/*
 * Function object that wraps RecyclerviewWithSwipeRefreshBinding.bind, turning a View into its
 * binding; the companion holds one shared instance.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding

internal class BindingFunctionReference : (View) -> RecyclerviewWithSwipeRefreshBinding {
    companion object { val instance = BindingFunctionReference() }

    override fun invoke(p1: View): RecyclerviewWithSwipeRefreshBinding = RecyclerviewWithSwipeRefreshBinding.bind(p1)
}
