// CallbackDispatcher2 kind 22: another version of AskQuestionActivity (handleDialogConfirm); nothing builds this kind, so it stays out of the build.

package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity

fun CallbackDispatcher2.onClickOtherVersions(dialog: SweetAlertDialog) {
    when (kind) {
        22 -> {
          val (askQuestionActivity, alertDialog) =
              target as AskQuestionActivity to argument as SweetAlertDialog
          askQuestionActivity.handleDialogConfirm()
          alertDialog.dismiss()
        }
    }
}
