/*
 * Posts activity records for content items to the GARVATO base URL. Both calls wrap a helper
 * object, given this provider and the arguments, in a buffered Flowable and expose it as an
 * Observable of Response.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ListenerDispatcher;
import unnamed.ProviderRequestSubscriber;

public class ActivitiesProvider extends BaseProvider {

  public ActivitiesProvider(UserRequest mRequest) {
    super(mRequest);
  }

  @Override
  public String getApiUrl() {
    return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
  }

  public Observable<Response> postActivities(final int contentId, final int type) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("contentId", contentId);
      jsonObject.put("type", type);
    } catch (JSONException e) {
      // On JSONException the stack trace is printed, and the dispatcher still gets the object with
      // any keys already put.
      e.printStackTrace();
    }
    return Flowable.create(new ListenerDispatcher(10, this, jsonObject), BackpressureStrategy.BUFFER)
        .toObservable();
  }

  public Observable<Response> postActivitiesArchive(int contentId) {
    // cast fails the stream with ClassCastException for any emission that is not a Response.
    return Flowable
        .create(new ProviderRequestSubscriber(this, contentId, 1), BackpressureStrategy.BUFFER)
        .toObservable().cast(Response.class);
  }
}
