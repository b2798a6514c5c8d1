/*
 * Holds one viewer's ranking row for display: a summary value, user identity, optional nickname
 * and avatar, and its rank type.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.melnevex.garvato.flow.live.data.model.enum_.LiveViewerRankType

data class LiveViewerRankUiData(
    val summary: Int,
    val userId: Int,
    val nickname: String?,
    val profileImageUrl: String?,
    val rankType: LiveViewerRankType
)
