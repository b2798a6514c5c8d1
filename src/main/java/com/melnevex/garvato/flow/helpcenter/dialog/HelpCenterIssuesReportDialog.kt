/*
 * Collects a written issue report with attached evidence images, submits it through
 * HelpCenterIssuesReportViewModel and reacts to the submission state it emits. While the state is
 * Loading, the content is hidden behind a blocking progress dialog. On Update, a follow-up simple
 * dialog is shown. On Error, an error dialog is shown whose confirmation dismisses this dialog. A
 * photo picker passed to setPhotoPicker only takes effect if it is set before the fragment
 * attaches and before init runs, because both read the field just once.
 */
package com.melnevex.garvato.flow.helpcenter.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.databinding.DialogHelpCenterIssuesReportBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterIssuesReportViewModel
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.enums.MediaType

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

class HelpCenterIssuesReportDialog : BaseDialogFragmentV2() {
    companion object {
        const val TAG = "HelpCenterIssuersReportDialog"

        /**
         * Only checks whether a fragment with the tag is in the manager; whether it is visible or
         * resumed is not checked.
         */
        fun isShowing(fragmentManager: FragmentManager, tag: String = TAG): Boolean {
            val dialog = fragmentManager.findFragmentByTag(tag)
            return dialog != null
        }

        fun newInstance(): HelpCenterIssuesReportDialog {
            return HelpCenterIssuesReportDialog()
        }
    }

    private val bindingDelegate = DialogFragmentViewBindingDelegate(DialogHelpCenterIssuesReportBinding::class)
    val binding by bindingDelegate

    private var progressDialog: SweetAlertDialog? = null

    val viewModel: HelpCenterIssuesReportViewModel by viewModel()

    private var photoPicker: PhotoPickerCompat? = null

    /**
     * The same list instance is handed to the adapter, and it is copied with toList when the
     * report is submitted.
     */
    val attachedImages = ArrayList<Media>()
    private lateinit var attachedImagesAdapter: AttachedImagesHorizontalAdapter

    override fun getScaleFactorWidth(): Double = 1.0

    override fun getViewBinding(): View {
        return binding.root
    }

    override fun init() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        attachedImagesAdapter = AttachedImagesHorizontalAdapter(requireContext(), attachedImages, false).apply {
            setEnableDeleteIcon()
            setAttachedImagesListener(object : AttachedImagesHorizontalAdapter.AttachedImagesListener {
                override fun onImageAttachedFilePath(filepath: String?, positionInList: Int) {
                }

                override fun onImageAttachedDeleted(filepath: String, positionDelete: Int) {
                }

                override fun onImagesUpdate(count: Int, max: Int) {
                    binding.tvEvidencesTitle.text = getString(R.string.help_center_issues_report_dialog_evidence_count, count, max)
                }
            })
            // Only a picker set through setPhotoPicker before init runs reaches the adapter; a
            // later call changes the field only. (The dialog's field: the adapter has a
            // photoPicker of its own.)
            this@HelpCenterIssuesReportDialog.photoPicker?.let {
                setPhotoPicker(it)
            }
        }.also { adapter ->
            binding.rvEvidences.adapter = adapter
        }
        // Starts the counter at 0 of 5 before the adapter reports any update through
        // onImagesUpdate.
        binding.tvEvidencesTitle.text = getString(R.string.help_center_issues_report_dialog_evidence_count, 0, 5)

        binding.edtDetails.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only when the text holds at least one non-whitespace
                // character.
                binding.btnSubmit.isEnabled = !s?.toString().isNullOrBlank()
            }
        })
        // Starts disabled because afterTextChanged fires only on an edit, and the field begins
        // empty.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.setOnClickListener {
            viewModel.submitIssuesReport(binding.edtDetails.text.toString(), attachedImages.toList())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers the dialog with the picker only if setPhotoPicker was called before
        // attachment; a picker set later is never registered.
        photoPicker?.registerFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection begins in onCreate and runs for the fragment's lifetime, so states can arrive
        // while there is no context, which onIssuesReportStateChange guards against.
        lifecycleScope.launch {
            viewModel.issuesReportState.collect { onIssuesReportStateChange(it) }
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    fun setPhotoPicker(photoPicker: PhotoPickerCompat) {
        this.photoPicker = photoPicker
    }

    fun show(fragmentManager: FragmentManager) {
        if (isShowing(fragmentManager)) return
        show(fragmentManager, TAG)
    }

    fun onIssuesReportStateChange(state: UiState<*>) {
        if (context == null) return
        when (state) {
            is UiState.Loading -> {
                // The content is hidden rather than dismissed, so the dialog stays in the fragment
                // manager while the request runs.
                binding.root.visibility = View.INVISIBLE
                // This guard stops repeated Loading states from stacking a second progress dialog.
                if (progressDialog == null) {
                    context?.let {
                        // 5 is the progress dialog type
                        val dialog = SweetAlertDialog(it, 5)
                        dialog.progressHelper.setBarColor(ContextCompat.getColor(it, R.color.green_loading_progress_color))
                        dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        dialog.setCancelable(false)
                        progressDialog = dialog
                        dialog.show()
                    }
                }
            }

            is UiState.Update -> {
                // The progress dialog is closed and cleared before the result dialog appears, so a
                // later Loading state creates a fresh one.
                progressDialog?.let {
                    it.dismiss()
                    progressDialog = null
                }
                // Two HelpCenterDialogLambda instances bound to this dialog, told apart by the
                // numbers 0 and 1, serve as the simple dialog's callbacks.
                showSimpleDialog(HelpCenterDialogLambda(this, 0), HelpCenterDialogLambda(this, 1))
            }

            is UiState.Initial -> {}

            is UiState.Error -> {
                progressDialog?.let {
                    it.dismiss()
                    progressDialog = null
                }
                // The error dialog is shown only while the fragment is added and resumed;
                // otherwise the error just closes the progress dialog.
                if (!isDetached && isAdded && isResumed) {
                    context?.let {
                        DialogHelper.showErrorDialog(it, state.error) {
                            // The state-loss variant is used because the callback can run after
                            // the fragment's state has been saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }
}
