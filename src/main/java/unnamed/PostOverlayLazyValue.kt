/*
 * Lazy value provider for the post overlay view. Kind 0 inflates the overlay binding, and any
 * other kind returns the read-more label.
 */
package unnamed

import android.view.LayoutInflater
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.PostOverlayView
import com.melnevex.garvato.databinding.LayoutViewPostOverlayBinding

class PostOverlayLazyValue(
        private val view: PostOverlayView,
        private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> this.inflateBinding()
        else -> moreLabel()
    }

    private fun inflateBinding(): LayoutViewPostOverlayBinding {
        // The inflation uses no parent, so the caller must attach the binding's root itself.
        return LayoutViewPostOverlayBinding.inflate(LayoutInflater.from(view.context))
    }

    private fun moreLabel(): String {
        return view.context.getString(R.string.readmore_ellipsize_label)
    }
}
