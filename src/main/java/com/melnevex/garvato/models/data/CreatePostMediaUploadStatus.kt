/*
 * Upload states for post media; single items default to NOT_COMPLETE, albums to UPLOADING.
 */
package com.melnevex.garvato.models.data

enum class CreatePostMediaUploadStatus {
    UPLOADING,
    FINISH,
    NOT_COMPLETE
}
