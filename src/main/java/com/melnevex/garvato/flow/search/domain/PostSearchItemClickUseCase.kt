/*
 * Sends a search item click to the repository and returns the raw OkHttp Response as it is,
 * leaving any check of its status or body to the caller.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.search.data.model.request.SearchItemClickRequest
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository
import okhttp3.Response

class PostSearchItemClickUseCase(repos: SearchRepository): UseCase<SearchItemClickRequest, Response> {

    private val searchRepository = repos

    override suspend fun execute(params: SearchItemClickRequest): Response {
        return searchRepository.postSearchItemClick(params)
    }
}
