/*
 * Reads the user's term status and, when it is marked not accepted, fetches the current term and
 * accepts it by id. Each step returns the first repository failure as is. On success the result is
 * true when acceptance was done or not needed, and false when no term id was found.
 */
package com.melnevex.garvato.flow.login.register.domain

import com.melnevex.garvato.flow.login.register.repository.RegisterRepository
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class AutoAcceptTermUseCaseImpl(
    private val repository: RegisterRepository
) : AutoAcceptTermUseCase {

    override suspend fun execute(accessToken: String): Result<Boolean> {
        val meTermStatsResult = repository.getMeTermStat(accessToken)
        
        if (meTermStatsResult is ResultFailed) {
            return ResultFailed(meTermStatsResult.failed)
        }

        val termStats = (meTermStatsResult as ResultSuccess).item
        // Only an explicit false starts acceptance; a null status or a null accepted flag counts
        // as fine and yields true.
        if (termStats?.accepted == false) {
            return acceptLatestTerm(accessToken)
        }
        
        return ResultSuccess(true)
    }
    
    suspend fun acceptLatestTerm(accessToken: String): Result<Boolean> {
        val termResult = repository.getTerm(accessToken)
        if (termResult is ResultFailed) {
            return ResultFailed(termResult.failed)
        }
        
        val term = (termResult as ResultSuccess).item
        // A missing term or missing id ends with success false, without calling acceptTerm.
        val termId = term?.id?.toString() ?: return ResultSuccess(false)

        return acceptTerm(accessToken, termId)
    }
    
    suspend fun acceptTerm(accessToken: String, termId: String): Result<Boolean> {
        val acceptResult = repository.acceptTerm(accessToken, termId)

        return if (acceptResult is ResultFailed) {
            ResultFailed(acceptResult.failed)
        } else {
            ResultSuccess(true)
        }
    }
}
