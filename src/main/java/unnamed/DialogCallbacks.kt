/*
 * Collects small function values that callers pass wherever a lambda is expected: closers for
 * DialogFragment and Dialog, selectors for the refresh state of paging load states, RxJava delays
 * that re-emit a view, a widget item mapper and a few predicates. Each value is independent, with
 * no shared state and no required call order. The one that changes its input is
 * notifyModelToMapObject, which rewrites the WidgetModel it receives and returns that same object.
 * Most of the dismiss and refresh variants have identical bodies. Only dismissFragmentTwentyFifth
 * differs, in how it commits the dismissal.
 */
package unnamed

import android.app.Dialog
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.melnevex.garvato.api.live.LiveService
import com.melnevex.garvato.flow.campaign.ranking.data.service.repository.CampaignRepository
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.flow.fortune.mapper.WidgetItemToBaseWidgetItemMapper
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView
import com.melnevex.garvato.flow.fortune.servicefilter.data.service.repository.ServiceFilterRepository
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceAndCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceFilterListUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel.ServiceFilterViewModel
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetItemsListUseCase
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetModelUseCase
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetItemsViewModel
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.flow.home.domain.GetBannerItemsUseCase
import com.melnevex.garvato.flow.home.domain.GetFlashSaleListUseCase
import com.melnevex.garvato.flow.home.domain.GetMeDailyHoroscopeUseCase
import com.melnevex.garvato.flow.home.domain.GetWidgetListUseCase
import com.melnevex.garvato.flow.home.domain.GetWidgetLivePagingUseCase
import com.melnevex.garvato.flow.home.domain.PostBannerClickUseCase
import com.melnevex.garvato.flow.home.domain.PostBannerViewUseCase
import com.melnevex.garvato.flow.home.model.Content
import com.melnevex.garvato.flow.home.model.PostType
import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.domain.CheckNearestScheduleLiveUseCase
import com.melnevex.garvato.flow.live.domain.DeleteLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.EditLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.FetchMyLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleListUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointInfoUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankAllTimeUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointStatusUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSuggestChatUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLivesPagingSourceUseCase
import com.melnevex.garvato.flow.live.domain.GetLivesTabAllPagingSource
import com.melnevex.garvato.flow.live.domain.LiveSendPointUseCase
import com.melnevex.garvato.flow.live.domain.LiveUnlockUseCase
import com.melnevex.garvato.flow.live.domain.PostBroadcastUseCase
import com.melnevex.garvato.flow.live.domain.SendGiftInventoryUseCase
import com.melnevex.garvato.flow.live.domain.frame.EquipLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.frame.GetAllLiveFramesUseCase
import com.melnevex.garvato.flow.live.domain.frame.GetEquippedLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.frame.UnEquipLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetAllInStoreGiftsUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetCoinBalanceUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetGiftCategoriesUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetGiftsInInventoryUseCase
import com.melnevex.garvato.flow.live.domain.gift.SendGiftUseCase
import com.melnevex.garvato.flow.live.domain.minibanner.GetMiniBannersUseCase
import com.melnevex.garvato.flow.live.domain.setting.GetLiveSettingUseCase
import com.melnevex.garvato.flow.live.domain.superdeal.GetSuperDealInfoUseCase
import com.melnevex.garvato.flow.live.view.viewmodel.LiveAccessControllingViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveCategoryViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveViewerRankingViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.services.repository.RankingCampaignRepository

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * dismiss() commits the removal transaction the ordinary way. Android throws IllegalStateException
 * if that happens after the host has saved its instance state, so this and the other plain dismiss
 * variants belong in callbacks that run while the fragment is active.
 */
internal val dismissFragmentFirst: (DialogFragment) -> Unit = { f -> f.dismiss() }

internal val dismissFragmentSecond: (DialogFragment) -> Unit = { f -> f.dismiss() }

internal val dismissFragmentFourth: (DialogFragment) -> Unit = { f -> f.dismiss() }

internal val dismissFragmentFifteenth: (DialogFragment) -> Unit = { f -> f.dismiss() }

internal val dismissFragmentNineteenth: (DialogFragment) -> Unit = { f -> f.dismiss() }

internal val dismissFragmentTwentyFirst: (DialogFragment) -> Unit = { f -> f.dismiss() }

internal val dismissFragmentTwentySecond: (DialogFragment) -> Unit = { f -> f.dismiss() }

