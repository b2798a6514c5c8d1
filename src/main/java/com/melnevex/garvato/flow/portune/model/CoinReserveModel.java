/*
 * Ledger entry that always reports itself as a reserve transaction.
 */
package com.melnevex.garvato.flow.portune.model;

public class CoinReserveModel extends BaseCoinTransactionModel {

    @Override
    public boolean isReserveTransaction() {
        return true;
    }
}
