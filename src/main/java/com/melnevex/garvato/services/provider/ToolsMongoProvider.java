/*
 * Fetches fortune-stick records from the MONGO_REST host. A single record is fetched by int id
 * through AppHelpers.fetchObservable, and the list comes from the request builder supplied by
 * BaseProvider.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.fortune.model.FortuneStickModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.Observable;

import java.util.List;

import unnamed.CommonHelpers;
import unnamed.AppHelpers;

public class ToolsMongoProvider extends BaseProvider {

    public ToolsMongoProvider(UserRequest request) {
        super(request);
    }

    @Override
    public String getApiUrl() {
        return ApiHelper.Companion.getBaseURL(UrlProviderType.MONGO_REST.toString());
    }

    public Observable<FortuneStickModel> getFortuneStick(int id) {
        AppRequest mRequest = getMRequest();
        // Unlike the tarot lookups, the id here is an int, and it goes to
        // CommonHelpers.concatWithInt together with the "/api/fortune_sticks/" prefix.
        return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(), CommonHelpers.concatWithInt("/api/fortune_sticks/", id)}, mRequest, FortuneStickModel.class);
    }

    public Observable<List<FortuneStickModel>> getAllFortuneStick() {
        // The request asks for a length of 100 and sets no start, so it has no offset to page past
        // that count.
        return getMRequest().get(String.format("%s%s", getApiUrl(), "/api/fortune_sticks"))
                .addQueryParameter("length", String.valueOf(100))
                .build().getObjectListObservable(FortuneStickModel.class);
    }

}
