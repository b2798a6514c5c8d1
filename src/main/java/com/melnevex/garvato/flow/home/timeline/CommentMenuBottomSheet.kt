/*
 * Shows a bottom-sheet menu of actions for one comment and picks which actions appear by comparing
 * the comment's author with the active user. The comment travels in the fragment arguments set by
 * newInstance and is read back in onViewCreated, so the sheet must be built through newInstance
 * before it is shown. Each action row reports a MENU_ constant and the comment to the listener,
 * then dismisses the sheet. Cancel only dismisses. The listener lives in a plain field rather than
 * in the arguments, so a re-created fragment starts with none.
 */
package com.melnevex.garvato.flow.home.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetCommentMenuBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.login.model.auth.UserModel

class CommentMenuBottomSheet : BottomSheetDialogFragment() {
    private val binding: BottomSheetCommentMenuBinding by DialogFragmentViewBindingDelegate(BottomSheetCommentMenuBinding::class, true)

    interface OnMenuSelectedListener {
        fun onMenuSelected(menu: Int, comment: Comment)
    }

    private var currentUser: UserModel? = null
    /**
     * Set in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var comment: Comment
    var menuSelectedListener: OnMenuSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_comment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the sheet was built without arguments, and the !! throws
        // when the bundle has no comment under ARG_COMMENT.
        comment = requireArguments().getParcelable(ARG_COMMENT)!!

        currentUser = GarvaToApplication.Companion.getActiveUser().user

        val isAdmin: Boolean = currentUser?.isAdmin ?: false

        // When both ids are null, for example a comment with no user and no active user, null ==
        // null is true and the viewer counts as owner.
        val isOwner = (comment.user?.userId == currentUser?.userId)

        // An owner sees only delete. Anyone else sees report and block, and also delete when they
        // are an admin.
        binding.groupReportComment.visibility = if (!isOwner) View.VISIBLE else View.GONE
        binding.groupDeleteComment.visibility = if (isAdmin || isOwner) View.VISIBLE else View.GONE
        binding.groupBlock.visibility = if (!isOwner) View.VISIBLE else View.GONE

        binding.txtReportComment.setOnClickListener {
            menuSelectedListener?.onMenuSelected(MENU_REPORT_COMMENT, comment)
            dismiss()
        }

        binding.txtDeleteComment.setOnClickListener {
            menuSelectedListener?.onMenuSelected(MENU_DELETE_COMMENT, comment)
            dismiss()
        }

        binding.txtBlockUser.setOnClickListener {
            menuSelectedListener?.onMenuSelected(MENU_BLOCK_USER, comment)
            dismiss()
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Does the same as assigning menuSelectedListener directly. Passing null makes every action
     * row just dismiss the sheet.
     */
    fun setOnMenuSelectedListener(listener: OnMenuSelectedListener?) {
        this.menuSelectedListener = listener;
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent;
    }

    companion object {
        /**
         * Sent as the menu argument of onMenuSelected so one listener can tell the three actions
         * apart.
         */
        const val MENU_REPORT_COMMENT = 0
        const val MENU_DELETE_COMMENT = 1
        const val MENU_BLOCK_USER = 2

        const val TAG = "CommentMenuBottomSheet"
        const val ARG_COMMENT = "arg_comment"

        /**
         * The comment is stored with bundleOf and read back with getParcelable, so Comment has to
         * be Parcelable.
         */
        fun newInstance(comment: Comment): CommentMenuBottomSheet {
            return CommentMenuBottomSheet().apply {
                arguments = bundleOf(

                    ARG_COMMENT to comment
                )
            }
        }
    }
}
