/*
 * Response envelope whose payload type, ForgotPasswordModel, has no fields to fill.
 */
package com.melnevex.garvato.flow.login.model.auth.result;

import com.melnevex.garvato.flow.login.model.auth.ForgotPasswordModel;

public class ObForgotPassResult extends ObBaseResult<ForgotPasswordModel> {

}
