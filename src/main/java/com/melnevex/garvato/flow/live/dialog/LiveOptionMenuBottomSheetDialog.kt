/*
 * Shows a bottom sheet grid of live-session options, four per row, whose visible set depends on
 * whether the user hosts the session. The host flag lives in the fragment arguments. onViewCreated
 * wires the RecyclerView, enables the options for that role and then fires the ready listener, so
 * callers adjust toggles, order or extra options from that callback. The public mutators do this
 * by editing the adapter's lists and refreshing it. A companion flag records whether a sheet is on
 * screen.
 */
package com.melnevex.garvato.flow.live.dialog

import android.app.Dialog
import android.content.DialogInterface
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
import com.melnevex.garvato.databinding.BottomSheetLiveOptionMenuBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate

class LiveOptionMenuBottomSheetDialog() : BottomSheetDialogFragment() {

    // Kept in the arguments, so a sheet the fragment manager re-creates keeps its role.
    constructor(isHost: Boolean) : this() {
        arguments = bundleOf(ARG_IS_HOST to isHost)
    }

    /**
     * Read on each access; requireArguments throws if the sheet was built with the no-argument
     * constructor and given no arguments.
     */
    private val isHost: Boolean
        get() = requireArguments().getBoolean(ARG_IS_HOST)

    enum class LiveOptionMenu {
        MICROPHONE_TOGGLE, SPEAKER_TOGGLE, VOICE_EFFECT, SHARE, REPORT, BLOCK, END_LIVE, LEAVE_LIVE
    }

    interface OnOptionSelectedListener {
        fun onOptionSelected(optionMenu: LiveOptionMenu)
    }

    fun interface OnReadyListener {
        fun onReady()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    var autoDismiss: Boolean = false
    private val binding by DialogFragmentViewBindingDelegate(BottomSheetLiveOptionMenuBinding::class, true)

    private val spanCount: Int = 4
    private val adapter: LiveOptionMenuAdapter = LiveOptionMenuAdapter(this)

    var optionSelectedListener: OnOptionSelectedListener? = null
    private var readyListener: OnReadyListener? = null
    private var dismissListener: OnDismissListener? = null

    companion object {
        const val TAG = "LiveOptionMenuBsd"
        private const val ARG_IS_HOST = "is_host"

        /**
         * Shared by every instance rather than kept per sheet.
         */
        private var showing = false

        fun isShowing(): Boolean = showing

        /**
         * The onReady block runs with the new sheet as receiver once its view is set up, e.g.
         * create(true) { activateToggles(LiveOptionMenu.MICROPHONE_TOGGLE) }. Only the role goes
         * into the arguments; autoDismiss and the ready listener are plain fields and do not come
         * back on re-creation.
         */
        fun create(
            isHost: Boolean,
            autoDismiss: Boolean = false,
            onReady: LiveOptionMenuBottomSheetDialog.() -> Unit = {}
        ): LiveOptionMenuBottomSheetDialog {
            return LiveOptionMenuBottomSheetDialog(isHost).also {
                it.apply {
                    this.autoDismiss = autoDismiss
                    setOnReadyListener(object : OnReadyListener {
                        override fun onReady() {
                            it.onReady()
                        }
                    })
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set on the show event rather than in show(), so it turns true only once the dialog is
        // displayed.
        dialog.setOnShowListener {
            showing = true
        }

        return dialog
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_live_option_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            this.adapter = this@LiveOptionMenuBottomSheetDialog.adapter
            this.layoutManager = GridLayoutManager(this@LiveOptionMenuBottomSheetDialog.requireContext(), spanCount)
            // Change animations are off so that notifyItemChanged after a toggle rebinds the cell
            // in place instead of cross-fading it.
            this.itemAnimator?.apply {
                if (this is SimpleItemAnimator) {
                    this.supportsChangeAnimations = false
                }
            }
        }
        // The host gets microphone, share and end; a viewer gets speaker, share, report and leave.
        // This runs before the ready listener, so that callback can enable or disable more on top.
        if (isHost) {
            enableOptions(
                LiveOptionMenu.MICROPHONE_TOGGLE,
                LiveOptionMenu.SHARE,
                LiveOptionMenu.END_LIVE
            )
        } else {
            enableOptions(
                LiveOptionMenu.SPEAKER_TOGGLE,
                LiveOptionMenu.SHARE,
                LiveOptionMenu.REPORT,
                LiveOptionMenu.LEAVE_LIVE
            )
        }
        // This is the last step, so the listener sees the adapter, the layout and the role's
        // options already in place.
        readyListener?.onReady()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared before the dismiss listener runs, so that listener reads isShowing() as false.
        showing = false
        dismissListener?.onDismiss()
    }

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener) {
        this.optionSelectedListener = listener
    }

    fun setOnReadyListener(listener: OnReadyListener?) {
        this.readyListener = listener
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.dismissListener = listener
    }

    /**
     * Looks each option up in enabledItems and passes that same index to notifyItemChanged;
     * options absent from enabledItems are skipped.
     */
    fun activateToggles(vararg optionMenus: LiveOptionMenu) {
        optionMenus.forEach { optionMenu ->
            val index = adapter.enabledItems.indexOfFirst { it.optionMenu == optionMenu }
            if (index != -1) {
                adapter.enabledItems[index].isActive = true
                adapter.notifyItemChanged(index)
            }
        }
    }

    fun deactivateToggles(vararg optionMenus: LiveOptionMenu) {
        optionMenus.forEach { optionMenu ->
            val index = adapter.enabledItems.indexOfFirst { it.optionMenu == optionMenu }
            if (index != -1) {
                adapter.enabledItems[index].isActive = false
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Puts the given options first, in the given order, and keeps the rest in their current order:
     * from [A, B, C, D], setCustomOrder(C, A) gives [C, A, B, D]. Each item is rebuilt from its
     * enum value alone, so flags set on the old items are not carried over.
     */
    fun setCustomOrder(vararg optionMenus: LiveOptionMenu) {
        val currentOrder = adapter.items.map { it.optionMenu }
        val newList = optionMenus.toList() + currentOrder.filterNot { optionMenus.contains(it) }.toList()
        adapter.items = newList.map { LiveOptionMenuItem(it) }
        adapter.notifyDataSetChanged()
    }

    /**
     * Options not found in items are skipped; one full refresh follows the loop even when nothing
     * matched.
     */
    fun disableOptions(vararg optionMenus: LiveOptionMenu) {
        optionMenus.forEach { optionMenu ->
            val index = adapter.items.indexOfFirst { it.optionMenu == optionMenu }
            if (index != -1) {
                adapter.items[index].isEnabled = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun enableOptions(vararg optionMenus: LiveOptionMenu) {
        optionMenus.forEach { optionMenu ->
            val index = adapter.items.indexOfFirst { it.optionMenu == optionMenu }
            if (index != -1) {
                adapter.items[index].isEnabled = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Uses TAG so the sheet can be found with findFragmentByTag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }
}
