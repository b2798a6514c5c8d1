/*
 * Handles feed posts and comments: listing, reading, creating, editing and deleting them, plus
 * actions such as like, share, hide and report. Reads and creates build a request from getApiUrl()
 * and parse the JSON into FeedModelOld or FeedCommentModel. Actions instead create a buffered
 * Flowable from a helper given this provider, an id and a fixed integer, and they emit raw
 * Responses. Edits send a list of JsonPatchModel serialized with Gson.
 */
package com.melnevex.garvato.services.provider;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.home.model.FeedBodyModel;
import com.melnevex.garvato.flow.home.model.FeedCommentModel;
import com.melnevex.garvato.flow.home.model.FeedModelOld;
import com.melnevex.garvato.flow.home.model.FeedReportBodyModel;
import com.melnevex.garvato.services.model.JsonPatchModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.rx2androidnetworking.Rx2ANRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppHelpers;
import unnamed.FeedActionSubscriber;
import unnamed.MultiActionCallback;
import unnamed.PostVisibilitySubscriber;
import unnamed.TaskDispatcher;
import unnamed.UtilityFunctionsKt;

public class FeedProvider extends BaseProvider {

  /**
   * Takes an AppRequest, where the other providers shown take a UserRequest.
   */
  public FeedProvider(AppRequest mRequest) {
    super(mRequest);
  }

  public Observable<Response> deleteFeed(String feedId) {
    // FeedActionSubscriber backs deleteFeed, deleteFeedComment, likePost, unLikePost and
    // sharePost, which pass 1, 0, 2, 3 and 4 as the last argument.
    return Flowable.create(new FeedActionSubscriber(this, feedId, 1), BackpressureStrategy.BUFFER).toObservable();
  }

  public Observable<Response> deleteFeedComment(String commentId) {
    return Flowable.create(new FeedActionSubscriber(this, commentId, 0), BackpressureStrategy.BUFFER).toObservable();
  }

  public Observable<FeedModelOld> editFeed(String feedId, List<JsonPatchModel> jsonPatchModels) {
    // Gson serializes the list as a JSON array with one object per operation, kept in list order.
    String body = new Gson().toJson(jsonPatchModels);
    // The request is sent with the JSON Patch media type, and the reply is parsed as the edited
    // post.
    return getMRequest()
        .jsonPatch(String.format("%s%s", getApiUrl(), AppHelpers.concatStrings("/feed/", feedId)))
        .addStringBody(body).setContentType("application/json-patch+json").build()
        .getObjectObservable(FeedModelOld.class);
  }

  public Observable<Response> editFeedComment(String commentId, List<JsonPatchModel> jsonPatchModels) {
    String body = new Gson().toJson(jsonPatchModels);
    // Comment edits go through TaskDispatcher instead of a direct request, so callers get a raw
    // Response, not a parsed comment.
    return Flowable.create(new TaskDispatcher(this, commentId, 14, body), BackpressureStrategy.BUFFER).toObservable();
  }

  @Override
  public String getApiUrl() {
    return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
  }

  public Observable<FeedModelOld> getFeed(String feedId) {
    AppRequest request = getMRequest();
    return AppHelpers
        .fetchObservable("%s%s", new Object[]{getApiUrl(), AppHelpers.concatStrings("/feed/", feedId)}, request, FeedModelOld.class);
  }

  public Observable<List<FeedCommentModel>> getFeedCommentList(String postId,
      int untilId, int page, int length) {
    String path = UtilityFunctionsKt.concatThree("/feed/", postId, "/comments");
    // page, length and untilId are always sent, as decimal text.
    return getMRequest().get(String.format("%s%s", getApiUrl(), path))
        .addQueryParameter("page", String.valueOf(page))
        .addQueryParameter("length", String.valueOf(length)).addQueryParameter("untilId", String.valueOf(untilId)).build()
        .getObjectListObservable(FeedCommentModel.class);
  }

