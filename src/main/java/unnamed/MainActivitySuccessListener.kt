/*
 * Adapts a Play Core success callback to a lambda; each kind forwards the result unchanged.
 */
package unnamed

import com.google.android.play.core.tasks.OnSuccessListener

class MainActivitySuccessListener(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> callback(result)
            else -> callback(result)
        }
    }
}
