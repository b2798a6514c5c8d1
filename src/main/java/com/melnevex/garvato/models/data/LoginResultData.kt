/*
 * Pairs a token model with user data that may be null; both fields stay reassignable.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel

data class LoginResultData(
    var melnevexTokenModel: ObTokenModel,
    var userMeData: UserMeData?
)
