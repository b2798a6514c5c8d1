/*
 * Turns a list of live sessions into suggested-teller widget entries, one per session and in the
 * same order, each marked as live and keyed by the session id. User fields come from the nested
 * liveUserModel and stay null when it is null. The generic override casts its argument to a
 * non-null list, so a null input fails the cast.
 */
package com.melnevex.garvato.flow.home.mapper

import com.melnevex.garvato.base.CommonMapper
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.live.model.LiveModel

class LiveModelListToWidgetSuggestTellerListMapper : CommonMapper<Any?, Any> {

    override fun mapToModel(type: Any?): Any = mapToModel(type as List<LiveModel>)

    fun mapToModel(type: List<LiveModel>): List<WidgetSuggestTellerModel> {
        return type.map {
            WidgetSuggestTellerModel().apply {
                userId = it.liveUserModel?.userId
                profileUrl = it.liveUserModel?.profileImageUrl
                nickname = it.liveUserModel?.nickname
                isLive = true
                // Live entries take the session id, so a tap can open that session.
                liveSessionId = it.id
                verification = it.verification
            }
        }
    }

}
