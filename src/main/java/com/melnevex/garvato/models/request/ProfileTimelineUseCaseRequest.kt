/*
 * Bundles the inputs for loading a profile timeline: page mode, the viewed user, guest status, the
 * list request and the service request.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.login.model.auth.UserModel

/**
 * noCache defaults to false and is the only var, so callers can change it after construction.
 */
data class ProfileTimelineUseCaseRequest(
        val pageMode: TimelinePageMode,
        val userModel: UserModel,
        val isUserGuest: Boolean,
        val timelineListRequest: TimelineListRequest,
        val serviceRequest: UserServiceRequest,
        var noCache: Boolean = false
)
