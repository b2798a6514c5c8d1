package unnamed

import android.view.View

/**
 * A click listener that swallows the click: the rows and buttons that take it (call results,
 * paid price rows, the host's own follow button, an empty comment box) do nothing when tapped.
 * `kind` names the place that set it.
 */
class CallResultClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
