/*
 * Builds RxJava requests for tarot data against the MONGO_REST base URL: card lists and single
 * cards, courts, suits, self-fortune tools, and categories with their readings. Every method
 * starts from the request object that BaseProvider supplies through getMRequest() and puts
 * getApiUrl() in front of its path, so the host is chosen in one place. List endpoints send the
 * caller's offset and limit as the start and length query parameters and return a list observable.
 * Single-item endpoints build the path from a prefix and the id, then pass it to
 * AppHelpers.fetchObservable with the model class to parse into.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.fortune.model.LinebotCardModel;
import com.melnevex.garvato.flow.fortune.model.SelfFortuneModel;
import com.melnevex.garvato.flow.fortune.reading.model.TarotCategoriesModel;
import com.melnevex.garvato.flow.fortune.reading.model.TarotCourtModel;
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel;
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel;
import com.melnevex.garvato.flow.fortune.reading.model.TarotSuitModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.Observable;

import java.util.List;

import unnamed.UtilityFunctionsKt;
import unnamed.AppHelpers;

public class TarotProvider extends BaseProvider {

    public TarotProvider(UserRequest request) {
        super(request);
    }

    @Override
    public String getApiUrl() {
        // The enum's string form is passed to the lookup, not the constant itself.
        return ApiHelper.Companion.getBaseURL(UrlProviderType.MONGO_REST.toString());
    }

    /**
     * Paging values go into the query string as text, so offset 20 with limit 10 sends start=20
     * and length=10.
     */
    public Observable<List<TarotModel>> getTarotCardList(int offset, int limit) {
        return getMRequest().get(String.format("%s%s", getApiUrl(), "/api/cards"))
                .addQueryParameter("start", String.valueOf(offset))
                .addQueryParameter("length", String.valueOf(limit))
                .build().getObjectListObservable(TarotModel.class);
    }

    /**
     * This uses the same paging as getTarotCardList but the /api/cards_android path, and it parses
     * into the same TarotModel list type.
     */
    public Observable<List<TarotModel>> getTarotCardListV2(int offset, int limit) {
        return getMRequest().get(String.format("%s%s", getApiUrl(), "/api/cards_android"))
                .addQueryParameter("start", String.valueOf(offset))
                .addQueryParameter("length", String.valueOf(limit))
                .build().getObjectListObservable(TarotModel.class);
    }

    public Observable<LinebotCardModel> getCardById(String id) {
        AppRequest mRequest = getMRequest();
        // The "%s%s" format puts the base URL directly before the path built from "/api/cards/"
        // and the id, so the slash at the start of the prefix is what separates them.
        return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(), AppHelpers.concatStrings("/api/cards/", id)}, mRequest, LinebotCardModel.class);
    }

    public Observable<LinebotCardModel> getCardByIdV2(String id) {
        AppRequest mRequest = getMRequest();
        // This mirrors getCardById on the cards_android path; both parse into LinebotCardModel
        // rather than TarotModel.
        return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(), AppHelpers.concatStrings("/api/cards_android/", id)}, mRequest, LinebotCardModel.class);
    }

    public Observable<TarotCourtModel> getTarotCourt(String id) {
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(), AppHelpers.concatStrings("/api/courts/", id)}, mRequest, TarotCourtModel.class);
    }

    /**
     * Tool entries come from the same host and use the same start/length paging as the card lists.
     */
    public Observable<List<SelfFortuneModel>> getSelfFortuneTypeList(int offset, int limit) {
        return getMRequest().get(String.format("%s%s", getApiUrl(), "/api/tools"))
                .addQueryParameter("start", String.valueOf(offset))
                .addQueryParameter("length", String.valueOf(limit))
                .build().getObjectListObservable(SelfFortuneModel.class);
    }

    public Observable<List<TarotCategoriesModel>> getTarotCategories(int offset, int limit) {
        return getMRequest().get(String.format("%s%s", getApiUrl(), "/api/categories"))
                .addQueryParameter("start", String.valueOf(offset))
                .addQueryParameter("length", String.valueOf(limit))
                .build().getObjectListObservable(TarotCategoriesModel.class);
    }

    public Observable<List<TarotReadingModel>> getTarotCategoriesReading(String id, int offset, int limit) {
        // Here the category id sits inside the path, between "/api/categories/" and "/readings",
        // while paging still goes in the query string.
        return getMRequest().get(String.format("%s%s", getApiUrl(), UtilityFunctionsKt.concatThree("/api/categories/", id, "/readings")))
                .addQueryParameter("start", String.valueOf(offset))
                .addQueryParameter("length", String.valueOf(limit))
                .build().getObjectListObservable(TarotReadingModel.class);
    }

    public Observable<TarotSuitModel> getTarotSuit(String id) {
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(), AppHelpers.concatStrings("/api/suits/", id)}, mRequest, TarotSuitModel.class);
    }
}
