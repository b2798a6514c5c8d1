/*
 * Contract that builds the profile page timeline as a flow of differently typed domain models from
 * one request.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.TimelineInProfileDomainModel
import com.melnevex.garvato.models.request.ProfileTimelineUseCaseRequest
import kotlinx.coroutines.flow.Flow

interface GetTimelineDataInProfilePageUseCase {
    suspend fun execute(dataRequest: ProfileTimelineUseCaseRequest): Flow<TimelineInProfileDomainModel>
}
