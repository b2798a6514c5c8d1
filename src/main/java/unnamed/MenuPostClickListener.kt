/*
 * Click handler for the create-post menu sheet. Every index closes the dialog, and every index
 * except 0 then reports a menu type to the listener, if one is set.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostBottomSheetDialog
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostBottomSheetDialog.MenuType

/**
 * index picks the menu type: 1 post, 2 media picker, 3 live, 4 service, 0 none, and any other
 * value article.
 */
class MenuPostClickListener(private val dialog : MenuPostBottomSheetDialog, private val index : Int) : View.OnClickListener {
        override fun onClick(view : View?) {
            when (index) {
                1 -> {
                    // The dialog is dismissed before the listener is called; when the listener is
                    // null, the sheet still closes.
                    dialog.dismiss()
                    dialog.listener?.onSelectedMenuCreatePost(MenuType.POST)
                }
                2 -> {
                    dialog.dismiss()
                    dialog.listener?.onSelectedMenuCreatePost(MenuType.MEDIA_PICKER)
                }
                3 -> {
                    dialog.dismiss()
                    dialog.listener?.onSelectedMenuCreatePost(MenuType.LIVE)
                }
                4 -> {
                    dialog.dismiss()
                    dialog.listener?.onSelectedMenuCreatePost(MenuType.SERVICE)
                }
                0 -> {
                    dialog.dismiss()
                }
                else -> {
                    // Any index outside 0 to 4, such as 5 or -1, falls through to ARTICLE.
                    dialog.dismiss()
                    dialog.listener?.onSelectedMenuCreatePost(MenuType.ARTICLE)
                }
            }
        }
    }
