/*
 * Bottom sheet that lets the user pick a service status: active, vacation, or inactive when a
 * stored config flag allows it. Each button reports its choice to a Listener and then dismisses
 * the sheet. The Listener is looked up first on the parent fragment and otherwise on the host
 * activity. The dialog uses a transparent bottom-sheet style, the layout is inflated in
 * onCreateView, and the buttons are wired in onViewCreated.
 */
package com.melnevex.garvato.flow.userprofile.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutUserVacationSettingBottomSheetBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.utils.SharedPrefUtils

class UserVacationSettingBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(LayoutUserVacationSettingBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_user_vacation_setting_bottom_sheet, container, false)
    }

    override fun onDestroy() {
        // The sheet is dismissed only while state is not yet saved, because calling dismiss after
        // state has been saved throws an IllegalStateException.
        if (!isStateSaved) dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnReadyToServe.setOnClickListener {
                // The listener is looked up on every tap rather than cached. If none is found, the
                // report is skipped but the sheet still dismisses.
                findListener()?.onVacationStatusSelected(UserStatus.ACTIVE)
                dismiss()
            }

            btnVacationNow.setOnClickListener {
                findListener()?.onVacationStatusSelected(UserStatus.VACATION)
                dismiss()
            }

            btnInactive.setOnClickListener {
                findListener()?.onVacationStatusSelected(UserStatus.INACTIVE)
                dismiss()
            }

            // The flag is read each time the view is created, so a changed value takes effect the
            // next time the sheet opens.
            val isConfigEnableInactiveStatus =
                SharedPrefUtils.getConfigEnableUserStopServiceStatus(requireContext())
            btnInactive.visibility = if (isConfigEnableInactiveStatus) View.VISIBLE else View.GONE
        }
    }

    interface Listener {
        fun onVacationStatusSelected(userStatus: UserStatus)
    }

    fun findListener(): Listener? {
        return try {
            if (parentFragment != null) {
                // If the parent fragment does not implement Listener, the cast throws
                // ClassCastException, which is caught below and returns null. The activity is not
                // tried in that case.
                parentFragment as Listener
            } else {
                activity as Listener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        const val TAG = "UserVacationSettingBottomSheetFragment"
    }
}
