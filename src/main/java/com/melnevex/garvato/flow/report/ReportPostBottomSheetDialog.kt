/*
 * Bottom sheet for reporting one feed post, with the post id and the author's profile passed in
 * through fragment arguments. Its overrides act as hooks for BaseReportBottomSheetDialog: they
 * read the arguments, bind the views, supply the host's bitmap and observe the shared viewModel.
 * Choosing a category records its type on the viewModel. The send button uploads the report image
 * first, and only the upload's finish callback submits the report with the typed reason. Both
 * LiveData streams share one full-screen loading dialog, and confirming the success alert closes
 * the sheet.
 */
package com.melnevex.garvato.flow.report

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ReportFeedPostBottomSheetBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.home.model.FeedUserModel
import com.melnevex.garvato.flow.report.listener.OnReportGetImageBitmapListener
import com.melnevex.garvato.flow.userprofile.adapter.ReportAdapter
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel

@Deprecated(
    message = "Consider using ReportFeedContentBottomSheetDialog instead.",
    replaceWith = ReplaceWith(
        expression = "ReportFeedContentBottomSheetDialog",
        "com.melnevex.garvato.flow.report.ReportFeedContentBottomSheetDialog"
    )
)
class ReportPostBottomSheetDialog : BaseReportBottomSheetDialog() {

    /**
     * The generated bind works on an already inflated view, so this binding depends on the
     * report_feed_post_bottom_sheet layout inflated in onCreateView.
     */
    val binding by viewBinding(ReportFeedPostBottomSheetBinding::bind)

    /**
     * Kept so the category observer can fill the adapter created in bindView; while it is null,
     * the safe call in that observer drops the list.
     */
    var reportAdapter: ReportAdapter? = null

    /**
     * Set in onAttach from the parent fragment or the activity; it stays null when the cast fails,
     * and getImageBitmap then returns null.
     */
    private var imageBitmapListener: OnReportGetImageBitmapListener? = null

    private var feedUserModel: FeedUserModel? = null

    private var postId: String? = null

    var sweetAlertDialog: SweetAlertDialog? = null

