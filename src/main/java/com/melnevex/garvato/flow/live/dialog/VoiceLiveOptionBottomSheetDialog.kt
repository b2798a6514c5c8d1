/*
 * Shows the voice-live options as a grid in a rounded bottom sheet, enabling one fixed set of four
 * for a publisher and another for everyone else. The role comes from the fragment arguments, and
 * the option state lives in VoiceLiveOptionAdapter. The public enable, disable, activate and
 * deactivate functions change that state and ask the adapter to redraw the matching row. Taps
 * reach the host through optionSelectedListener, which the view holder calls. The ready listener
 * must be set before the view is created, because it is read only at the end of onViewCreated.
 */
package com.melnevex.garvato.flow.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetVoiceLiveMenuBinding
import com.melnevex.garvato.flow.live.dialog.VoiceLiveOptionBottomSheetDialog.VoiceLiveOption.*

class VoiceLiveOptionBottomSheetDialog() : BottomSheetDialogFragment() {

    // Kept in the arguments, so a sheet the fragment manager re-creates keeps its role.
    constructor(isPublisher: Boolean) : this() {
        arguments = bundleOf(ARG_IS_PUBLISHER to isPublisher)
    }

    // Read from the arguments on every access; requireArguments throws IllegalStateException if
    // the sheet was built with the empty constructor and no arguments were set.
    private val isPublisher: Boolean
        get() = requireArguments().getBoolean(ARG_IS_PUBLISHER)

    companion object {
        // Fragment tag used by show(manager).
        const val TAG = "VoiceLiveMenuBSD"
        private const val ARG_IS_PUBLISHER = "is_publisher"
    }

    enum class VoiceLiveOption {
        MICROPHONE_TOGGLE,
        SPEAKER_TOGGLE,
        VOICE_EFFECT,
        SHARE,
        REPORT,
        END_LIVE,
        LEAVE_LIVE
    }

    // Set in onCreateView; the !! uses below rely on onCreateView having run first.
    var binding: BottomSheetVoiceLiveMenuBinding? = null

    // Grid columns. Each role enables four options, so with 4 columns they fill exactly one row.
    val spanCount = 4
    // Created with the fragment, before any view exists, and given this dialog so its holders can
    // reach optionSelectedListener.
    private val adapter = VoiceLiveOptionAdapter(this)

    //region ==================== Override Functions ====================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        binding = BottomSheetVoiceLiveMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.apply {
            adapter = this@VoiceLiveOptionBottomSheetDialog.adapter
            // Change animations are turned off so that notifyItemChanged after a tap or toggle
            // rebinds the row in place instead of cross-fading it.
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // SHARE is the only option both roles get.
        if (isPublisher) {
            enableOptions(
                MICROPHONE_TOGGLE,
                VOICE_EFFECT,
                SHARE,
                END_LIVE
            )
        } else {
            enableOptions(
                SPEAKER_TOGGLE,
                SHARE,
                REPORT,
                LEAVE_LIVE
            )
        }

        // Runs last, so a listener that calls activateToggles or enableOptions sees the grid
        // attached and this role's options already enabled.
        readyListener?.onReady()
    }

    override fun getTheme(): Int {
        // Selects the rounded bottom-sheet style for the dialog window.
        return R.style.GarvatoAppTheme_BottomSheetDialog_Rounded
    }
    //endregion

    //region ==================== Public Functions ====================
    fun activateToggles(
        vararg options: VoiceLiveOption
    ) {
        // Each option is looked up in adapter.getSelectedOptions(). Only its first match is
        // changed, an option with no match (index -1) is skipped without error, and the redraw is
        // requested at the index found in that list.
        options.forEach { option ->
            adapter.getSelectedOptions()
                .apply {
                    indexOfFirst { it.type == option }.let { index ->
                        if (index != -1) {
                            this[index].isActive = true
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
        }
    }

    // Mirror of activateToggles that sets isActive to false, with the same lookup, skip and redraw
    // rules.
    fun deactivateToggles(
        vararg options: VoiceLiveOption
    ) {
        options.forEach { option ->
            adapter.getSelectedOptions()
                .apply {
                    indexOfFirst { it.type == option }.let { index ->
                        if (index != -1) {
                            this[index].isActive = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
        }
    }

    /**
     * Disable any options if needs.
     */
    fun disableOptions(
        vararg options: VoiceLiveOption
    ) {
        // Unlike the toggle functions, this looks options up in adapter.options and notifies at
        // the index found there; an option that is not present is skipped.
        options.forEach { option ->
            adapter.options
                .apply {
                    indexOfFirst { it.type == option }.let { index ->
                        if (index != -1) {
                            this[index].isEnabled = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
        }
    }

    /**
     * Enable any options if needs.
     */
    fun enableOptions(
        vararg options: VoiceLiveOption
    ) {
        // Same lookup as disableOptions but sets isEnabled to true; onViewCreated calls it with
        // the role's set.
        options.forEach { option ->
            adapter.options
                .apply {
                    indexOfFirst { it.type == option }.let { index ->
                        if (index != -1) {
                            this[index].isEnabled = true
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
        }
    }
    //endregion

    //region ==================== Listener ====================
    internal var optionSelectedListener: OnOptionSelectedListener? = null

    // Only one listener is kept, so a later call replaces the earlier one; the field is internal
    // so the view holder can call it on each tap.
    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener) {
        optionSelectedListener = listener
    }

    interface OnOptionSelectedListener {
        fun onOptionSelected(option: VoiceLiveOption)
    }

    private var readyListener: OnReadyListener? = null

    // Passing null clears the listener, after which onViewCreated signals no one.
    fun setOnReadyListener(listener: OnReadyListener?) {
        readyListener = listener
    }

    // Declared as a fun interface, so a Kotlin lambda can be passed to setOnReadyListener.
    fun interface OnReadyListener {
        fun onReady()
    }
    //endregion

    //region ==================== Extensions ====================
    fun show(manager: FragmentManager) {
        // Shows the sheet under TAG, so the fragment manager can find it later by that tag.
        show(manager, TAG)
    }
    //endregion
}
