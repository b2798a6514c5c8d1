/*
 * Shows a bottom sheet with post-now, schedule and save-draft buttons inside a dialog that uses
 * the BottomSheetTransparent style. onCreateView inflates the layout, and onViewCreated then
 * reaches the buttons through the view-binding delegate. Each button gets a
 * PostOptionClickListener built from this fragment and an index. findListener finds the host that
 * implements Listener, checking the parent fragment before the activity.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutPostOptionBottomSheetBinding
import com.melnevex.garvato.extension.ViewBindingExtension
import com.melnevex.garvato.extension.viewBinding

import unnamed.PostOptionBindingFunction
import unnamed.PostOptionClickListener

class PostOptionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    interface Listener {
        fun onOptionSelected(optionSelected: PostOptionEvent)
    }

    enum class PostOptionEvent {
        NOW, SCHEDULE, SAVE_DRAFT
    }

    companion object {
        const val TAG: String = "PostOptionBottomSheetDialogFragment"
    }

    val bindingDelegate: ViewBindingExtension<LayoutPostOptionBottomSheetBinding> =
        viewBinding(PostOptionBindingFunction)

    private val binding by bindingDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_post_option_bottom_sheet, container, false)
    }

    override fun onDestroy() {
        // Dismisses without the saved-state check before teardown, so dismissal does not throw if
        // state was already saved.
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The index given with this fragment is the only thing that tells the three listeners
        // apart, so each button needs a distinct one.
        binding.btnPostNow.setOnClickListener(PostOptionClickListener(this, 0))
        binding.btnSchedulePost.setOnClickListener(PostOptionClickListener(this, 1))
        binding.btnSaveDraftArticle.setOnClickListener(PostOptionClickListener(this, 2))
    }

    fun findListener(): Listener? {
        val fragmentParent: Fragment? = parentFragment
        // When a parent fragment exists it is always used, even if only the activity implements
        // Listener. A host that does not implement Listener raises ClassCastException, which is
        // logged and turned into null, so callers must null-check.
        return try {
            if (fragmentParent != null) {
                fragmentParent as Listener
            } else {
                activity as Listener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
    }
}
