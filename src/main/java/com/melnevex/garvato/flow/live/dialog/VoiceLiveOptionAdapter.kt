/*
 * Drives the option grid of the voice-live bottom sheet. A fixed list of option items is kept, but
 * every count and bind goes through getSelectedOptions, which keeps only items with isEnabled set.
 * Adapter positions therefore index that filtered list, not options. Each created holder is a
 * square whose side is the screen width, less the dialog root's horizontal padding, divided by the
 * dialog's spanCount. Binding picks an icon, background and title per option type, and only the
 * microphone and speaker toggles change all three on isActive. The dialog's binding must be
 * non-null whenever holders are created.
 */
package com.melnevex.garvato.flow.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemVoiceLiveBottomSheetOptionBinding
import com.melnevex.garvato.flow.live.dialog.VoiceLiveOptionBottomSheetDialog.VoiceLiveOption
import com.melnevex.garvato.helper.UIHelper
import kotlin.math.max

class VoiceLiveOptionAdapter(
    val dialog: VoiceLiveOptionBottomSheetDialog
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order here is the on-screen order; disabled items are skipped without changing the order
     * of the rest.
     */
    val options = listOf(
        VoiceLiveOptionItem(VoiceLiveOption.MICROPHONE_TOGGLE),
        VoiceLiveOptionItem(VoiceLiveOption.SPEAKER_TOGGLE),
        VoiceLiveOptionItem(VoiceLiveOption.VOICE_EFFECT),
        VoiceLiveOptionItem(VoiceLiveOption.SHARE),
        VoiceLiveOptionItem(VoiceLiveOption.REPORT),
        VoiceLiveOptionItem(VoiceLiveOption.END_LIVE),
        VoiceLiveOptionItem(VoiceLiveOption.LEAVE_LIVE)
    )

    /**
     * Builds a new filtered list on every call, so a change to any item's isEnabled shows up in
     * both the count and the binding. Example: with SHARE and REPORT disabled, five items remain
     * and position 3 is END_LIVE.
     */
    fun getSelectedOptions(): ArrayList<VoiceLiveOptionItem> {
        val selectedItems = arrayListOf<VoiceLiveOptionItem>()
        selectedItems.addAll(options.filter { it.isEnabled })
        return selectedItems
    }

    /**
     * RecyclerView only reads this again after a notify call, so changing isEnabled needs one to
     * take effect.
     */
    override fun getItemCount(): Int = getSelectedOptions().count()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemVoiceLiveBottomSheetOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Each item is a square sized to fill the dialog's width across its span count
        val displayWidth = UIHelper.displayMetrics.widthPixels
        // Both the left-plus-right sum and the start-plus-end sum are taken, and the larger one is
        // used as the horizontal padding.
        val paddingLeft = dialog.binding!!.root.paddingLeft + dialog.binding!!.root.paddingRight
        val paddingRight = dialog.binding!!.root.paddingStart + dialog.binding!!.root.paddingEnd
        val padding = max(paddingLeft, paddingRight)
        val availableWidth = displayWidth - padding
        // Integer division drops any remainder. Example: a 1080 px screen with 48 px padding and
        // spanCount 4 gives (1080 - 48) / 4 = 258 px. A spanCount of 0 would throw.
        val itemWidthAndHeight = availableWidth / dialog.spanCount
        // The cast holds because inflating against the RecyclerView parent gives
        // RecyclerView.LayoutParams, a MarginLayoutParams subtype.
        itemBinding.root.layoutParams = (itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = itemWidthAndHeight
            height = itemWidthAndHeight
        }

        return VoiceLiveOptionViewHolder(this, itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VoiceLiveOptionViewHolder)
        val liveOption = getSelectedOptions()[position]
        // This is used as an expression with no else branch, so a new VoiceLiveOption value will
        // not compile until a branch is added here.
        val (iconResId, backgroundResId, stringResId) = when (liveOption.type) {
            VoiceLiveOption.SHARE -> {
                Triple(
                    R.drawable.ic_share,
                    R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                    R.string.voice_live_menu_share
                )
            }
            VoiceLiveOption.REPORT -> {
                Triple(
                    R.drawable.ic_voice_live_report,
                    R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                    R.string.voice_live_menu_report
                )
            }
            VoiceLiveOption.END_LIVE -> {
                Triple(
                    R.drawable.ic_voice_live_leave,
                    R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                    R.string.voice_live_menu_end_live
                )
            }
            VoiceLiveOption.LEAVE_LIVE -> {
                Triple(
                    R.drawable.ic_voice_live_leave,
                    R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                    R.string.voice_live_menu_leave_live
                )
            }
            // When isActive is true, the disabled icon, activated background and enable-mic title
            // are shown; otherwise the normal set is used.
            VoiceLiveOption.MICROPHONE_TOGGLE -> {
                val resId =
                    if (liveOption.isActive) R.drawable.ic_voice_live_microphone_disabled else R.drawable.ic_voice_live_microphone
                val backgroundResId =
                    if (liveOption.isActive) R.drawable.bg_voice_live_bottom_sheet_menu_button_activated else R.drawable.bg_voice_live_bottom_sheet_menu_button_normal
                val stringResId =
                    if (liveOption.isActive) R.string.voice_live_menu_enable_mic else R.string.voice_live_menu_disable_mic
                Triple(resId, backgroundResId, stringResId)
            }
            VoiceLiveOption.SPEAKER_TOGGLE -> {
                val resId =
                    if (liveOption.isActive) R.drawable.ic_voice_live_speaker_disabled else R.drawable.ic_voice_live_speaker
                val backgroundResId =
                    if (liveOption.isActive) R.drawable.bg_voice_live_bottom_sheet_menu_button_activated else R.drawable.bg_voice_live_bottom_sheet_menu_button_normal
                val stringResId =
                    if (liveOption.isActive) R.string.voice_live_menu_enable_speaker else R.string.voice_live_menu_disable_speaker
                Triple(resId, backgroundResId, stringResId)
            }
            VoiceLiveOption.VOICE_EFFECT -> {
                Triple(
                    R.drawable.ic_voice_live_voice_effect,
                    R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                    R.string.voice_live_menu_voice_effect
                )
            }
        }

        with(holder.binding) {
            imvOptionIcon.setImageResource(iconResId)
            imvOptionIcon.setBackgroundResource(backgroundResId)
            txtTitle.setText(stringResId)
        }
    }
}
