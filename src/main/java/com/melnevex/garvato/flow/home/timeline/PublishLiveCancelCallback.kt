/*
 * Dialog button handler that clears the connection progress and opens LivePublisherActivity with
 * come_from_schedule_cancel set to true. It then dismisses the dialog it was pressed in, and it
 * acts only through the MainTimelineFragment it holds.
 */
package com.melnevex.garvato.flow.home.timeline

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity

internal class PublishLiveCancelCallback(
    private val fragment: MainTimelineFragment
) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        fragment.hideSignalRConnectionProgress()
        Intent(fragment.requireContext(), LivePublisherActivity::class.java)
            .apply {
                putExtra("come_from_schedule_cancel", true)
            }
            .let(fragment::startActivity)

        dialog.dismiss()
    }

}
