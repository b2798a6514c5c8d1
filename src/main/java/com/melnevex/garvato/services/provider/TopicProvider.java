/*
 * Reads, searches and creates topics. getTopics and the String overload of getSpecifyTopic call
 * the same /topic path and differ only by a query parameter; both return lists. The int overload
 * addresses one topic by id in the path and returns a single model. postTopic sends a JSON body
 * holding the name and parses the reply as one TopicModel.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.userprofile.model.TopicModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonHelpers;
import unnamed.AppHelpers;

/**
 * Unlike the tarot providers, topics are served from the GARVATO base URL.
 */
public class TopicProvider extends BaseProvider {

    public TopicProvider(UserRequest request) {
        super(request);
    }

    @Override
    public String getApiUrl() {
        return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());

    }

    public Observable<List<TopicModel>> getTopics() {
        // No query or paging parameters are added, so the whole /topic collection is requested.
        return getMRequest().get(String.format("%s%s", getApiUrl(), "/topic"))
                .build().getObjectListObservable(TopicModel.class);
    }

    public Observable<TopicModel> getSpecifyTopic(int id) {
        AppRequest mRequest = getMRequest();
        // This overload puts the numeric id in the path, while the String overload searches by
        // query instead.
        return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(), CommonHelpers.concatWithInt("/topic/", id)}, mRequest, TopicModel.class);
    }

    public Observable<List<TopicModel>> getSpecifyTopic(String name) {
        // The name goes in as the query parameter, and the result is a list because a search can
        // match several topics or none.
        return getMRequest().get(String.format("%s%s", getApiUrl(), "/topic"))
                .addQueryParameter("query", name)
                .build().getObjectListObservable(TopicModel.class);
    }

    public Observable<TopicModel> postTopic(String name) {
        // The body is a one-field JSON object. A JSONException during put is only printed, and the
        // POST is still sent with the object as it stands.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getMRequest().post(String.format("%s%s", getApiUrl(), "/topic"))
                .addJSONObjectBody(jsonObject)
                .build().getObjectObservable(TopicModel.class);
    }
}
