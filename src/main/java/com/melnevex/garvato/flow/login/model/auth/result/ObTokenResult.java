/*
 * Response envelope whose typed data payload is parsed into ObTokenModel.
 */
package com.melnevex.garvato.flow.login.model.auth.result;

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel;

public class ObTokenResult extends ObBaseResult<ObTokenModel> {

}
