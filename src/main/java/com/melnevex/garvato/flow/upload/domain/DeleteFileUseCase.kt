/*
 * Deletes one uploaded file by id, returning the Retrofit response or null.
 */
package com.melnevex.garvato.flow.upload.domain

import retrofit2.Response

interface DeleteFileUseCase {

    suspend fun execute(fileId: String?): Response<Any>?
}
