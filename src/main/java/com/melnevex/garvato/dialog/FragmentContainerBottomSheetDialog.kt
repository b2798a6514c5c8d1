/*
 * A bottom sheet that hosts one child fragment and switches its background between dark and light
 * rounded drawables. The dark flag comes from the arguments set by newInstance and is read in
 * onCreate. setFragment and setDarkActionBar only store their values until viewCreated becomes
 * true. After that, onViewCreated applies both of them. onCreateDialog opens the sheet fully
 * expanded, with a small gap left at the top of the screen.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetFragmentContainerBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate

class FragmentContainerBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by DialogFragmentViewBindingDelegate(BottomSheetFragmentContainerBinding::class, true)

    /**
     * Becomes true in onViewCreated. It keeps setFragment and setDarkActionBar from touching the
     * binding before the view exists.
     */
    private var viewCreated: Boolean = false

    private var contentFragment: Fragment? = null

    private var darkActionBar = false

    /**
     * Nothing happens until a fragment has been set. replace swaps out any earlier content instead
     * of stacking fragments, and commit runs asynchronously.
     */
    private fun showContentFragment() {
        val tempContentFragment = contentFragment ?: return
        childFragmentManager.beginTransaction()
            .apply {
                replace(binding.fragmentContainer.id, tempContentFragment)
                commit()
            }
    }

    fun isDarkActionBar(): Boolean = darkActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the argument, keeping any earlier setDarkActionBar value when there is none.
        darkActionBar = arguments?.getBoolean(ARG_IS_DARK_ACTION_BAR, darkActionBar) ?: darkActionBar
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If super returns a dialog that is not a BottomSheetDialog, it is returned without the
        // behavior changes below.
        if (dialog !is BottomSheetDialog) return dialog

        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isFitToContents = false
            // expandedOffset takes effect only when isFitToContents is false. On a screen 2000 px
            // tall, 2000 × 0.05 = 100, so the expanded sheet stops 100 px below the top.
            expandedOffset = (resources.displayMetrics.heightPixels * 0.05).toInt()
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.bottom_sheet_fragment_container,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        // Update theme background
        if (darkActionBar) {
            val background = if (darkActionBar) {
                R.drawable.bg_bottom_sheet_rounded_dark
            } else {
                R.drawable.bg_bottom_sheet_rounded
            }
            binding.root.setBackgroundResource(background)
        }
        showContentFragment()
    }

    fun setDarkActionBar(value: Boolean) {
        darkActionBar = value
        // Writing the value into arguments lets onCreate read it back when the fragment is
        // recreated.
        arguments?.putBoolean(ARG_IS_DARK_ACTION_BAR, value)
        // Before the view exists the value is only stored; onViewCreated applies it.
        if (!viewCreated) return
        val background = if (darkActionBar) {
            R.drawable.bg_bottom_sheet_rounded_dark
        } else {
            R.drawable.bg_bottom_sheet_rounded
        }
        binding.root.setBackgroundResource(background)
    }

    /**
     * If this is called after the view exists, the new fragment replaces the current one at once.
     */
    fun setFragment(fragment: Fragment) {
        contentFragment = fragment
        if (!viewCreated) return
        showContentFragment()
    }

    /**
     * Always uses the fixed TAG, so callers can find the sheet later with that tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent
    }

    companion object {
        const val TAG = "FragmentContainerBSD"

        const val ARG_IS_DARK_ACTION_BAR = "arg_is_dark_action_bar"

        /**
         * With the default of false, onCreate reads false and the layout's background is left
         * unchanged.
         */
        fun newInstance(darkActionBar: Boolean = false) = FragmentContainerBottomSheetDialog().apply {
            val args = Bundle().apply {
                putBoolean(ARG_IS_DARK_ACTION_BAR, darkActionBar)
            }
            arguments = args
        }
    }
}
