/*
 * Dialog fragment whose content is an inflated FragmentUserLvDialogBinding view, handed to
 * BaseDialogFragmentV2 through getViewBinding, with 0.8 returned from getScaleFactorWidth. A touch
 * outside the dialog cancels it, and init has nothing to set up.
 */
package com.melnevex.garvato.flow.userprofile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melnevex.garvato.databinding.FragmentUserLvDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class UserLvDialogFragment : BaseDialogFragmentV2() {


    companion object {
        fun newInstance(): UserLvDialogFragment {
            val args = Bundle()
            val fragment = UserLvDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Created without synchronization, so first access must come from a single thread, here the
     * one calling getViewBinding.
     */
    @Suppress("ExtractKtxLambda")
    val bindingLazy: Lazy<FragmentUserLvDialogBinding> = lazy(LazyThreadSafetyMode.NONE) {
        FragmentUserLvDialogBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): View = bindingLazy.value.root

    override fun getScaleFactorWidth(): Double {
        return 0.8
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe call skips this when no dialog exists yet.
        dialog?.setCanceledOnTouchOutside(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun init() {

    }
}
