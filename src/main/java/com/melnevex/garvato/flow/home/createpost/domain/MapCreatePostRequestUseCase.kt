/*
 * Declares the mapping from the editor's ordered block list and an optional publish date into a
 * CreatePostRequest.
 */
package com.melnevex.garvato.flow.home.createpost.domain

import com.melnevex.garvato.models.data.BaseCreatePostUiData
import com.melnevex.garvato.models.request.CreatePostRequest
import java.util.ArrayList

interface MapCreatePostRequestUseCase {
    fun execute(
        contentList: ArrayList<BaseCreatePostUiData>,
        publishDate: String?
    ): CreatePostRequest
}