    companion object {
        const val KEY_ARG_POST_ID = "key_arg_post"
        const val TAG = "ReportPostBottomSheet"

        @Deprecated(
            message = "Consider using ReportFeedContentBottomSheetDialog instead.",
            replaceWith = ReplaceWith(
                expression =
"""ReportFeedContentBottomSheetDialog.newInstance(postId, feedUserModel?.profileImageUrl, ReportBottomSheetType.POST)""",
                "com.melnevex.garvato.flow.report.ReportFeedContentBottomSheetDialog",
                "com.melnevex.garvato.flow.report.ReportBottomSheetType"
            )
        )
        /**
         * The "user_model" key must match the one read in getArgumentValue. feedUserModel may be
         * null, but postId is later force-unwrapped when the report is submitted.
         */
        fun newInstance(postId: String, feedUserModel: FeedUserModel?): ReportPostBottomSheetDialog {
            val bundle = bundleOf(
                KEY_ARG_POST_ID to postId,
                "user_model" to feedUserModel
            )
            val dialog = ReportPostBottomSheetDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getArgumentValue() {
        arguments?.let {
            // Keys mirror newInstance; with no arguments bundle, both fields stay null.
            feedUserModel = it.getParcelable("user_model")
            postId = it.getString(KEY_ARG_POST_ID)
        }
    }

    override fun getImageBitmap(): Bitmap? {
        // The bitmap comes from the host screen through the listener, not from this sheet's own
        // views.
        return imageBitmapListener?.onReportGetImageBitmapListener()
    }

    override fun reportBottomSheetType(): ReportBottomSheetType {
        return ReportBottomSheetType.POST
    }

    override fun bindView() {
        // feedUserModel may be null, so a null URL can reach the loader together with the
        // no_user_image drawable.
        ImageLoaderHelper.loadWithCircleCrop(
            requireContext(),
            binding.imgUserProfile,
            feedUserModel?.profileImageUrl,
            R.drawable.no_user_image
        )

        binding.txtSendReportUser.setOnClickListener {
            // Sending starts with the image upload; the report itself is submitted only from
            // ReportPostUploadImageListener.onUploadFinish.
            reportPostUploadImage()
        }

        binding.imgCloseReportUser.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Row direction with flex-start justification lays the category items out left to
            // right, wrapping onto new lines as needed.
            layoutManager = FlexboxLayoutManager(context).also {
                it.flexDirection = FlexDirection.ROW
                it.justifyContent = JustifyContent.FLEX_START
            }
            isNestedScrollingEnabled = false
            adapter = ReportAdapter(
                requireContext(),
                ReportCategorySelectListener()
            ).also {
                // Keeping the reference lets the reportCategoryLiveData observer add the
                // categories once they load.
                reportAdapter = it
            }
        }

        binding.reportCheckbox.setOnCheckedChangeListener { _, isChecked ->
        }
    }

    private var loadingDialog: LottieFullScreenLoading? = null

    private fun showLoadingDialog() {
        // Guard so a repeated ResultLoading from either LiveData does not stack a second overlay
        // on the first.
        if (loadingDialog?.isVisible == true) return
        loadingDialog = LottieFullScreenLoading.newInstance(false).also { it.show(childFragmentManager, "report_loading") }
    }

    private fun hideLoadingDialog() {
        // dismissAllowingStateLoss lets the overlay close even if a result arrives after state is
        // saved. Clearing the field lets the next load create a fresh overlay.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun attachObserve() {
        observe(viewModel.reportCategoryLiveData) { resource ->
            when (resource) {
                is ResultLoading -> showLoadingDialog()
                is ResultSuccess -> {
                    // A null item list leaves the adapter unchanged, but the loading overlay is
                    // still hidden.
                    resource.item?.let { list -> reportAdapter?.addReportList(list) }
                    hideLoadingDialog()
                }
                is ResultFailed -> {
                    hideLoadingDialog()
                    DialogHelper.showErrorDialog(requireContext(), resource.failed, null)
                }
            }
        }

        observe(viewModel.reportContentLiveData) { resource ->
            when (resource) {
                is ResultLoading -> showLoadingDialog()

                is ResultSuccess -> {
                    hideLoadingDialog()
                    // Confirming the success alert dismisses both the alert and this sheet. A
                    // failure only shows an error, so the sheet stays open.
                    DialogHelper.showSuccessDialog(
                        requireContext(),
                        getString(R.string.report_success),
                        SweetAlertDialog.OnSweetClickListener { p0 ->
                            p0.dismiss()
                            dismiss()
                        })
                }
                is ResultFailed -> {
                    hideLoadingDialog()
                    DialogHelper.showErrorDialog(requireContext(), resource.failed, null)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dialog that is not a BottomSheetDialog is returned untouched.
        if (dialog !is BottomSheetDialog)
            return dialog
        // Opens fully expanded instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent_NotFloating
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.report_feed_post_bottom_sheet, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent fragment that implements the interface takes priority; otherwise the
            // activity is cast. A failing cast is only printed, which leaves the listener null.
            imageBitmapListener = parentFragment as? OnReportGetImageBitmapListener ?: activity as
                    OnReportGetImageBitmapListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    fun reportPostUploadImage() {
        uploadReportImage(ReportPostUploadImageListener())
    }

    inner class ReportPostUploadImageListener : UploadFileListener {
        override fun onUploadFinish(fileModel: FileModel) {
            // postId!! throws when the arguments held no post id. The reason is read only when the
            // upload finishes, so edits made during the upload are included.
            viewModel.submitPostReport(
                postId!!, binding.edtReportReason.text.toString(),
                fileModel
            )
        }

        override fun onUploadFail(t: Throwable) {
            // A failed upload shows the error and never calls submitPostReport.
            DialogHelper.showErrorDialog(requireContext(), t, null)
        }
    }

    private inner class ReportCategorySelectListener : ReportAdapter.ReportAdapterListener {
        override fun onReportClick(reportData: ReportCategoryModel) {
            // The chosen type is stored on the viewModel because submitPostReport receives only
            // the post id, the reason and the file.
            binding.reportCheckbox.isEnabled = true
            viewModel.setReportTypeSelected(reportData.type)
        }

    }

}
