/*
 * Routes a web dialog's completion, with kind 0 handing values and error back to the
 * FacebookDialogFragment, and any other kind returning values to the host activity as its result
 * and finishing it.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog

class FacebookDialogCompleteListener(
    private val fragment: FacebookDialogFragment,
    private val kind: Int,
) : WebDialog.OnCompleteListener {
    override fun onComplete(values: Bundle?, error: FacebookException?) {
        when (kind) {
            0 -> fragment.onCompleteWebDialog(values, error)
            else -> {
                val activity = fragment.activity
                // A fragment without an activity makes this a no-op.
                if (activity != null) {
                    val intent = Intent()
                    // A null bundle becomes an empty one, so the intent always has extras; -1 is
                    // Activity.RESULT_OK.
                    intent.putExtras(values ?: Bundle())
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
        }
    }
}
