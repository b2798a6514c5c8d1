/*
 * Requests one 20-item page of a post's comments, descending by default.
 */
package com.melnevex.garvato.models.request

data class CommentRequest(var postId: String, var page: Int = 0, val length: Int = 20, val desc: Boolean = true)
