/*
 * One-shot layout listener that, after the next layout of the view it is attached to, puts the
 * live bottom menu into its expanded-chat state, then schedules the chat layout to collapse again
 * after 5000 ms.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.view.View
import com.melnevex.garvato.extension.visible

internal class ExpandChatLayoutOnLayoutChangeListener(
    private val menuView: LiveBottomMenuView,
    private val hideMoreMenu: Boolean,
    private val showMicToggle: Boolean,
    private val micMuted: Boolean,
    private val chatWidth: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so the expansion runs on only one layout pass.
        v.removeOnLayoutChangeListener(this)
        menuView.run {
            // INVISIBLE rather than GONE, so the button keeps its space in the row.
            binding.imgBtnMoreMenu.visibility = if (hideMoreMenu) View.INVISIBLE else View.VISIBLE
            // Mic toggle visibility is left alone unless showMicToggle is set.
            if (showMicToggle) {
                binding.imgBtnToggleMic.visibility = if (micMuted) View.INVISIBLE else View.VISIBLE
            }
            binding.txtChat.apply {
                layoutParams = layoutParams.apply { width = chatWidth }
                visible()
            }
            chatLayoutExpanded = true
            // Posted only after chatLayoutExpanded is set, so the collapse runs against the
            // expanded state.
            autoCollapseChatLayoutHandler.postDelayed(ExpandChatLayoutPostDelayedRunnable(menuView), 5000L)
        }
    }
}
