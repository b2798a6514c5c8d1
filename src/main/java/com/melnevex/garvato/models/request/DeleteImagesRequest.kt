/*
 * Holds the key names of the images to delete, serialized under "keyNames".
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class DeleteImagesRequest(
    @SerializedName("keyNames")
    var keyNames: List<String>
)
