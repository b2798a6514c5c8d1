/*
 * Returns a reference bound to this dialog's invalidateDividers extension, which takes two Boolean
 * flags.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.invalidateDividers

fun invalidateDividersReference(dialog: MaterialDialog): (Boolean, Boolean) -> Unit =
    dialog::invalidateDividers
