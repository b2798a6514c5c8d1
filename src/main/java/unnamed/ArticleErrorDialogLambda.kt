package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.article.ArticleDetailActivity

/**
 * The confirm button of the error dialog shown when the article ([kind] 2) or its summary
 * ([kind] 3) fails to load: with nothing to show, it closes the dialog and leaves the screen.
 */
class ArticleErrorDialogLambda(private val activity: ArticleDetailActivity, private val kind: Int) :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        dialog.dismiss()
        activity.finish()
    }
}
