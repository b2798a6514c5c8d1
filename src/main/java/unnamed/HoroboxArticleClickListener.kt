/*
 * Forwards a click to the adapter's listener, if one is set: position 0 calls the more-item
 * callback, and every other position calls the article-item callback.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.flow.horobox.adapter.HoroboxArticleAdapter

class HoroboxArticleClickListener(
    private val adapter: HoroboxArticleAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = adapter.mListener
        if (position == 0)
            listener?.onArticleItemMoreClick()
        else
            listener?.onArticleItemClick()
    }
}
