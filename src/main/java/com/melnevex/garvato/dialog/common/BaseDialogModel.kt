/*
 * Holds mutable display settings for dialog models, defaulting to no image, no close button, empty
 * title and message, MEDIUM button priority and a cancelable dialog.
 */
package com.melnevex.garvato.dialog.common

open class BaseDialogModel {

    var imageResId: Int? = null
    var showCloseButton: Boolean = false
    var title: String = ""
    var message: String = ""
    var priorityButton: PriorityThemeButtonDialog = PriorityThemeButtonDialog.MEDIUM
    var isCancelable: Boolean = true

}
