/*
 * Returns the live suggest-chat data, with a null response replaced by an empty value; the result
 * is typed Any, so callers must cast it.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.search.base.UseCaseWithNoParams

class GetLiveSuggestChatUseCase(repos : LiveRepository) : UseCaseWithNoParams<Any> {

  private val repository = repos

  override suspend fun execute(): Any {
    return repository.getLiveSuggestChat().orEmpty()
  }

}
