/*
 * Shows a bottom sheet of actions for one feed post, which newInstance stores in the fragment
 * arguments. In onViewCreated the post is read back, and each action button reports a MENU_ code
 * to the listener set through setOnMenuSelected and then closes the sheet. Which action groups are
 * visible depends on whether the active user is an admin and whether they own the post. If the
 * arguments or the post are missing, the sheet dismisses itself.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentMenuItemPostBottomSheetDialogBinding
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostStatus

class MenuItemPostBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "MenuItemPostBottomSheet"

        /**
         * Codes passed to the menu listener to say which action was picked.
         */
        const val MENU_HIDE_POST = 1
        const val MENU_SHOW_POST = 2
        const val MENU_REPOST_POST = 3
        const val MENU_PIN_POST = 4
        const val MENU_UNPIN_POST = 5
        const val MENU_DELETE_POST = 6

        /**
         * The "post_model" key must match the key that onViewCreated reads, or the sheet closes at
         * once.
         */
        fun newInstance(feedModel: FeedModel): MenuItemPostBottomSheetDialogFragment {
            val args = Bundle().apply {
                putParcelable("post_model", feedModel)
            }

            return MenuItemPostBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Kept only in a field and not in the arguments, so a fragment recreated by the system starts
     * with it null until setOnMenuSelected is called again.
     */
    private var menuSelectedListener: ((id: Int) -> Unit)? = null
    /**
     * Inflated on first access to binding, which happens in onCreateView. NONE means no locking,
     * so it must only be touched from one thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        FragmentMenuItemPostBottomSheetDialogBinding.inflate(layoutInflater)
    }
    private val binding: FragmentMenuItemPostBottomSheetDialogBinding by bindingLazy

    /**
     * The transparent style lets the layout's own background show instead of the default sheet
     * background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both null checks end in dismiss(), so the sheet never stays open without a post to act
        // on.
        arguments?.run {
            getParcelable<FeedModel>("post_model")?.run {
                val activeUserModel = GarvaToApplication.activeUser.user
                binding.cancelButton.setOnClickListener {
                    dismiss()
                }
                binding.hidePostButton.setOnClickListener {
                    menuSelectedListener?.invoke(MENU_HIDE_POST)
                    dismiss()
                }
                binding.showPostButton.setOnClickListener {
                    menuSelectedListener?.invoke(MENU_SHOW_POST)
                    dismiss()
                }
                binding.deletePostButton.setOnClickListener {
                    menuSelectedListener?.invoke(MENU_DELETE_POST)
                    dismiss()
                }
                binding.reportPostButton.setOnClickListener {
                    dismiss()
                }

                // Check operation
                val isAdmin = activeUserModel?.isAdmin ?: false
                // This is true when both ids are null too, for example a post with no user while
                // no user is active.
                val isPostOwner = user?.userId == activeUserModel?.userId
                // An admin viewing another user's post can only toggle visibility: a HIDDEN post
                // shows "show", and any other status shows "hide".
                if (isAdmin && !isPostOwner) {
                    binding.groupShowPost.visibility =
                        (status == PostStatus.HIDDEN)
                            .let { if (it) View.VISIBLE else View.GONE }
                    binding.groupHidePost.visibility =
                        (status != PostStatus.HIDDEN)
                            .let { if (it) View.VISIBLE else View.GONE }
                    binding.groupReportPost.visibility = View.GONE
                    binding.groupDeletePost.visibility = View.GONE
                } else if (isAdmin && isPostOwner) {
                    binding.groupShowPost.visibility =
                        (status == PostStatus.HIDDEN)
                            .let { if (it) View.VISIBLE else View.GONE }
                    binding.groupHidePost.visibility =
                        (status != PostStatus.HIDDEN)
                            .let { if (it) View.VISIBLE else View.GONE }
                    binding.groupReportPost.visibility = View.GONE
                    binding.groupDeletePost.visibility = View.VISIBLE
                } else if (!isAdmin) {
                    binding.groupShowPost.visibility = View.GONE
                    binding.groupHidePost.visibility = View.GONE
                    binding.groupReportPost.visibility =
                        (user?.userId != activeUserModel?.userId)
                            .let { if (it) View.VISIBLE else View.GONE }
                    binding.groupDeletePost.visibility =
                        (user?.userId == activeUserModel?.userId)
                            .let { if (it) View.VISIBLE else View.GONE }
                }
            } ?: kotlin.run { dismiss() }
        } ?: kotlin.run { dismiss() }
    }

    /**
     * Pass null to stop choices from being reported; the buttons still close the sheet.
     */
    fun setOnMenuSelected(onMenuSelected: ((Int) -> Unit)?) {
        menuSelectedListener = onMenuSelected
    }
}
