/*
 * Converts the title, content, cover image URL and active flag into an org.json object. Each field
 * becomes one key with the same name as the property.
 */
package com.melnevex.garvato.flow.quiz.model

import org.json.JSONException
import org.json.JSONObject

class QuizPatchBody {

    val title: String = ""

    val content: String = ""

    val coverImageUrl: String = ""

    val active: Boolean = false

    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("title", title)
            put("content", content)
            put("coverImageUrl", coverImageUrl)
            put("active", active)
        }

    }
}
