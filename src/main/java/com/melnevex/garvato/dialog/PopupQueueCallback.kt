/*
 * Callback for a popup queue; both methods have empty defaults, so implementers override only what
 * they need.
 */
package com.melnevex.garvato.dialog

interface PopupQueueCallback {
    fun onAllPopupComplete() {}
    fun onStopLoopPopup() {}
}
