/*
 * Bottom sheet that offers a switch between post and article creation modes. newInstance stores
 * the current mode in arguments. onViewCreated reads it and labels the button with the other mode.
 * On click it passes that mode to the callback set through setOnChooseMenu, and cancel only
 * dismisses.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentMenuChoosePostModeDialogBinding
import com.melnevex.garvato.models.data.CreatePostMode

class MenuPostModeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Held only in memory, so a recreated fragment starts with null and clicks do nothing until it
     * is set again.
     */
    internal var onChooseMenu: ((mode: CreatePostMode) -> Unit)? = null
    /**
     * Inflated on first access and then reused for the life of this fragment object.
     */
    private val binding: FragmentMenuChoosePostModeDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentMenuChoosePostModeDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the sheet dismisses and setup stops; a bundle missing the key reads as
        // 0 through getInt's default.
        val currentMode = arguments?.getInt("currentMode") ?: run {
            dismiss()
            return
        }
        // Offers the opposite mode: a current value equal to POST.value yields ARTICLE, and any
        // other value yields POST.
        val mode =
            if (currentMode == CreatePostMode.POST.value) CreatePostMode.ARTICLE else CreatePostMode.POST
        binding.postModeButton.text = if (mode == CreatePostMode.ARTICLE) {
            getString(R.string.create_post_to_create_article_label)
        } else {
            getString(R.string.create_article_to_create_post_label)
        }
        // The click only reports the mode and does not dismiss; closing is left to the callback's
        // owner.
        binding.postModeButton.setOnClickListener { onChooseMenu?.invoke(mode) }

        binding.cancelButton.setOnClickListener { dismiss() }
    }

    fun setOnChooseMenu(onChooseMenu: (mode: CreatePostMode) -> Unit) {
        this.onChooseMenu = onChooseMenu
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent
    }

    companion object {
        fun newInstance(currentMode: Int): MenuPostModeBottomSheetDialogFragment =
            MenuPostModeBottomSheetDialogFragment().apply {
                arguments = bundleOf("currentMode" to currentMode)
            }
    }
}
