/*
 * Backs a bottom-sheet option list. A fixed list of eight menu entries is filtered down to the
 * enabled ones. Each shown row gets an icon, background and title chosen from its option and, for
 * the two toggles, from its active flag. Positions always index the filtered list, which is
 * rebuilt on every read, so after any isEnabled change the adapter must be notified before the
 * RecyclerView shows the new count. The view holder uses the same list and the dialog reference to
 * flip isActive and report taps.
 */
package com.melnevex.garvato.flow.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemLiveOptionMenuBottomSheetBinding
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog.LiveOptionMenu.*

class LiveOptionMenuAdapter(
    val dialog: LiveOptionMenuBottomSheetDialog,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Every entry starts with isEnabled and isActive false, so enabledItems is empty and nothing
    // is shown until entries are enabled; the order here is the display order.
    var items = listOf(
        LiveOptionMenuItem(MICROPHONE_TOGGLE),
        LiveOptionMenuItem(SPEAKER_TOGGLE),
        LiveOptionMenuItem(VOICE_EFFECT),
        LiveOptionMenuItem(SHARE),
        LiveOptionMenuItem(REPORT),
        LiveOptionMenuItem(BLOCK),
        LiveOptionMenuItem(END_LIVE),
        LiveOptionMenuItem(LEAVE_LIVE),
    )

    // Built fresh on each read by filtering items in order. The elements are the same objects as
    // in items, so a flag changed through this list changes items too. Example: with only SHARE
    // and BLOCK enabled, position 0 is SHARE and position 1 is BLOCK.
    val enabledItems: ArrayList<LiveOptionMenuItem>
        get() = items.filterTo(arrayListOf(), LiveOptionMenuItem::isEnabled)

    override fun getItemCount(): Int {
        // Recomputed from the flags on every call, so it matches the list that onBindViewHolder
        // indexes.
        return enabledItems.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    // Only one holder type is ever created. It receives this adapter so its click handler can
    // reach enabledItems and dialog, and the row is inflated unattached because RecyclerView adds
    // it itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LiveOptionMenuViewHolder(
            this,
            ItemLiveOptionMenuBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast succeeds because onCreateViewHolder creates no other holder type; any other
        // type would throw ClassCastException.
        holder as LiveOptionMenuViewHolder
        val item = enabledItems[position]
        // Each branch yields three resource IDs, destructured in order as icon, background and
        // title. Because the when is used as a value, it must cover every option, so a new
        // constant needs its own branch here.
        val (iconRes, iconBackgroundRes, titleRes) = item.optionMenu.run {
            when (this) {
                MICROPHONE_TOGGLE -> item.run {
                    // When active, the row shows the disabled microphone icon, the activated
                    // background and the enable-mic title; otherwise it shows the plain icon, the
                    // normal background and the disable-mic title.
                    if (isActive) {
                        arrayOf(
                            R.drawable.ic_voice_live_microphone_disabled,
                            R.drawable.bg_voice_live_bottom_sheet_menu_button_activated,
                            R.string.voice_live_menu_enable_mic
                        )
                    } else {
                        arrayOf(
                            R.drawable.ic_voice_live_microphone,
                            R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                            R.string.voice_live_menu_disable_mic
                        )
                    }
                }
                // Same pattern as the microphone, driven by this item's own isActive flag.
                SPEAKER_TOGGLE -> item.run {
                    if (isActive) {
                        arrayOf(
                            R.drawable.ic_voice_live_speaker_disabled,
                            R.drawable.bg_voice_live_bottom_sheet_menu_button_activated,
                            R.string.voice_live_menu_enable_speaker
                        )
                    } else {
                        arrayOf(
                            R.drawable.ic_voice_live_speaker,
                            R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                            R.string.voice_live_menu_disable_speaker
                        )
                    }
                }
                // From here on the branches ignore isActive, so a tap that flips the flag of these
                // options does not change how they look.
                VOICE_EFFECT -> {
                    arrayOf(
                        R.drawable.ic_voice_live_voice_effect,
                        R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                        R.string.voice_live_menu_voice_effect
                    )
                }
                SHARE -> {
                    arrayOf(
                        R.drawable.ic_share,
                        R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                        R.string.voice_live_menu_share
                    )
                }
                REPORT -> {
                    arrayOf(
                        R.drawable.ic_voice_live_report,
                        R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                        R.string.voice_live_menu_report
                    )
                }
                BLOCK -> {
                    arrayOf(
                        R.drawable.ic_block_user,
                        R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                        R.string.block
                    )
                }
                // END_LIVE and LEAVE_LIVE share the same icon and background and differ only in
                // title.
                END_LIVE -> {
                    arrayOf(
                        R.drawable.ic_voice_live_leave,
                        R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                        R.string.voice_live_menu_end_live,
                    )
                }
                LEAVE_LIVE -> {
                    arrayOf(
                        R.drawable.ic_voice_live_leave,
                        R.drawable.bg_voice_live_bottom_sheet_menu_button_normal,
                        R.string.voice_live_menu_leave_live,
                    )
                }
            }
        }
        // All three are set on every bind because holders are reused across positions; a skipped
        // setter would leave the previous option's resource showing.
        holder.binding.apply {
            imvOptionIcon.setImageResource(iconRes)
            imvOptionIcon.setBackgroundResource(iconBackgroundRes)
            txtTitle.setText(titleRes)
        }
    }

}
