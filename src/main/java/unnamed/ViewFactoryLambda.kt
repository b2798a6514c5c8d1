/*
 * Acts as one no-argument factory for many screens: the type code fixed at construction picks what
 * invoke builds or does with the receiver. That may be inflating a view binding, reading a view
 * from a binding the receiver already holds, or creating an adapter, paging source or nav
 * controller. It may also fetch a parent-scoped view model or run a UI action. Grouped codes go to
 * three private helpers that switch on the same type again. The result comes back as Any?, so the
 * caller must know which type its code yields.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingSource
import com.melnevex.garvato.databinding.ActivityCreateLiveScheduleBinding
import com.melnevex.garvato.databinding.ActivityLiveAccessControllingBinding
import com.melnevex.garvato.databinding.ActivityLiveSelectCategoryBinding
import com.melnevex.garvato.databinding.ActivityLiveViewerBinding
import com.melnevex.garvato.databinding.ActivitySearchBinding
import com.melnevex.garvato.databinding.ActivitySearchTellerBinding
import com.melnevex.garvato.databinding.FragmentLiveViewerBinding
import com.melnevex.garvato.flow.live.activity.LiveViewerActivity
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.adapter.GiftPagerAdapter
import com.melnevex.garvato.flow.live.dialog.GiftBottomSheetDialog
import com.melnevex.garvato.flow.live.fragment.LiveViewerFragment
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity
import com.melnevex.garvato.flow.live.view.LiveAccessControllingActivity
import com.melnevex.garvato.flow.live.view.LiveSelectCategoryActivity
import com.melnevex.garvato.flow.live.view.MainLiveTabDetailFragment
import com.melnevex.garvato.flow.live.view.customview.MiniBannerAdapter
import com.melnevex.garvato.flow.live.view.customview.MiniBannerView
import com.melnevex.garvato.flow.live.view.customview.PreLiveView
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import com.melnevex.garvato.flow.login.ForgotPasswordActivity
import com.melnevex.garvato.flow.portune.fragment.PortuneFragment
import com.melnevex.garvato.flow.portune.playstore.PlayStoreFragment
import com.melnevex.garvato.flow.referral.dialogfragment.InputReferralCodeDialogFragment
import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment
import com.melnevex.garvato.flow.referral.history.datasource.ReferralHistoryPagingDatasource
import com.melnevex.garvato.flow.referral.history.repository.ReferralHistoryRepositoryImpl
import com.melnevex.garvato.flow.referral.rewardlist.datasource.ReferralRewardListPagingDataSource
import com.melnevex.garvato.flow.referral.rewardlist.repository.ReferralRewardRepositoryImpl
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.flow.search.view.SearchLandingFragment
import com.melnevex.garvato.flow.search.view.SearchResultFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabAllFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabArticleFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabLiveFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabQuizFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabServiceFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabTellerFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabTimeLineFragment
import com.melnevex.garvato.flow.search.view.SearchSuggestFragment
import com.melnevex.garvato.flow.search.view.SearchTellerActivity
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * receiver must be of the class that the branch for type casts it to; any other object makes that
 * cast throw ClassCastException.
 */
