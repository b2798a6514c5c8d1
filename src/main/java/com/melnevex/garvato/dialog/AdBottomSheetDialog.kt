/*
 * Builds and shows Material bottom sheet menus for live playbacks, both inflated from the same
 * layout and differing only in which rows are visible and labelled. Each call creates its own view
 * and dialog, so nothing is shared between calls or kept in the class. Clicks go to listener
 * objects that get the dialog, the caller's LivePlaybackMenuListener and an integer code. The
 * dialog is shown only after every listener is attached.
 */
package com.melnevex.garvato.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.interfaces.LivePlaybackMenuListener
import unnamed.BottomSheetCloseListener
import unnamed.PlaybackMenuClickListener

class AdBottomSheetDialog {

    fun livePlaybackMenu(context: Context, isMyPlayback: Boolean, listener: LivePlaybackMenuListener) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val sheetView = inflater.inflate(R.layout.menu_live_playback_bottom_sheet, null)

        val dialog = BottomSheetDialog(context, R.style.reportDialog)
        dialog.setContentView(sheetView)

        val txtDeleteVideo = sheetView.findViewById<TextView>(R.id.txt_delete_video)
        val txtShareVideo = sheetView.findViewById<TextView>(R.id.txt_share_video)
        val txtCancel = sheetView.findViewById<TextView>(R.id.txt_cancel)
        val viewLine = sheetView.findViewById<View>(R.id.line_view)

        // The separator line always matches the delete row's visibility, so it never appears
        // without it; with isMyPlayback false only share and cancel show.
        if (isMyPlayback) {
            txtDeleteVideo.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
        } else {
            txtDeleteVideo.visibility = View.GONE
            viewLine.visibility = View.GONE
        }

        // The last argument selects which action the listener performs
        txtDeleteVideo.setOnClickListener(PlaybackMenuClickListener(dialog, listener, 0))

        // Share passes code 1, next to the delete row's 0.
        txtShareVideo.setOnClickListener(PlaybackMenuClickListener(dialog, listener, 1))

        txtCancel.setOnClickListener(BottomSheetCloseListener(dialog, 0))

        dialog.show()
    }

    /**
     * Reuses the playback menu layout as a delete prompt: the warning block is shown, the delete
     * row is relabelled, and share is hidden.
     */
    fun menuRemoveLivePlaybackList(context: Context, listener: LivePlaybackMenuListener) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val sheetView = inflater.inflate(R.layout.menu_live_playback_bottom_sheet, null)

        val dialog = BottomSheetDialog(context, R.style.reportDialog)
        dialog.setContentView(sheetView)

        val txtDeleteVideo = sheetView.findViewById<TextView>(R.id.txt_delete_video)
        val txtShareVideo = sheetView.findViewById<TextView>(R.id.txt_share_video)
        val txtCancel = sheetView.findViewById<TextView>(R.id.txt_cancel)
        val viewLine = sheetView.findViewById<View>(R.id.line_view)
        val layoutAlert = sheetView.findViewById<View>(R.id.warning_layout) as LinearLayout

        txtDeleteVideo?.text = context.resources.getString(R.string.delete)

        layoutAlert.visibility = View.VISIBLE
        txtDeleteVideo.visibility = View.VISIBLE
        txtShareVideo.visibility = View.GONE
        viewLine.visibility = View.VISIBLE

        // Delete passes code 2 here, not the 0 used in livePlaybackMenu, so the same listener
        // class receives a different code for this menu.
        txtDeleteVideo.setOnClickListener(PlaybackMenuClickListener(dialog, listener, 2))

        // The close listener gets code 1 here and 0 in livePlaybackMenu.
        txtCancel.setOnClickListener(BottomSheetCloseListener(dialog, 1))

        dialog.show()
    }

}
