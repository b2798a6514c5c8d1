/*
 * Talks to the chat endpoints on the GARVATO base URL. It pages chat messages, opens a session
 * with a user, creates a room from a list of user ids and fetches room info. Every call returns an
 * RxJava Observable built from mRequest.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.CreateSessionModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The !! makes construction throw NullPointerException if no request is given.
 */
class ChatProvider(request: UserRequest?) : BaseProvider(request!!) {

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
    }

    fun getChatList(sessionId: Int, length: Int, page: Int, startAtId: Int): Observable<List<ChatModel>> {
        val request = mRequest.get(String.format("%s%s", getApiUrl(), "/chats/v1/$sessionId"))
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())
        // A startAtId of 0 leaves the startAtId parameter off, so only page and length shape the
        // result.
        if (startAtId != 0) {
            request.addQueryParameter("startAtId", startAtId.toString())
        }

        return request.build().getObjectListObservable(ChatModel::class.java)
    }

    fun createChatSession(userId: Int): Observable<CreateSessionModel> {
        // The userId goes both into the path and into the messageId query parameter.
        return mRequest.get(String.format("%s%s", getApiUrl(), "/chats/request/user/$userId"))
            .addQueryParameter("messageId", userId.toString())
            .build()
            .getObjectObservable(CreateSessionModel::class.java)
    }

    fun createChatRoom(targetUserIdList: List<Int>?): Observable<ChatInfoModel> {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray(targetUserIdList)
        // If put throws, the exception is only printed and the POST still goes out with whatever
        // the object holds.
        try {
            jsonObject.put("targetUserIds", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return mRequest.post(String.format("%s%s", getApiUrl(), "/chats"))
            .addJSONObjectBody(jsonObject)
            .build()
            .getObjectObservable(ChatInfoModel::class.java)
    }

    fun getChatInfo(sessionId: Int): Observable<ChatInfoModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/chats/$sessionId/info"))
            .build()
            .getObjectObservable(ChatInfoModel::class.java)
    }

}