  public Observable<List<FeedModelOld>> getFeedList(int length, int lastestId, String source, ArrayList<String> typeAll) {
    AppRequest request = getMRequest();
    // length and lastestId are always sent; sources and types are added only when given.
    Rx2ANRequest.GetRequestBuilder builder = request.get(String.format("%s%s", getApiUrl(), "/feed"))
        .addQueryParameter("length", String.valueOf(length))
        .addQueryParameter("lastestId", String.valueOf(lastestId));
    // A null or empty source leaves out the sources parameter.
    if (source != null && !source.isEmpty()) {
      builder.addQueryParameter("sources", source);
    }

    if (typeAll != null && !typeAll.isEmpty()) {
      StringBuilder types = new StringBuilder();
      int index = 0;

      // Joins the list with commas, with none after the last item: [video, photo, text] gives
      // video,photo,text, and a null element is appended as the text null.
      while (true) {
        if (index >= typeAll.size()) {
          // The joined text is empty only when the list holds a single empty string, and then
          // types is left out; two empty strings give a lone comma, which is sent.
          if (!TextUtils.isEmpty(types.toString())) {
            builder.addQueryParameter("types", types.toString());
          }
          break;
        }

        types.append(typeAll.get(index));
        if (index < typeAll.size() - 1) {
          types.append(",");
        }

        ++index;
      }
    }

    return builder.build().getObjectListObservable(FeedModelOld.class);
  }

  public Observable<List<FeedCommentModel>> getFeedReplyList(String feedId, String commentId,
      int untilId, int page, int length) {
    String path = UtilityFunctionsKt.concatThree("/feed/", feedId, "/comments");
    // Same endpoint as getFeedCommentList, with an added commentId parameter.
    return getMRequest().get(String.format("%s%s", getApiUrl(), path))
        .addQueryParameter("commentId", commentId)
        .addQueryParameter("page", String.valueOf(page))
        .addQueryParameter("length", String.valueOf(length))
        .addQueryParameter("untilId", String.valueOf(untilId)).build()
        .getObjectListObservable(FeedCommentModel.class);
  }

  public Observable<Response> hidePost(int postId) {
    // hidePost and showPost share PostVisibilitySubscriber with an int id, passing 1 and 0; the
    // other actions here take a String id.
    return Flowable.create(new PostVisibilitySubscriber(this, postId, 1), BackpressureStrategy.BUFFER)
        .toObservable();
  }

  public Observable<Response> likePost(String feedId) {
    return Flowable.create(new FeedActionSubscriber(this, feedId, 2), BackpressureStrategy.BUFFER).toObservable();
  }

  public Observable<FeedModelOld> postFeed(FeedBodyModel feedBodyModel)
      throws JSONException {
    // feedBodyModel.toJsonObject() runs before the request is built, so its JSONException is
    // thrown straight to the caller, not through the Observable.
    return getMRequest().post(String.format("%s%s", getApiUrl(), "/feed"))
        .addJSONObjectBody(feedBodyModel.toJsonObject()).build().getObjectObservable(FeedModelOld.class);
  }

  public Observable<FeedCommentModel> postFeedComment(String feedId, String comment, String quoteCommentId) {
    JSONObject jsonObject = new JSONObject();
    try {
      // parentId is added only for a non-null quoteCommentId; otherwise the body holds just
      // comment.
      if (quoteCommentId != null) {
        jsonObject.put("parentId", quoteCommentId);
      }
      jsonObject.put("comment", comment);
    } catch (JSONException e) {
      // On JSONException the stack trace is printed, and the comment is still posted with the keys
      // already put.
      e.printStackTrace();
    }

    String ext = UtilityFunctionsKt.concatThree("/feed/", feedId, "/comments");
    return getMRequest().post(String.format("%s%s", getApiUrl(), ext))
        .addJSONObjectBody(jsonObject).build().getObjectObservable(FeedCommentModel.class);
  }

  public Observable<Response> reportPost(FeedReportBodyModel feedReportBodyModel, int type) {
    // The caller's type and the fixed 3 reach MultiActionCallback as separate arguments.
    return Flowable.create(new MultiActionCallback(this, type, feedReportBodyModel, 3)
        , BackpressureStrategy.BUFFER).toObservable();
  }

  public Observable<Response> sharePost(String feedId) {
    return Flowable.create(new FeedActionSubscriber(this, feedId, 4), BackpressureStrategy.BUFFER).toObservable();
  }

  public Observable<Response> showPost(int postId) {
    return Flowable.create(new PostVisibilitySubscriber(this, postId, 0), BackpressureStrategy.BUFFER)
        .toObservable();
  }

  public Observable<Response> unLikePost(String feedId) {
    return Flowable.create(new FeedActionSubscriber(this, feedId, 3), BackpressureStrategy.BUFFER).toObservable();
  }
}
