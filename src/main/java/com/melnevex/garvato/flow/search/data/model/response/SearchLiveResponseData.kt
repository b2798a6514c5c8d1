/*
 * Gson reads a live entry from the JSON "source" key into this wrapper, and it stays null when
 * that key is absent.
 */
package com.melnevex.garvato.flow.search.data.model.response

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.live.model.LiveModel

data class SearchLiveResponseData(
    @SerializedName("source")
    val source: LiveModel?
)
