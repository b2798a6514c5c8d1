/*
 * Shows a bottom sheet of text rows for deleting, sharing, reporting or blocking around a
 * played-back video, plus a cancel row. Each action row reports its MenuItem to the single
 * listener and then dismisses the sheet; cancel only dismisses. Whether the viewer owns the video
 * is read from the arguments and decides which rows are visible.
 */
package com.melnevex.garvato.flow.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetLivePlaybackMenuBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate

/**
 * Argument key for the owner flag, private to this file.
 */
private const val ARG_IS_VIDEO_OWNER = "is_video_owner"

class LivePlaybackMenuBottomSheetDialog() : BottomSheetDialogFragment() {

    // Kept in the arguments, so a sheet the fragment manager re-creates keeps its rows.
    constructor(isVideoOwner: Boolean) : this() {
        arguments = bundleOf(ARG_IS_VIDEO_OWNER to isVideoOwner)
    }

    private val isVideoOwner: Boolean
        get() = requireArguments().getBoolean(ARG_IS_VIDEO_OWNER)

    enum class MenuItem {
        DELETE_VIDEO, SHARE_VIDEO, REPORT_USER, BLOCK_USER
    }

    fun interface OnMenuItemSelectedListener {
        fun onMenuItemSelected(menu: MenuItem)
    }

    companion object

    /**
     * Held only in a field, so it is not restored when the sheet is re-created; while it is null,
     * the action rows just dismiss.
     */
    private var menuItemSelectedListener: OnMenuItemSelectedListener? = null
    private val binding by DialogFragmentViewBindingDelegate(BottomSheetLivePlaybackMenuBinding::class, true)

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_sheet_live_playback_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is called before dismiss(), so it runs while the sheet is still added.
        binding.txtDelete.setOnClickListener {
            menuItemSelectedListener?.onMenuItemSelected(MenuItem.DELETE_VIDEO)
            dismiss()
        }
        binding.txtShare.setOnClickListener {
            menuItemSelectedListener?.onMenuItemSelected(MenuItem.SHARE_VIDEO)
            dismiss()
        }
        binding.txtReport.setOnClickListener {
            menuItemSelectedListener?.onMenuItemSelected(MenuItem.REPORT_USER)
            dismiss()
        }
        binding.txtBlock.setOnClickListener {
            menuItemSelectedListener?.onMenuItemSelected(MenuItem.BLOCK_USER)
            dismiss()
        }
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        // An owner sees the delete row and its warning but not report or block; a non-owner sees
        // the reverse. Share and cancel are not toggled here.
        binding.groupDeleteWarning.isVisible = isVideoOwner
        binding.groupDelete.isVisible = isVideoOwner
        binding.groupReport.isVisible = !isVideoOwner
        binding.groupBlock.isVisible = !isVideoOwner
    }

    fun setOnItemMenuSelectedListener(listener: OnMenuItemSelectedListener) {
        this.menuItemSelectedListener = listener
    }

    fun show(manager: FragmentManager) {
        // A fixed tag, usable with findFragmentByTag.
        super.show(manager, "LivePlaybackMenuBsd")
    }
}
