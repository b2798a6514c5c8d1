/*
 * Passes the whole search request to SearchRepository.followUser, which reads only its userId, and
 * returns the raw Response unchanged.
 */
package com.melnevex.garvato.flow.search.domain

import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository
import okhttp3.Response

class FollowUserUseCase(private val repos: SearchRepository) :
    UseCase<SearchRequest, Response> {
    override suspend fun execute(params: SearchRequest): Response {
        return repos.followUser(params)
    }
}
