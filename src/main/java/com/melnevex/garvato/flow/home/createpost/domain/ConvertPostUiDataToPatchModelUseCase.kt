/*
 * Declares the conversion from existing post content and editor blocks into patch operations;
 * postNow defaults to true and publishDate to null, so callers may omit them.
 */
package com.melnevex.garvato.flow.home.createpost.domain

import com.melnevex.garvato.flow.home.model.Content
import com.melnevex.garvato.flow.home.model.PatchPostModel
import com.melnevex.garvato.models.data.BaseCreatePostUiData

interface ConvertPostUiDataToPatchModelUseCase {
    fun execute(
        feedMetaData: List<Content>?,
        postUiData: List<BaseCreatePostUiData>?,
        postNow: Boolean = true,
        publishDate: String? = null
    ): List<PatchPostModel>
}
