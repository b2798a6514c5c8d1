/*
 * Shows a bottom sheet that lets a signed-in, email-verified user report a post, comment, user,
 * service or article. Companion `create` factories put the report type's ordinal and the target
 * data into the arguments, `getArgumentValue` reads them back, and `bindView` builds the labels,
 * category chips and avatar for that type. Picking a category enables the terms checkbox, checking
 * it enables submit, and `submitReport` uploads an image before sending the type-specific report
 * through the view model. The result arrives through `attachObserve`, which clears the loading
 * state and the `isSubmitting` guard, then dismisses or hands off to `reportFinishedListener`.
 */
package com.melnevex.garvato.flow.report

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetReportUserBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showSimpleDialog
import androidx.fragment.app.Fragment
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.report.listener.OnReportGetImageBitmapListener
import com.melnevex.garvato.flow.userprofile.adapter.ReportAdapter
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.UserGuestUtils
import java.util.concurrent.atomic.AtomicBoolean

class ReportUserBottomSheetDialog : BaseReportBottomSheetDialog() {

    /**
     * Ordinal of ReportBottomSheetType read from ARG_TYPE; it selects labels, which argument
     * fields are filled and which submit call runs.
     */
    private var reportTypeIndex: Int = 0
    /**
     * Filled only when the type is POST; for POST sheets made from a content id it stays null and
     * articleId is used instead.
     */
    private var post: FeedModel? = null
    private var comment: Comment? = null
    private var articleId: String? = null
    /**
     * Target of user-level reports; stays 0 when the factory did not supply ARG_USER_ID.
     */
    private var userId: Int = 0

    private var profileImageUrl: String? = null

    var categoryAdapter: ReportAdapter? = null
    private var getBitmapListener: OnReportGetImageBitmapListener? = null
    var reportFinishedListener: OnReportFinishedListener? = null
    var cancelListener: OnCancelListener? = null
    var sweetAlertDialog: SweetAlertDialog? = null

    /**
     * Blocks a second submit while an upload or report request is in flight; it is cleared on
     * upload failure or when a report result arrives.
     */
    private val isSubmitting = AtomicBoolean(false)
    val isLoading = AtomicBoolean(false)
    val binding by DialogFragmentViewBindingDelegate(BottomSheetReportUserBinding::class, true)

