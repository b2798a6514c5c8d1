/*
 * Maps an integer index to a single provider call on the shared UserContext and returns the
 * Observable it builds, without subscribing to it. Callers create one instance per request with
 * the chosen index and then invoke call(). Cases that go through coinProvider use safe calls, so
 * call() returns null when that provider is null. Any index without its own branch falls through
 * to the weekly horoscope request.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import io.reactivex.Observable
import java.util.concurrent.Callable

public class ProviderCallable6(
    private val userContext: UserContext,
    private val index: Int
) : Callable<Observable<*>?> {
  /**
   * The branch order does not matter, because every case is a distinct constant; for example,
   * index 99 reaches the else branch.
   */
  override fun call(): Observable<*>? = when (index) {
    7 -> userContext.mUserProvider.getMyUserProfile()

    27 -> userContext.mUserProvider.getDailyLoginInfo()

    // A null coinProvider makes this and every other coinProvider branch return null instead of an
    // Observable.
    9 -> userContext.coinProvider?.getGeoIp()

    13 -> userContext.mUserProvider.auth()

    16 -> userContext.coinProvider?.getProductsAirPor()

    18 -> userContext.coinProvider?.getProductsQrCode()

    21 -> userContext.coinProvider?.getProductsTrueTortune()

    23 -> userContext.coinProvider?.getProductsPorPlus()

    5 -> userContext.coinProvider?.getProductsScSp()

    0 -> userContext.coinProvider?.getCoinProductsTransfer()

    3 -> userContext.mUserProvider.getUserBankAccount()

    26 -> userContext.mUserProvider.getUserPrivateProfile()

    28 -> userContext.coinProvider?.getProducts123()

    12 -> userContext.mQuestionProvider.getAnsweredQuestionList()

    6 -> userContext.mUserProvider.enableCall()

    8 -> userContext.mUserProvider.sendEmailVerify()

    25 -> userContext.mUserProvider.claimDailyLoginRewarded()

    4 -> userContext.mWidgetProvider.getWidgetList()

    10 -> userContext.mUserProvider.getMyMonthlyRanking()

    15 -> userContext.mNotificationProvider.deleteAllNotification()

    // The user response passes through onMeResponse first and then through onMeUpdated, each of
    // which must itself return an Observable for flatMap.
    11 -> userContext.mUserProvider.me()
        .flatMap { response -> userContext.onMeResponse(response) }
        .flatMap { response -> userContext.onMeUpdated(response) }

    1 -> userContext.mUserProvider.getDailyLoginRewarded()

    2 -> userContext.mUserProvider.getNotificationCount()

    14 -> userContext.mTicketProvider.redeemTicket()

    17 -> userContext.mPointProvider.getAdsPointInfo()

    // This case reads a property instead of calling a method.
    19 -> userContext.mSettingsProvider.getVerifyEmailSettings

    20 -> userContext.mUserProvider.getUserIdCard()

    22 -> userContext.mUserProvider.getReportCategory()

    24 -> userContext.mNotificationProvider.getNotificationSetting()
    else -> userContext.mHoroscopesProvider.getHoroWeeklyToday()
  }
}
