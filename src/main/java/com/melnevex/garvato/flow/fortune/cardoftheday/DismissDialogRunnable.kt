/*
 * Runnable that dismisses the fragment's dialog, if one exists, when run.
 */
package com.melnevex.garvato.flow.fortune.cardoftheday

class DismissDialogRunnable constructor(private val fragment: CardOfTheDayDialogFragment) :
    Runnable {
    override fun run() {
        fragment.dialog?.dismiss()
    }
}
