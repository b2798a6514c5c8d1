/*
 * Confirms a comment deletion: the click asks the fragment's view model to delete the comment by
 * id, then closes the dialog.
 */
package com.melnevex.garvato.flow.home.timeline

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.home.model.Comment

class DeleteCommentCallback constructor(
    private val fragment: CommentFragment,
    private val comment: Comment,
) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        fragment.postCommentViewModel.deleteComment(comment.id)
        dialog.dismiss()
    }
}
