/*
 * Reacts to the referral-code input dialog. A successful apply opens the referral onboarding
 * scheme and then runs the fragment's close callback. Dismissing asks the view model for the apply
 * period, using a localized message.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.R
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.enum_.SchemeReferralEnum
import com.melnevex.garvato.flow.referral.dialogfragment.InputReferralCodeDialogFragment

import unnamed.AppHelpers

class InputReferralCodeListener(
    private val fragment: WidgetHomeTabFragment,
    private val dialog: InputReferralCodeDialogFragment
) : InputReferralCodeDialogFragment.Listener {

    override fun onApplySuccess() {
        val scheme = Scheme()
        scheme.disposable = fragment.disposable
        // The link joins the "garvato:/" prefix with the onboarding path, and the dialog's context
        // is used, so the dialog must still be attached.
        scheme.navigation(
            dialog.requireContext(),
            AppHelpers.concatStrings("garvato:/", SchemeReferralEnum.REFERRAL_ON_BOARDING.path),
            fragment.globalSchemeListener
        )

        // Runs after navigation has been started, and does nothing if the fragment has no callback
        // set.
        fragment.closeReferralCallback?.invoke()
    }

    override fun onDismissed() {
        fragment
            .widgetViewModel
            .fetchReferralApplyPeriodDays(dialog.getString(R.string.enter_referral_code_within_week))
    }

}
