/*
 * Pairs a post ID with the Result of loading that post's short article model, as a mutable holder.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.utils.Result

data class PostArticleInfoResultData(var postId: String, var result: Result<ShortArticleModel>) {
    override fun toString(): String =
        "PostArticleInfoResultData(postId=$postId, result=$result)"
}
