/*
 * Pairs a post id with the outcome of loading that post's service info.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.utils.Result

data class PostServiceInfoResultData(
    var postId: String,
    var result: Result<ServicesModel>
)
