/*
 * Response envelope typed to RegisterModel, a payload with no fields to fill.
 */
package com.melnevex.garvato.flow.login.model.auth.result;

import com.melnevex.garvato.flow.login.model.auth.RegisterModel;

public class ObRegisterResult extends ObBaseResult<RegisterModel> {

}
