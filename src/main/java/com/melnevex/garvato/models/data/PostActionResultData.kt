/*
 * Pairs a post id with the Result of an action that returns no value.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.utils.Result

data class PostActionResultData(var postId: String, var result: Result<Unit>)
