/*
 * Response envelope whose data payload is the coin transaction list wrapper.
 */
package com.melnevex.garvato.flow.portune.model;

import com.melnevex.garvato.flow.login.model.auth.result.ObBaseResult;

public class CoinTransactionResult extends ObBaseResult<CoinTransactionListModel> {
}
