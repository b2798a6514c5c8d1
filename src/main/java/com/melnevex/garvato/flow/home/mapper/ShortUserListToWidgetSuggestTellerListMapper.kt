/*
 * Turns a list of short user profiles into suggested-teller widget entries in the same order, all
 * marked not live. liveSessionId is never set, so it keeps the widget model's default. The generic
 * override casts to a non-null list, so a null input fails the cast.
 */
package com.melnevex.garvato.flow.home.mapper

import com.melnevex.garvato.base.CommonMapper
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.services.model.ShortUserModel

class ShortUserListToWidgetSuggestTellerListMapper : CommonMapper<Any?, Any> {

    override fun mapToModel(type: Any?): Any = mapToModel(type as List<ShortUserModel>)

    fun mapToModel(type: List<ShortUserModel>): List<WidgetSuggestTellerModel> {
        return type.map {
            WidgetSuggestTellerModel().apply {
                userId = it.userId
                profileUrl = it.profileImageUrl
                nickname = it.nickname
                isLive = false
                verification = it.verification
            }
        }
    }

}
