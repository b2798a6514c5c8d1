/*
 * Immutable viewer-list entry with user fields defaulting to 0 and empty strings, plus isHeader,
 * isLoading and isLoadMore flags.
 */
package com.melnevex.garvato.flow.live.model

data class LiveViewerUserModel(
        val userId: Int = 0,
        val name: String? = "",
        val profileImageUrl: String? = "",
        val isHeader: Boolean = false,
        val isLoading: Boolean = false,
        val frameImageUrl: String? = "",
        val isLoadMore: Boolean = false
)
