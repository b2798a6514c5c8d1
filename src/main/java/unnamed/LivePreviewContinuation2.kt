/*
 * Suspends and returns the LivePreview's isVideoEnabled answer, called with null.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.LivePreview

internal class LivePreviewContinuation2(val p: LivePreview) {
    public suspend fun invoke(): Any? = p.isVideoEnabled(null)
}
