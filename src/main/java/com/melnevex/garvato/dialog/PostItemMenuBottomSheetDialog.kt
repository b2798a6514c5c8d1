/*
 * Bottom sheet of actions on one feed post. newInstance puts the FeedModel in the arguments, and
 * onViewCreated reads it back, wires each button to menuSelectedListener with a MENU_* code (0 for
 * cancel), then shows or hides the button groups. Which groups appear depends on whether the
 * current user is an admin, whether they created the post and whether the post is HIDDEN. Button
 * clicks only call the listener and never close the sheet themselves. A caller builds the sheet
 * with newInstance, sets the listener and then calls show(manager). The sheet dismisses itself
 * when the argument is missing.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentMenuItemPostBottomSheetDialogBinding
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostStatus
import kotlin.LazyThreadSafetyMode

class PostItemMenuBottomSheetDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Fragment tag passed by show(manager).
         */
        const val TAG = "PostItemMenuBottomSheet"
        /**
         * Codes handed to menuSelectedListener; 0 is left for the cancel button.
         */
        const val MENU_HIDE_POST = 1
        const val MENU_SHOW_POST = 2
        const val MENU_REPORT_POST = 3
        const val MENU_PIN_POST = 4
        const val MENU_UNPIN_POST = 5
        const val MENU_EDIT_POST = 6
        const val MENU_DELETE_POST = 7
        const val MENU_BLOCK_USER = 8

        fun newInstance(feedModel: FeedModel): PostItemMenuBottomSheetDialog {
            return PostItemMenuBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // Stored under "post_model", the key onViewCreated reads.
                    putParcelable("post_model", feedModel)
                }
            }
        }
    }

    /**
     * Kept only in memory, not in the arguments; after the system recreates the fragment it stays
     * null until set again, and clicks then do nothing.
     */
    var menuSelectedListener: ((Int) -> Unit)? = null

    /**
     * Inflated on first access on the main thread; the same binding and root serve the whole life
     * of this fragment object.
     */
    private val binding: FragmentMenuItemPostBottomSheetDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentMenuItemPostBottomSheetDialogBinding.inflate(layoutInflater)
    }

    /**
     * Uses the BottomSheetTransparent style instead of the default sheet theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is absent the let is skipped and the elvis branch dismisses the sheet.
        arguments?.getParcelable<FeedModel>("post_model")?.let { feedModel ->
            // User
            val currentUser = GarvaToApplication.activeUser.user

            // Menu
            binding.cancelButton.setOnClickListener { menuSelectedListener?.invoke(0) }
            binding.hidePostButton.setOnClickListener { menuSelectedListener?.invoke(MENU_HIDE_POST) }
            binding.showPostButton.setOnClickListener { menuSelectedListener?.invoke(MENU_SHOW_POST) }
            binding.editPostButton.setOnClickListener { menuSelectedListener?.invoke(MENU_EDIT_POST) }
            binding.deletePostButton.setOnClickListener { menuSelectedListener?.invoke(MENU_DELETE_POST) }
            binding.reportPostButton.setOnClickListener { menuSelectedListener?.invoke(MENU_REPORT_POST) }
            binding.blockUserButton.setOnClickListener { menuSelectedListener?.invoke(MENU_BLOCK_USER) }

            // A null current user counts as non-admin.
            val isAdmin = currentUser?.isAdmin == true
            // If both the post's user and the current user are null, null == null makes this true.
            val isCreator = (feedModel.user?.userId == currentUser?.userId)

            // Groups a branch does not set keep the visibility given in the layout.
            when {
                isAdmin -> {
                    if (isCreator) {
                        // For an admin, exactly one of show and hide appears: show for a HIDDEN
                        // post, hide otherwise.
                        binding.groupShowPost.isVisible = feedModel.status == PostStatus.HIDDEN
                        binding.groupHidePost.isVisible = feedModel.status != PostStatus.HIDDEN

                        binding.groupReportPost.isVisible = false
                        // Only an admin who created the post sees delete; report is never offered
                        // to an admin.
                        binding.groupDeletePost.isVisible = true
                    } else {
                        binding.groupShowPost.isVisible = feedModel.status == PostStatus.HIDDEN
                        binding.groupHidePost.isVisible = feedModel.status != PostStatus.HIDDEN

                        binding.groupReportPost.isVisible = false
                        binding.groupDeletePost.isVisible = false
                    }
                }
                else -> {
                    binding.groupShowPost.isVisible = false
                    binding.groupHidePost.isVisible = false

                    // A non-admin sees report and block only on other people's posts, and edit and
                    // delete only on their own.
                    binding.groupReportPost.isVisible = !isCreator
                    binding.groupBlockUser.isVisible = !isCreator

                    binding.groupEditPost.isVisible = isCreator
                    binding.groupDeletePost.isVisible = isCreator
                }
            }
        } ?: dismiss()
    }

    /**
     * Same effect as assigning menuSelectedListener directly; null stops click delivery.
     */
    fun setOnMenuSelected(onMenuSelected: ((Int) -> Unit)?) {
        menuSelectedListener = onMenuSelected
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }
}
