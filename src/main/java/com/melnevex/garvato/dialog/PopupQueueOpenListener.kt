/*
 * Listener for opening a referral dialog, given an optional tag and a lambda for when it closes.
 */
package com.melnevex.garvato.dialog

import com.melnevex.garvato.services.model.enums.PopUpPageTag

interface PopupQueueOpenListener {
    fun onOpenReferralDialog(tag: PopUpPageTag?, onCloseReferralDialog: () -> Unit)
}
