/*
 * Pushes a value into the upload dialog, either its title or its progress bar, depending on kind.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.dialog.UploadVideoProgressDialogFragment

class UploadProgressUpdater(
    private val fragment: UploadVideoProgressDialogFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // The value must be a String for kind 0 and a Number otherwise, and 42.9 sets the progress
        // to 42.
        when (kind) {
            0 -> fragment.binding.titleTextView.text = value as String
            else -> fragment.binding.progressBar.progress = (value as Number).toInt()
        }
    }
}