    override fun bindView() {
        // The sheet stays hidden until the user check passes, so a guest or unverified user never
        // sees the form before it is dismissed.
        binding.root.invisible()

        val isValidUser = when {
            UserGuestUtils.isUserGuest() -> {
                UserGuestUtils.showDialogUserGuest(requireActivity())
                false
            }
            else -> {
                // Guests are rejected first; only non-guests reach the email check, whose Boolean
                // result decides whether the sheet stays open.
                VerifyEmailController(requireContext(), null).checkIsEmailVerify(
                    true,
                    FeatureVerifyEmailType.ReportUser
                )
            }
        }

        if (!isValidUser) {
            dismiss()
            return
        }

        binding.root.visible()

        //region Bind copywriting
        val reportLabel: String
        val reasonLabel: String
        val placeHolder: String
        // Each type gets its own title, reason label and hint; the `when` has no else, so a new
        // enum constant would need a branch here.
        when (reportBottomSheetType()) {
            ReportBottomSheetType.POST -> {
                reportLabel = getString(R.string.report_post)
                reasonLabel = getString(R.string.report_post_reason)
                placeHolder = getString(R.string.report_post_comment)
            }

            ReportBottomSheetType.COMMENT -> {
                reportLabel = getString(R.string.comment_report_title)
                reasonLabel = getString(R.string.comment_report_reason_label)
                placeHolder = getString(R.string.comment_report_reason_hint)
            }

            ReportBottomSheetType.USER -> {
                reportLabel = getString(R.string.report_user)
                reasonLabel = getString(R.string.report_user_reason)
                placeHolder = getString(R.string.report_user_hint)
            }

            ReportBottomSheetType.SERVICE -> {
                reportLabel = getString(R.string.qa_service_detail_report_dialog_title)
                reasonLabel = getString(R.string.qa_service_detail_report_dialog_reason)
                placeHolder = getString(R.string.qa_service_detail_report_dialog_reason_hint)
            }

            ReportBottomSheetType.ARTICLE -> {
                reportLabel = getString(R.string.article_report_article)
                reasonLabel = getString(R.string.article_report_article_reason)
                placeHolder = getString(R.string.article_report_article_reason_hint)
            }
        }

        binding.txtReportLabel.text = reportLabel
        binding.txtReasonLabel.text = reasonLabel
        binding.edtReportDetail.hint = placeHolder

        binding.recyclerViewCategories.apply {
            setHasFixedSize(true)
            // The flexbox manager wraps category chips left to right onto as many rows as needed.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            isNestedScrollingEnabled = false

            categoryAdapter = ReportAdapter(
                requireContext(),
                object : ReportAdapter.ReportAdapterListener {
                    override fun onReportClick(reportData: ReportCategoryModel) {
                        // Enables the terms checkbox and stores the chosen type on the view model,
                        // which the submit calls then use; nothing in this file disables the
                        // checkbox again.
                        binding.checkboxAcceptTerm.isEnabled = true
                        viewModel.reportTypeSelected = reportData.type
                    }
                }
            ).apply {
                // Stable ids are turned on before the adapter is attached to the RecyclerView.
                setHasStableIds(true)
                adapter = this
            }
        }

        // Avatar source in order: the post author's image, then the comment author's, then the URL
        // from the arguments; if all are null, the no_user_image drawable is passed as the
        // fallback.
        val imageUrl = post?.user?.profileImageUrl ?: comment?.user?.profileImageUrl ?: profileImageUrl
        ImageLoaderHelper.loadWithCircleCrop(
            requireContext(),
            binding.imvProfileImage,
            imageUrl,
            R.drawable.no_user_image
        )

        // Submit follows the checkbox, so unchecking the terms disables the button again.
        binding.checkboxAcceptTerm.setOnCheckedChangeListener { _, isChecked ->
            binding.btnSubmit.isEnabled = isChecked
        }

        binding.btnSubmit.setOnClickListener {
            submitReport()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun reportBottomSheetType(): ReportBottomSheetType {
        // Indexes the enum by the stored ordinal, so an ARG_TYPE outside the enum's range throws
        // here; a missing ARG_TYPE falls back to 0, the first constant.
        return ReportBottomSheetType.values()[reportTypeIndex]
    }

    override fun getArgumentValue() {
        val bundle = requireArguments()
        reportTypeIndex = bundle.getInt(ARG_TYPE, 0)

        // Only POST and COMMENT carry a parcelable; the other types rely on ARG_USER_ID,
        // ARG_CONTENT_ID and the profile URL read below.
        when (reportTypeIndex) {
            ReportBottomSheetType.POST.ordinal -> {
                post = bundle.getParcelable(ARG_CONTENT)
            }

            ReportBottomSheetType.COMMENT.ordinal -> {
                comment = bundle.getParcelable(ARG_CONTENT)
            }
        }

        articleId = bundle.getString(ARG_CONTENT_ID)
        userId = bundle.getInt(ARG_USER_ID, 0)
        profileImageUrl = bundle.getString(ARG_PROFILE_IMAGE_URL, null)
    }

    override fun getImageBitmap(): Bitmap? {
        return getBitmapListener?.onReportGetImageBitmapListener()
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
        // While loading, the action buttons are hidden and the dialog cannot be cancelled by back
        // or an outside tap.
        binding.groupActions.visibility = if (isLoading) View.GONE else View.VISIBLE
        requireDialog().setCancelable(!isLoading)
        // The loader lookup and animation are deferred to a posted runnable; the view may be
        // missing, and a drawable that is not Animatable gives null, so both cases do nothing.
        binding.root.post {
            val icLoadingBeetle =
                binding.root.findViewById<AppCompatImageView?>(R.id.icLoadingBeetle)
            val loadingAnimation = icLoadingBeetle?.drawable as? Animatable
            if (isLoading) {
                loadingAnimation?.start()
            } else {
                loadingAnimation?.stop()
            }
        }
    }

    override fun attachObserve() {
        observe(viewModel.reportCategoryLiveData) { result ->
            if (result is ResultSuccess) {
                // A successful category load also makes the root visible, and the new categories
                // are added to the adapter.
                binding.root.visible()
                result.item?.let { categoryAdapter?.addReportList(it) }
            }
        }

        observe(viewModel.reportContentLiveData) { result ->
            setLoading(false)
            isSubmitting.set(false)
            if (result is ResultSuccess) {
                // A finish listener takes over entirely; in that branch this code neither
                // dismisses nor shows the service confirmation.
                if (this.reportFinishedListener != null) {
                    this.reportFinishedListener?.onReportFinish()
                } else {
                    when (reportBottomSheetType()) {
                        // Service reports first show a confirmation and dismiss only when the user
                        // acknowledges it; every other type dismisses at once.
                        ReportBottomSheetType.SERVICE -> showHoroReportDialog(requireContext()) {
                            dismiss()
                        }

                        else -> dismiss()
                    }
                }
            } else {
                // Any result that is not ResultSuccess is handled as ResultFailed and its failure
                // is shown in an error dialog.
                DialogHelper.showErrorDialog(
                    requireContext(),
                    (result as ResultFailed).failed,
                    null
                )
            }
        }
    }

    override fun getLayoutView(): View = binding.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // DialogFragment calls onCancel only for a cancel such as back or an outside tap, not for
        // dismiss(), so the close button and a successful report do not notify cancelListener.
        cancelListener?.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                // Below API 30 the sheet relies on ADJUST_RESIZE and watches layout changes to
                // detect the keyboard; from API 30 it reads IME insets directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                    // The sheet opens fully expanded so the form is not half hidden behind the
                    // peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    var isOpenKeyboard = false

                    window?.apply {
                        setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

                        // Re-layout the sheet whenever the keyboard opens or closes
                        decorView.viewTreeObserver.addOnGlobalLayoutListener {
                            val visibleFrame = Rect()
                            decorView.getWindowVisibleDisplayFrame(visibleFrame)
                            // The keyboard counts as open when the visible frame ends above the
                            // decor bottom, for example decor height 2000 and visible bottom 1200
                            // means open.
                            val keyboardOpened = decorView.height > visibleFrame.bottom
                            // Relayout is requested only when the open or closed state flips;
                            // requestLayout causes another global layout pass, and the flag keeps
                            // that pass from requesting again.
                            if (keyboardOpened != isOpenKeyboard) {
                                isOpenKeyboard = keyboardOpened
                                binding.root.requestLayout()
                            }
                        }
                    }
                } else {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    window?.apply {
                        // Turning off decor fitting makes the window draw edge to edge, so system
                        // bars and the keyboard no longer shrink the content by themselves.
                        WindowCompat.setDecorFitsSystemWindows(this, false)
                        // Content draws behind the system bars, so keep it above the keyboard by hand
                        ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                            // Bottom padding follows the IME inset, e.g. 0 when the keyboard is
                            // closed and its height in pixels when open, so the form sits right
                            // above it.
                            binding.root.setPadding(0, 0, 0, imeInsets.bottom)
                            // The insets are returned as they are, so child views still receive
                            // them.
                            insets
                        }
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent_NotFloating
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_report_user, container, false)
    }

