package unnamed

import android.view.View

/**
 * The empty click handler the screens set where a view must take clicks without acting on them
 * (a greyed-out send button, a paid request bubble, a call result without an answer, the
 * publisher's own follow label). It holds nothing but the kind that tells the call sites apart.
 */
class CallResultClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
