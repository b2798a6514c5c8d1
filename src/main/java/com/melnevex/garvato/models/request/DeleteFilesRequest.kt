/*
 * Lists file key names to delete, serialised by Gson under "keyNames".
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class DeleteFilesRequest(
    @SerializedName("keyNames")
    var keyNames: List<String>
)