internal class ViewFactoryLambda(
  private val receiver: Any,
  private val type: Int,
) : Function0<Any?> {
  /**
   * Only invoke calls this, for codes 15 and 16. Code 15 builds the referral history source, and
   * 16 falls to the reward list source; each is built over its repository's service.
   */
  private fun createPagingSource(): PagingSource<*, *> {
    return when (type) {
      15 -> ReferralHistoryPagingDatasource((receiver as ReferralHistoryRepositoryImpl).service)
      else -> ReferralRewardListPagingDataSource((receiver as ReferralRewardRepositoryImpl).service)
    }
  }

  /**
   * Reached for codes 18, 19 and 27. Code 27 has no branch of its own here, so it expects a
   * SearchSuggestFragment receiver.
   */
  private fun getNavController(): NavController {
    return when (type) {
      18 -> (receiver as SearchLandingFragment).findNavController()
      19 -> (receiver as SearchResultFragment).findNavController()
      else -> (receiver as SearchSuggestFragment).findNavController()
    }
  }

  /**
   * Runs a side effect only, so invoke returns Unit for codes 10, 12, 13 and 21 to 26. Code 26
   * reaches the fallback and retries the timeline adapter.
   */
  private fun runAction() {
    when (type) {
      10 -> {
        (receiver as ForgotPasswordActivity).showLottieLoadingDialog()
      }
      12 -> {
        (receiver as PlayStoreFragment).showLoadingDialog()
      }
      13 -> {
        (receiver as InputReferralCodeDialogFragment).enableButton(false)
      }
      21 -> {
        (receiver as SearchResultTabArticleFragment).adapter.retry()
      }
      22 -> {
        (receiver as SearchResultTabLiveFragment).adapter.retry()
      }
      23 -> {
        (receiver as SearchResultTabQuizFragment).adapter.retry()
      }
      24 -> {
        (receiver as SearchResultTabServiceFragment).adapter.retry()
      }
      25 -> {
        (receiver as SearchResultTabTellerFragment).tellerAdapter.retry()
      }
      else -> {
        (receiver as SearchResultTabTimeLineFragment).timelineAdapter.retry()
      }
    }
  }

  /**
   * Codes not listed here, such as 9, 11, 14 or anything above 28, take the final branch and cast
   * the receiver to RevenueSaveBookBankActivity.
   */
  override fun invoke(): Any? {
    return when (type) {
      0 -> {
        ActivityLiveViewerBinding.inflate((receiver as LiveViewerActivity).layoutInflater)
      }
      // Returns a view from the activity's existing binding instead of inflating one, so that
      // binding must already be set.
      1 -> {
        (receiver as ScheduleLiveActivity).binding.recyclerViewWithSwipeRefresh
      }
      2 -> {
        val dialog = receiver as GiftBottomSheetDialog
        // Builds the pager adapter from the dialog's child fragment manager and lifecycle, plus
        // the gift category data its view model holds at the time of this call.
        GiftPagerAdapter(dialog.childFragmentManager, dialog.lifecycle, dialog.giftViewModel.giftCategoryUiData)
      }
      3 -> {
        FragmentLiveViewerBinding.inflate((receiver as LiveViewerFragment).layoutInflater)
      }
      4 -> {
        ActivityCreateLiveScheduleBinding.inflate((receiver as CreateLiveScheduleActivity).layoutInflater)
      }
      5 -> {
        ActivityLiveAccessControllingBinding.inflate((receiver as LiveAccessControllingActivity).layoutInflater)
      }
      6 -> {
        ActivityLiveSelectCategoryBinding.inflate((receiver as LiveSelectCategoryActivity).layoutInflater)
      }
      // Gets the view model through Koin, scoped to the parent fragment, so this tab shares the
      // instance with its parent. requireParentFragment throws if there is no parent.
      7 -> {
        (receiver as MainLiveTabDetailFragment).requireParentFragment().getViewModel<MainLiveTabViewModel>()
      }
      8 -> {
        MiniBannerAdapter(receiver as MiniBannerView)
      }
      // Codes 10, 12 and 13 show a loading dialog or disable a button through runAction.
      10 -> {
        runAction()
      }
      12 -> {
        runAction()
      }
      13 -> {
        runAction()
      }
      // Each call for code 15 or 16 creates a new paging source.
      15 -> {
        createPagingSource()
      }
      16 -> {
        createPagingSource()
      }
      17 -> {
        ActivitySearchBinding.inflate((receiver as SearchActivity).layoutInflater)
      }
      // Codes 18, 19 and 27 return the fragment's nav controller; findNavController throws if the
      // fragment is not inside a navigation host.
      18 -> {
         getNavController()
      }
      19 -> {
         getNavController()
      }
      // Same parent-scoped lookup as code 7, here for the search result view model.
      20 -> {
        (receiver as SearchResultTabAllFragment).requireParentFragment().getViewModel<SearchResultViewModel>()
      }
      // Codes 21 to 26 each call retry on the adapter of one search result tab through runAction.
      21 -> {
        runAction()
      }
      22 -> {
        runAction()
      }
      23 -> {
        runAction()
      }
      24 -> {
        runAction()
      }
      25 -> {
        runAction()
      }
      26 -> {
        runAction()
      }
      27 -> {
         getNavController()
      }
      28 -> {
        ActivitySearchTellerBinding.inflate((receiver as SearchTellerActivity).layoutInflater)
      }
      else -> {
        (receiver as RevenueSaveBookBankActivity).binding.groupAddressView
      }
    }
  }
}
