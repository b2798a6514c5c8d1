/*
 * Builds read-only horoscope requests against the GARVATO base URL and returns each one as an
 * RxJava Observable typed to the model the response is read into. Every method takes a request
 * object from the inherited getMRequest(), pairs getApiUrl() with a path under /horoscopes, and
 * hands both to AppHelpers.fetchObservable with a '%s%s' pattern. The daily, weekly, monthly and
 * yearly methods each come in a by-id form and a today form, and all of them read into
 * DailyHoroModel. The zodiac methods add a date string and a sign and read into ZodiacModel.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel;
import com.melnevex.garvato.flow.horoscope.model.ZodiacModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.model.enums.ZodiacType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.Observable;

import unnamed.AppHelpers;
import unnamed.AppUtils2;
import unnamed.CommonHelpers;

public class HoroscopesProvider extends BaseProvider {
    /**
     * Nothing is stored here; the UserRequest goes to BaseProvider, and every call below gets its
     * request object from the inherited getMRequest().
     */
    public HoroscopesProvider(UserRequest request) {
        super(request);
    }

    @Override
    public String getApiUrl() {
        // The base URL is looked up on every call rather than cached, so each request uses
        // whatever ApiHelper reports for GARVATO at that moment.
        return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
    }

//region :: /horoscopes/daily
    public Observable<DailyHoroModel> getHoroDailyById(int id) {
        // A fresh request object is taken per call. The id is joined onto the path by
        // CommonHelpers.concatWithInt, and the '%s%s' pattern with these two arguments puts the
        // base URL directly in front of the path, which is why every path here starts with '/'.
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                CommonHelpers.concatWithInt("/horoscopes/daily/", id)
        }, mRequest, DailyHoroModel.class);
    }

    /**
     * This is the same call as the by-id form, with the fixed 'today' segment in place of an id.
     */
    public Observable<DailyHoroModel> getHoroDailyToday() {
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                "/horoscopes/daily/today"
        }, mRequest, DailyHoroModel.class);
    }
//endregion

//region :: /horoscopes/monthly
    public Observable<DailyHoroModel> getHoroMonthlyById(int id) {
        // The monthly response is read into DailyHoroModel, as the weekly and yearly ones are, so
        // that one model has to fit every period's payload.
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                CommonHelpers.concatWithInt("/horoscopes/monthly/", id)
        }, mRequest, DailyHoroModel.class);
    }

    public Observable<DailyHoroModel> getHoroMonthlyToday() {
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                "/horoscopes/monthly/today"
        }, mRequest, DailyHoroModel.class);
    }
//endregion

//region :: /horoscopes/weekly
    public Observable<DailyHoroModel> getHoroWeeklyById(int id) {
        // This matches getHoroMonthlyById except for the 'weekly' prefix.
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                CommonHelpers.concatWithInt("/horoscopes/weekly/", id)
        }, mRequest, DailyHoroModel.class);
    }

    public Observable<DailyHoroModel> getHoroWeeklyToday() {
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                "/horoscopes/weekly/today"
        }, mRequest, DailyHoroModel.class);
    }
//endregion

//region :: /horoscopes/yearly
    public Observable<DailyHoroModel> getHoroYearlyById(int id) {
        // This matches getHoroMonthlyById except for the 'yearly' prefix.
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                CommonHelpers.concatWithInt("/horoscopes/yearly/", id)
        }, mRequest, DailyHoroModel.class);
    }

    public Observable<DailyHoroModel> getHoroYearlyToday() {
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                "/horoscopes/yearly/today"
        }, mRequest, DailyHoroModel.class);
    }
//endregion

//region :: /horoscopes/monthly/:date/zodiac
    public Observable<ZodiacModel> getZodiacMonthly(String date, ZodiacType zodiac) {
        // The path is built from the fixed prefix, the caller's date inserted as given, then
        // '/zodiac/' followed by zodiac.getValue(). The date is neither checked nor formatted
        // here. A null zodiac throws NullPointerException while the path is built, before
        // fetchObservable is reached.
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                AppUtils2.newBuilderWithTwoStrings("/horoscopes/monthly/", date, "/zodiac/")
                        .append(zodiac.getValue())
                        .toString()
        }, mRequest, ZodiacModel.class);
    }
//endregion

//region :: /horoscopes/weekly/:date/zodiac
    public Observable<ZodiacModel> getZodiacWeekly(String date, ZodiacType zodiac) {
        // This differs from getZodiacMonthly only in the 'weekly' prefix, and the same null and
        // date rules hold.
        AppRequest mRequest = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                AppUtils2.newBuilderWithTwoStrings("/horoscopes/weekly/", date, "/zodiac/")
                        .append(zodiac.getValue())
                        .toString()
        }, mRequest, ZodiacModel.class);
    }
//endregion

//region :: /horoscopes/yearly/:date/zodiac
public Observable<ZodiacModel> getZodiacYearly(String date, ZodiacType zodiac) {
    // This differs from getZodiacMonthly only in the 'yearly' prefix.
    AppRequest mRequest = getMRequest();
    return AppHelpers.fetchObservable("%s%s", new Object[]{
            getApiUrl(),
            AppUtils2.newBuilderWithTwoStrings("/horoscopes/yearly/", date, "/zodiac/")
                    .append(zodiac.getValue())
                    .toString()
    }, mRequest, ZodiacModel.class);
}
//endregion
}
