/*
 * Deletes several uploaded files described by one request, returning the response or null.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.models.request.DeleteFilesRequest

import retrofit2.Response

interface DeleteMultipleFilesUseCase {

    suspend fun execute(deleteImagesRequest: DeleteFilesRequest): Response<Any>?
}