    fun submitReport() {
        // getAndSet checks and sets the flag in one step, so rapid double taps send only one
        // report.
        if (isSubmitting.getAndSet(true)) {
            AdLog.d(TAG, "Already submitting report")
            return
        }

        // The report is sent only after the image upload finishes, and it includes the uploaded
        // file model.
        uploadReportImage(object : UploadFileListener {
            override fun onUploadFinish(fileModel: FileModel) {
                val reportDetail = binding.edtReportDetail.text.toString()

                when (reportBottomSheetType()) {
                    ReportBottomSheetType.POST -> {
                        if (post != null) {
                            // A POST sheet built from a FeedModel reports that object; one built
                            // from a content id reports by that id, which must then be present.
                            viewModel.submitPostReport(post!!, reportDetail, fileModel)
                        } else {
                            viewModel.submitPostReport(articleId!!, reportDetail, fileModel)
                        }
                    }

                    ReportBottomSheetType.COMMENT -> {
                        // A COMMENT report is sent only when a Comment was passed in.
                        if (comment != null) {
                            viewModel.submitCommentReport(comment!!, reportDetail, fileModel)
                        }
                    }

                    else -> {
                        // SERVICE, USER and ARTICLE are all reported by userId, which the
                        // factories for those types fill from the service user, the article
                        // creator or the caller.
                        viewModel.submitUserReport(userId, reportDetail, fileModel)
                    }
                }
            }

            override fun onUploadFail(t: Throwable) {
                // Only the guard is reset on upload failure; the error dialog's callback does
                // nothing, so the sheet stays open for another try.
                isSubmitting.set(false)
                DialogHelper.showErrorDialog(
                    requireContext(),
                    t
                ) { }
            }
        })
    }

