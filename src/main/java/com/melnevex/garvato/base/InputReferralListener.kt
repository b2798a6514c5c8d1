package com.melnevex.garvato.base

import com.melnevex.garvato.enum_.SchemeReferralEnum
import com.melnevex.garvato.flow.referral.dialogfragment.InputReferralCodeDialogFragment

class InputReferralListener(private val fragment: InputReferralCodeDialogFragment) : InputReferralCodeDialogFragment.Listener {

    override fun onDismissed() {}

    override fun onApplySuccess() {
        // requireContext throws if the fragment is no longer attached.
        val context = fragment.requireContext()
        // The path is appended straight after "garvato:/", so any further slash must come from the
        // path.
        Scheme().navigation(
            context,
            "garvato:/" + SchemeReferralEnum.REFERRAL.path,
            null
        )
    }
}
