// Copy of Facebook SDK internals (DialogCancelListener3 kind 0, WebDialog cancel; no app code builds it),
// moved out of DialogCancelListener3.kt and kept out of the build.
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.facebook.internal.WebDialog
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.flow.horoscope.listener.ConfirmZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener

fun DialogCancelListener3.onCancelLibraryKind(dialog: android.content.DialogInterface) {
        when (kind) {
            0 -> (target as com.facebook.internal.WebDialog).cancel()
        }
}