    fun setOnGetBitmapListener(listener: OnReportGetImageBitmapListener) {
        getBitmapListener = listener
    }

    fun setOnReportFinishedListener(listener: OnReportFinishedListener) {
        reportFinishedListener = listener
    }

    fun setOnCancelListener(listener: OnCancelListener) {
        cancelListener = listener
    }

    fun show(manager: FragmentManager) {
        // Uses TAG as the fragment tag, the same tag used for logging.
        show(manager, TAG)
    }

    interface OnReportFinishedListener {
        fun onReportFinish()
    }

    interface OnCancelListener {
        fun onCancel()
    }

    companion object {

        /**
         * Fragment tag for show(manager) and the log tag in submitReport.
         */
        const val TAG = "ReportFeedContentBSD"

        const val ARG_TYPE = "arg_type"
        const val ARG_CONTENT = "arg_content"
        const val ARG_CONTENT_ID = "arg_content_id"
        const val ARG_USER_ID = "arg_user_id"
        const val ARG_PROFILE_IMAGE_URL = "arg_profile_image_url"

        /**
         * Each factory writes the type ordinal plus only the keys that type's read path in
         * getArgumentValue and bindView uses.
         */
        fun create(post: FeedModel) = ReportUserBottomSheetDialog().apply {
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, ReportBottomSheetType.POST.ordinal)
            bundle.putParcelable(ARG_CONTENT, post)
            arguments = bundle
        }

        fun create(comment: Comment) = ReportUserBottomSheetDialog().apply {
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, ReportBottomSheetType.COMMENT.ordinal)
            bundle.putParcelable(ARG_CONTENT, comment)
            arguments = bundle
        }

        fun create(service: ServicesModel) = ReportUserBottomSheetDialog().apply {
            // Requires the service to have a user; a null user throws here, before the dialog
            // exists.
            val user = service.user!!
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, ReportBottomSheetType.SERVICE.ordinal)
            bundle.putInt(ARG_USER_ID, user.userId)
            bundle.putString(ARG_PROFILE_IMAGE_URL, user.profileImageUrl)
            arguments = bundle
        }

        fun create(article: ArticleModel) = ReportUserBottomSheetDialog().apply {
            // Requires a creator; the report targets the creator's user id, not the article
            // itself.
            val creator = article.creator!!
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, ReportBottomSheetType.ARTICLE.ordinal)
            bundle.putInt(ARG_USER_ID, creator.userId)
            bundle.putString(ARG_PROFILE_IMAGE_URL, creator.profileImageUrl)
            arguments = bundle
        }

        fun create(article: ShortArticleModel) = ReportUserBottomSheetDialog().apply {
            val creator = article.creator!!
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, ReportBottomSheetType.ARTICLE.ordinal)
            bundle.putInt(ARG_USER_ID, creator.userId)
            bundle.putString(ARG_PROFILE_IMAGE_URL, creator.profileImageUrl)
            arguments = bundle
        }

        /**
         * Generic path: the id goes under ARG_CONTENT_ID and is read into articleId; for POST it
         * becomes the id that submitReport reports.
         */
        fun create(contentId: String, profileImageUrl: String?, type: ReportBottomSheetType) = ReportUserBottomSheetDialog().apply {
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, type.ordinal)
            bundle.putString(ARG_CONTENT_ID, contentId)
            bundle.putString(ARG_PROFILE_IMAGE_URL, profileImageUrl)
            arguments = bundle
        }

        fun create(userId: Int, profileImageUrl: String?) = ReportUserBottomSheetDialog().apply {
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, ReportBottomSheetType.USER.ordinal)
            bundle.putInt(ARG_USER_ID, userId)
            bundle.putString(ARG_PROFILE_IMAGE_URL, profileImageUrl)
            arguments = bundle
        }
    }
}

/**
 * Confirms that a service report was sent; onAcknowledged runs when the user taps the button.
 */
fun Fragment.showHoroReportDialog(context: Context, onAcknowledged: () -> Unit) {
    // Titles and messages are resolved from the passed context, and the button callback simply
    // runs onAcknowledged.
    showSimpleDialog({
        title = context.getString(R.string.report_success)
        message = context.getString(R.string.report_service_success_message)
    }, { onAcknowledged() })
}
