/*
 * Ledger entry that always reports itself as not being a reserve transaction.
 */
package com.melnevex.garvato.flow.portune.model;

public class CoinTransactionModel extends BaseCoinTransactionModel {

    @Override public boolean isReserveTransaction() {
        return false;
    }
}
