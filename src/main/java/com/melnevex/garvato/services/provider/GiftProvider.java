/*
 * Reads gifts from the GARVATO base URL, either one gift by id or a page of them.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.live.model.GiftModel;
import com.melnevex.garvato.models.response.GiftExModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.Observable;

import java.util.List;

import unnamed.AppHelpers;
import unnamed.CommonHelpers;

/**
 * Gift endpoints on the GARVATO base URL. A single gift parses as GiftModel, list items as
 * GiftExModel.
 */
public class GiftProvider extends BaseProvider {

  public GiftProvider(UserRequest mRequest) {
    super(mRequest);
  }

  @Override
  public String getApiUrl() {
    return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
  }

  public Observable<GiftModel> getGiftById(int giftId) {
    AppRequest appRequest = getMRequest();
    // The path is built from /gifts/ and the id, then passed with the base URL as separate
    // arguments for the %s%s format.
    String path = CommonHelpers.concatWithInt("/gifts/", giftId);
    return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(), path}, appRequest,
        GiftModel.class);
  }

  public Observable<List<GiftExModel>> getGiftList(int page, int length) {
    // page and length go out as decimal text with no range check, and the whole body is parsed as
    // a JSON array of GiftExModel.
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/gifts"))
        .addQueryParameter("page", String.valueOf(page))
        .addQueryParameter("length", String.valueOf(length)).build()
        .getObjectListObservable(GiftExModel.class);
  }
}
