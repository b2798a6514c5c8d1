/*
 * Runs when the user confirms the send-terms dialog. It pauses the audio answer, starts the send,
 * and then dismisses the dialog.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class SendTermConfirmDialogCallback(val activity: AnswerQuestionActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.let {
            it.pauseAudioAnswer()
            // With images selected, the upload runs first, and UploadImagesObserver.onComplete
            // then calls checkAnswerTypeBeforeSend. Both branches therefore end up in the same
            // send check.
            if (it.selectedImages.isNotEmpty())
                it.uploadImages(it.selectedImages)
            else
                it.checkAnswerTypeBeforeSend()
            dialog.dismiss()
        }
    }
}
