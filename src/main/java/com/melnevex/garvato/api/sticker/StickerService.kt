/*
 * Retrofit suspend calls that list the current user's sticker sets and fetch one set's stickers by
 * its string id, each wrapped in a Response the caller must check.
 */
package com.melnevex.garvato.api.sticker

import com.melnevex.garvato.models.response.StickerSetResponse
import com.melnevex.garvato.models.response.StickersBySetIdResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StickerService {

    @GET("/user/me/stickers")
    suspend fun getSetSticker(): Response<List<StickerSetResponse>>

    @GET("/stickers/{id}")
    suspend fun getStickerBySetId(@Path("id") id: String): Response<StickersBySetIdResponse>
}
