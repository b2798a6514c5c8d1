/*
 * Lists, fetches, creates and deletes categories on the GARVATO base URL. Reads return parsed
 * CategoriesModel values; create and delete wrap a helper in a buffered Flowable and return raw
 * Responses.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.live.model.CategoriesModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.Response;

import unnamed.AppHelpers;
import unnamed.CommonHelpers;
import unnamed.ListenerDispatcher;
import unnamed.ProviderRequestSubscriber;

public class CategoriesProvider extends BaseProvider {

  public CategoriesProvider(UserRequest mRequest) {
    super(mRequest);
  }

  public Observable<Response> deleteCategories(int categoryId) {
    // The id goes to ProviderRequestSubscriber along with a fixed 3, and cast turns any emission
    // that is not a Response into a ClassCastException error.
    return Flowable.create(new ProviderRequestSubscriber(this, categoryId, 3), BackpressureStrategy.BUFFER)
        .toObservable().cast(Response.class);
  }

  @Override
  public String getApiUrl() {
    return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
  }

  public Observable<List<CategoriesModel>> getCategories() {
    // The whole response body is parsed as a JSON array of CategoriesModel.
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/categories")).build()
        .getObjectListObservable(CategoriesModel.class);
  }

  public Observable<CategoriesModel> getCategoriesById(int categoryId) {
    AppRequest request = getMRequest();
    String path = CommonHelpers.concatWithInt("/categories/", categoryId);
    // The base URL and the path are passed as separate arguments for the %s%s format instead of
    // being joined here.
    return AppHelpers
        .fetchObservable("%s%s", new Object[]{getApiUrl(), path}, request, CategoriesModel.class);
  }

  public Observable<Response> postCategories(String categoriesName) {
    // The name is passed as a bare string, not wrapped in a JSONObject as ActivitiesProvider does
    // with its fields.
    return Flowable.create(new ListenerDispatcher(11, this, categoriesName), BackpressureStrategy.BUFFER)
        .toObservable();
  }
}
