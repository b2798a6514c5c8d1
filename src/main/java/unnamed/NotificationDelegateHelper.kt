package unnamed

import android.widget.PopupWindow

/**
 * Window set-up for PopupNotification's top popup, which slides in from behind the status bar:
 * the window may extend past the screen's decor (no clipping).
 */
object NotificationDelegateHelper {
    fun configurePopupWindow(window: PopupWindow) {
        window.isClippingEnabled = false
    }
}
