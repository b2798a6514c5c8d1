/*
 * Pairs a post ID with the Result of loading that post's live model.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.utils.Result

data class PostLiveInfoResultData(var postId: String, var result: Result<LiveModel>) {
    override fun toString(): String =
        "PostLiveInfoResultData(postId=$postId, result=$result)"
}
