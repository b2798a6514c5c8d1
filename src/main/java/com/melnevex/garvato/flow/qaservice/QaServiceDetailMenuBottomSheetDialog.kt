/*
 * Shows a bottom-sheet menu for one service, with share, report and block-owner entries and a
 * cancel entry. Build it with create() so the ServicesModel travels in the arguments bundle,
 * attach a listener with setOnMenuItemSelectedListener, then call show(manager). onViewCreated
 * reads the model back and hides the report and block rows when the active user owns the service.
 * The listener receives the dialog and one of the MENU_ constants. It is kept only in a field, so
 * a recreated dialog has no listener until one is set again.
 */
package com.melnevex.garvato.flow.qaservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetQaServiceDetailMenuBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

class QaServiceDetailMenuBottomSheetDialog : BottomSheetDialogFragment() {

    private var serviceModel: ServicesModel? = null

    private var menuItemListener: OnMenuItemSelectedListener? = null

    private val binding by DialogFragmentViewBindingDelegate(BottomSheetQaServiceDetailMenuBinding::class, true)

    companion object {
        const val ARG_SERVICE_MODEL = "service_model"

        fun create(serviceModel: ServicesModel): QaServiceDetailMenuBottomSheetDialog {
            return QaServiceDetailMenuBottomSheetDialog().apply {
                arguments = bundleOf(ARG_SERVICE_MODEL to serviceModel)
            }
        }

        const val MENU_SHARE_SERVICE = 1
        const val MENU_REPORT_SERVICE = 2
        const val MENU_BLOCK_USER = 3

        const val TAG = "QaServiceDetailBSD"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_qa_service_detail_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, serviceModel stays null, so the ownership check below compares the
        // user id with null and leaves both rows visible unless that id is also null.
        arguments?.let { bundle ->
            serviceModel = bundle.getParcelable(ARG_SERVICE_MODEL)
        }

        // Report and block options are hidden on the user's own service
        GarvaToApplication.getActiveUser().user?.let { currentUser ->
            val isMyService = currentUser.userId == serviceModel?.user?.userId
            binding.groupReportService.visibility = if (isMyService) View.GONE else View.VISIBLE
            binding.groupBlockUser.visibility = if (isMyService) View.GONE else View.VISIBLE
        }

        binding.txtShareService.setOnClickListener {
            // Item taps do not dismiss the sheet; the listener gets the dialog so it can call
            // dismiss itself, and only Cancel closes it here.
            menuItemListener?.onMenuItemSelected(this, MENU_SHARE_SERVICE)
        }
        binding.txtReportService.setOnClickListener {
            menuItemListener?.onMenuItemSelected(this, MENU_REPORT_SERVICE)
        }
        binding.txtBlockUser.setOnClickListener {
            menuItemListener?.onMenuItemSelected(this, MENU_BLOCK_USER)
        }
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setOnMenuItemSelectedListener(listener: OnMenuItemSelectedListener?) {
        menuItemListener = listener
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent
    }

    interface OnMenuItemSelectedListener {
        fun onMenuItemSelected(dialog: QaServiceDetailMenuBottomSheetDialog, menuItem: Int)
    }

}
