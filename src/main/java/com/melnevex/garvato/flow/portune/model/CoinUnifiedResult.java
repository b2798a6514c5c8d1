/*
 * Response envelope whose data payload is the unified transaction list wrapper.
 */
package com.melnevex.garvato.flow.portune.model;

import com.melnevex.garvato.flow.login.model.auth.result.ObBaseResult;

public class CoinUnifiedResult extends ObBaseResult<CoinUnifiedListModel> {
}
