/*
 * When called, runs one paged provider query chosen by the type code and returns its result
 * untyped. The two constructors take the same values and differ only in whether query comes before
 * or after the paging values.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

internal class ProviderCallable5(
  private val context: UserContext,
  page: Int,
  pageSize: Int,
  query: String?,
  private val type: Int,
) : Callable<Any?> {

  private val query: String? = query

  private val page: Int = page

  private val pageSize: Int = pageSize

  constructor(
    context: UserContext,
    query: String?,
    page: Int,
    pageSize: Int,
    type: Int,
  ) : this(context, page, pageSize, query, type)

  override fun call(): Any? {
    // Every branch except 3 and 10 asserts that query is non-null, so a null query throws
    // NullPointerException there. Codes 4, 5, 7, 8, 9 and the fallback pass query first; the
    // others pass it last.
    return when (type) {
      0 -> context.mVideoCallProvider
          .editReviewVideoCall(page, pageSize, query!!)
      1 -> context.mRequestPaymentProvider
          .reviewRequestCoin(page, pageSize, query!!)
      2 -> context.mVideoCallProvider
          .reviewVideoCall(page, pageSize, query!!)
      3 -> context.mQuizProvider.getQuizList(page, pageSize, query)
      4 -> context.mUserProvider
          .getUserLiveSchedule(query!!, page, pageSize)
      5 -> context.mUserProvider.getMeService(query!!, page, pageSize)
      6 -> context.mRequestPaymentProvider
          .editReviewRequestCoin(page, pageSize, query!!)
      7 -> context.mWidgetProvider.getWidgetItemsList(
          query!!,
          page,
          pageSize,
      )
      8 -> context.mTarotProvider.getTarotCategoriesReading(
          query!!,
          page,
          pageSize,
      )
      9 -> context.mUserProvider
          .getTellerFeature(query!!, page, pageSize)
      // Code 10 passes a possibly null query straight on. Any unmatched code, negatives included,
      // runs the user live replay query.
      10 -> context.mLiveProvider
          .getAllLiveSchedule(page, pageSize, query)
      else -> context.mUserProvider
          .getUserLiveReplay(query!!, page, pageSize)
    }
  }
}
