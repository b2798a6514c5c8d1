/*
 * One listener class serves several dialog rows: kinds 0 to 2 forward a menu item to the dialog's
 * listener, and any other kind dismisses the dialog.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.article.dialog.ArticleMenuBottomSheetDialog

/** [kind] 0 shares, 1 reports, 2 blocks the user; any other value dismisses the dialog. */
internal class MenuItemClickListener(
    private val dialog: ArticleMenuBottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // With no listener set, the click does nothing and the dialog stays open.
            0 -> dialog.onMenuItemClickListener?.onMenuItemClick(ArticleMenuBottomSheetDialog.MenuItem.SHARE_ARTICLE)
            1 -> dialog.onMenuItemClickListener?.onMenuItemClick(ArticleMenuBottomSheetDialog.MenuItem.REPORT_ARTICLE)
            2 -> dialog.onMenuItemClickListener?.onMenuItemClick(ArticleMenuBottomSheetDialog.MenuItem.BLOCK_USER)
            else -> dialog.dismiss()
        }
    }
}
