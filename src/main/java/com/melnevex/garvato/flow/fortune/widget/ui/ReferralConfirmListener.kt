/*
 * Reacts to the referral confirmation dialog the same way InputReferralCodeListener reacts to the
 * input dialog. Success navigates to referral onboarding and closes the referral flow, while
 * cancelling asks the view model for the apply period with a localized message.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.R
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.enum_.SchemeReferralEnum
import com.melnevex.garvato.flow.referral.dialogfragment.ReferralConfirmDialog

import unnamed.AppHelpers

class ReferralConfirmListener(
    private val dialog: ReferralConfirmDialog,
    private val fragment: WidgetHomeTabFragment
) : ReferralConfirmDialog.Listener {

    override fun onApplySuccess() {
        val scheme = Scheme()
        scheme.disposable = fragment.disposable
        // Uses the dialog's context, so this must run while the dialog is attached; a detached
        // dialog makes requireContext throw.
        scheme.navigation(
            dialog.requireContext(),
            AppHelpers.concatStrings("garvato:/", SchemeReferralEnum.REFERRAL_ON_BOARDING.path),
            fragment.globalSchemeListener
        )

        fragment.closeReferralCallback?.invoke()
    }

    /**
     * Cancelling does not navigate; it only triggers the fetch.
     */
    override fun onCancel() {
        fragment
            .widgetViewModel
            .fetchReferralApplyPeriodDays(dialog.getString(R.string.enter_referral_code_within_week))
    }

}