internal val dismissFragmentTwentyThird: (DialogFragment) -> Unit = { f -> f.dismiss() }

internal val dismissFragmentTwentyFourth: (DialogFragment) -> Unit = { f -> f.dismiss() }

/**
 * dismissAllowingStateLoss() still commits after the state has been saved, so it avoids that
 * exception. The cost is that the dismissal can be lost if the fragment state is later restored,
 * and the dialog may reappear.
 */
internal val dismissFragmentTwentyFifth: (DialogFragment) -> Unit = { f -> f.dismissAllowingStateLoss() }

internal val dismissFragmentThirtieth: (DialogFragment) -> Unit = { f -> f.dismiss() }

/**
 * Reads only the refresh slot, which covers the initial load and explicit refreshes. Append and
 * prepend states are ignored, so loading further pages does not change what this returns.
 */
internal val refreshLoadState: (CombinedLoadStates) -> LoadState = { it.refresh }

/**
 * Identical to refreshLoadState; it reads the refresh slot only.
 */
internal val refreshLoadStateSecond: (CombinedLoadStates) -> LoadState = { it.refresh }

/**
 * Identical to refreshLoadState; it reads the refresh slot only.
 */
internal val refreshLoadStateThird: (CombinedLoadStates) -> LoadState = { it.refresh }

/**
 * Observable.just emits the given view once and completes. delay shifts that emission by 300 ms.
 * RxJava runs delay on the computation scheduler by default, so subscribers that touch the view
 * need to observe on the main thread.
 */
internal val delayedCardFlip: (CardFlipView) -> Observable<CardFlipView> = {
    Observable.just(it).delay(
        300L, TimeUnit.MILLISECONDS
    )
}

/**
 * Same shape as delayedCardFlip but waits 500 ms. A flip subscribed to this one therefore fires
 * 200 ms after one subscribed to delayedCardFlip at the same moment.
 */
internal val slowDelayedCardFlip: (CardFlipView) -> Observable<CardFlipView> = {
    Observable.just(it).delay(
        500L, TimeUnit.MILLISECONDS
    )
}

/**
 * A plain Dialog has no fragment transaction, so dismiss() here carries no saved-state
 * restriction. dismissDialogSecond and dismissDialogThird below behave the same way.
 */
internal val dismissDialog: (Dialog) -> Unit = { dialog -> dialog.dismiss() }

internal val dismissDialogSecond: (Dialog) -> Unit = { dialog -> dialog.dismiss() }

internal val dismissDialogThird: (Dialog) -> Unit = { dialog -> dialog.dismiss() }

/**
 * Builds itemsModel from the raw originalItemModel, using the widget type to pick the mapping. It
 * creates a new mapper on each call. filterNotNull drops entries the mapper returns as null, so 5
 * raw items with 2 unmappable ones give 3 items. The input object itself is overwritten and
 * returned, which lets this sit in a map step without creating a new model.
 */
internal val notifyModelToMapObject: (WidgetModel) -> WidgetModel = { widgetModel ->
    widgetModel.itemsModel =
        ArrayList(WidgetItemToBaseWidgetItemMapper().mapToModel(widgetModel.type, widgetModel.originalItemModel).filterNotNull())
    widgetModel
}

/**
 * Same 300 ms single-emission delay as delayedCardFlip, but typed for ImageView. The emission also
 * arrives on the computation scheduler unless the caller switches threads.
 */
internal val cardFlipDelay: (ImageView) -> Observable<ImageView> = {
    Observable.just(it).delay(
        300L, TimeUnit.MILLISECONDS
    )
}

// True for a media post that carries no media
internal val isImagePostContent: (Content) -> Boolean = { content ->
    content.type == PostType.MEDIA && !content.media.isNullOrEmpty().not()
}

/**
 * Accepts a Boolean and does nothing with it. It fits callbacks whose result the caller does not
 * need.
 */
internal val ignoreBooleanResult: (Boolean) -> Unit = { }

// Prefixes the tag with "#" unless it already starts with one
internal val addHashTagSymbol: (String) -> String = { tag: String ->
    if (tag.startsWith("#").not()) "#$tag"
    else tag
}

/**
 * The is check matches LoadingItem and any subtype of it. Every other MainLiveUiData value yields
 * false, so this separates placeholder rows from real content.
 */
internal val isLoadingItem: (MainLiveUiData) -> Boolean = { it is MainLiveUiData.LoadingItem }

