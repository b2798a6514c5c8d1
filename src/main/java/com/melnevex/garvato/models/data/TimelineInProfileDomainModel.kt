/*
 * Wraps the three results a profile timeline can load, each in its own subclass: feed posts, user
 * verification data and the user's services. Because the parent is sealed, a when over it can
 * cover every case without an else branch.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.utils.Result

sealed class TimelineInProfileDomainModel {
    class PostDomainModel(val result: Result<List<FeedModel>>) : TimelineInProfileDomainModel()
    class UserRevenueDomainModel(
        val result: Result<UserVerificationModel>,
    ) : TimelineInProfileDomainModel()

    class UserServicesDomainModel(
        val result: Result<List<ServicesModel>>,
    ) : TimelineInProfileDomainModel()
}
