/*
 * Exposes the generated bind call as a stateless function object of type (View) -> binding, so
 * callers can pass binding as a plain value.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding

/** Function reference to RecyclerviewWithSwipeRefreshBinding.bind. */
@Suppress("unused")
private object BindRecyclerviewFunction : (View) -> RecyclerviewWithSwipeRefreshBinding {

    override fun invoke(p1: View): RecyclerviewWithSwipeRefreshBinding =
        RecyclerviewWithSwipeRefreshBinding.bind(p1)
}
