/*
 * Asks the WEB host's share endpoint for a ShareModel. Both methods POST to the same path and put
 * every value, including the content text, in query parameters rather than a request body.
 * getShareLinkTarot sends the same three parameters as getShareLink and adds align and collection.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.services.model.ShareModel;
import com.melnevex.garvato.services.model.enums.OgShareType;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.Observable;

public class WebProvider extends BaseProvider {

    public WebProvider(UserRequest request) {
        super(request);
    }

    @Override
    public String getApiUrl() {
        return ApiHelper.Companion.getBaseURL(UrlProviderType.WEB.toString());
    }

    public Observable<ShareModel> getShareLink(OgShareType ogShareType, int userId, String content) {
        // The share type is sent as String.valueOf(getValue()), not as the enum constant's name.
        return getMRequest().post(String.format("%s%s", getApiUrl(), "/share-garvato-api.php/"))
                .addQueryParameter("type", String.valueOf(ogShareType.getValue()))
                .addQueryParameter("userId", String.valueOf(userId))
                .addQueryParameter("content", content)
                .build().getObjectObservable(ShareModel.class);
    }

    public Observable<ShareModel> getShareLinkTarot(OgShareType ogShareType, int userId, String content, String align, String collection) {
        // The first three parameters must stay identical to getShareLink; align and collection are
        // passed through as given.
        return getMRequest().post(String.format("%s%s", getApiUrl(), "/share-garvato-api.php/"))
                .addQueryParameter("type", String.valueOf(ogShareType.getValue()))
                .addQueryParameter("userId", String.valueOf(userId))
                .addQueryParameter("content", content)
                .addQueryParameter("align", align)
                .addQueryParameter("collection", collection)
                .build().getObjectObservable(ShareModel.class);
    }
}
