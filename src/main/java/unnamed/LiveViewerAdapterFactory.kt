/*
 * On each call, builds a new live viewer adapter from the fragment's current display model, with
 * the fragment itself as the second argument.
 */
package unnamed

import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter
import com.melnevex.garvato.flow.live.fragment.LiveViewerFragment

class LiveViewerAdapterFactory(private val fragment: LiveViewerFragment) : () -> LiveViewerAdapter {
    override fun invoke(): LiveViewerAdapter {
        return LiveViewerAdapter(fragment.displayModel, fragment)
    }
}
