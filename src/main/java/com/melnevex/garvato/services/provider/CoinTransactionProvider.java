/*
 * Reads a user's coin ledger in three views: reserve transactions, transactions and a unified
 * list. Each method builds the path from the app code, the user id and a fixed suffix. It then
 * adds startIndex and length as query parameters and parses the reply as one result object.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.GarvaToApplication;
import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.portune.model.CoinReserveResult;
import com.melnevex.garvato.flow.portune.model.CoinTransactionResult;
import com.melnevex.garvato.flow.portune.model.CoinUnifiedResult;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Ledger endpoints on the COIN_TRANSACTION base URL, apart from the GARVATO URL the other providers
 * here use.
 */
public class CoinTransactionProvider extends BaseProvider {

  public CoinTransactionProvider(UserRequest mRequest) {
    super(mRequest);
  }

  @NotNull
  @Override
  public String getApiUrl() {
    return ApiHelper.Companion.getBaseURL(UrlProviderType.COIN_TRANSACTION.toString());
  }

  public Observable<CoinReserveResult> getCoinReserveTransaction(int userId, int startIndex,
      int length) {
    // Read on every call. GarvaToApplication.instance must already be set, or this throws
    // NullPointerException.
    String appCode = (GarvaToApplication.instance.getAppContext()).getAppCode();
    // Example: userId 42, startIndex 20 and length 10 give the path /app/ + appCode +
    // /user/42/reservetransactions, with startIndex=20 and length=10; neither number is
    // range-checked here.
    return getMRequest().get(String.format("%s%s", getApiUrl(),
        "/app/" + appCode + "/user/" + userId + "/reservetransactions"))
        .addQueryParameter("startIndex", String.valueOf(startIndex))
        .addQueryParameter("length", String.valueOf(length)).build()
        .getObjectObservable(CoinReserveResult.class);
  }

  public Observable<CoinTransactionResult> getCoinTransaction(int userId, int startIndex,
      int length) {
    // The app code is looked up again on each call rather than kept in a field.
    String appCode = (GarvaToApplication.instance.getAppContext()).getAppCode();
    // Same shape as the reserve call; only the final segment and the result model differ.
    return getMRequest().get(String.format("%s%s", getApiUrl(),
        "/app/" + appCode + "/user/" + userId + "/transactions"))
        .addQueryParameter("startIndex", String.valueOf(startIndex))
        .addQueryParameter("length", String.valueOf(length)).build()
        .getObjectObservable(CoinTransactionResult.class);
  }

  public Observable<CoinUnifiedResult> getCoinUnifiedTransaction(int userId,
      int startIndex, int length) {
    String appCode = (GarvaToApplication.instance.getAppContext()).getAppCode();
    // /transactions/unified sits below the plain transactions path and uses the same paging
    // parameters.
    return getMRequest().get(String.format("%s%s", getApiUrl(),
        "/app/" + appCode + "/user/" + userId + "/transactions/unified"))
        .addQueryParameter("startIndex", String.valueOf(startIndex))
        .addQueryParameter("length", String.valueOf(length)).build()
        .getObjectObservable(CoinUnifiedResult.class);
  }
}
