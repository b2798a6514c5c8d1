/*
 * Two button priority levels; BaseDialogModel defaults to MEDIUM.
 */
package com.melnevex.garvato.dialog.common

enum class PriorityThemeButtonDialog {
    HIGH,
    MEDIUM
}
