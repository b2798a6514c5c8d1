/*
 * Forwards a dialog dismissal to the helper's listener when one is set; every kind value leads to
 * the same call.
 */
package unnamed

import android.content.DialogInterface
import com.melnevex.garvato.helper.LiveSuggestViewerHelper

class SuggestViewerDismissListener(
    private val helper: LiveSuggestViewerHelper,
    private val kind: Int
) : DialogInterface.OnDismissListener{
    override fun onDismiss(di: DialogInterface) {
        when (kind) {
            0 -> helper.listener?.onDismiss()
            else -> helper.listener?.onDismiss()
        }
    }
}
