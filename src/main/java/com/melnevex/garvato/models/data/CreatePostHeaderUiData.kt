/*
 * Carries the author details and article settings for the header item, reported as view type 0
 * through viewType. articlePrice defaults to 0 and postMode to POST, and only postMode and
 * articleTitle are read-only after construction.
 */
package com.melnevex.garvato.models.data

import android.net.Uri

data class CreatePostHeaderUiData(
        var profileImageUrl: String? = null,
        var nickname: String? = null,
        var articlePrice: Int = 0,
        var articleCategory: String? = null,
        var imageCoverArticlePath: String? = null,
        var imageCoverArticleUri: Uri? = null,
        val postMode: CreatePostMode = CreatePostMode.POST,
        val articleTitle: String? = null
) : BaseCreatePostUiData() {
    override val viewType: Int
        get() = VIEW_TYPE_HEADER

    companion object {
        const val VIEW_TYPE_HEADER = 0
    }
}
