/*
 * A single Function0 lazily produces one of many unrelated objects, chosen by the integer kind and
 * built from the untyped target, which is cast to whatever class that kind expects. Most kinds
 * inflate a view binding from the target's context or layout inflater. Others create a helper or
 * adapter, look up a view model, or run a side effect through runAction and return Unit. Any kind
 * without its own branch builds a progress dialog for a DonateController. Nothing is cached here,
 * so each invoke builds a new object.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.AdPlaceholderView
import com.melnevex.garvato.custom.view.GarvatoPriceView
import com.melnevex.garvato.custom.view.ConnectionStatusLineView
import com.melnevex.garvato.custom.view.CountdownHourView
import com.melnevex.garvato.custom.view.DefaultContentCreatePostView
import com.melnevex.garvato.custom.view.LiveView
import com.melnevex.garvato.custom.view.NotificationImageView
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.databinding.GarvatoPlaceholderViewBinding
import com.melnevex.garvato.databinding.GarvatoPriceViewBinding
import com.melnevex.garvato.databinding.ConnectionStatusLineViewBinding
import com.melnevex.garvato.databinding.CountdownHourLayoutBinding
import com.melnevex.garvato.databinding.CountdownLayoutBinding
import com.melnevex.garvato.databinding.DefaultContentCreatePostViewBinding
import com.melnevex.garvato.databinding.FeedLiveViewBinding
import com.melnevex.garvato.databinding.FragmentAnnouncementDialogBinding
import com.melnevex.garvato.databinding.FragmentDailyLoginDialogBinding
import com.melnevex.garvato.databinding.LayoutNotificationImageViewBinding
import com.melnevex.garvato.databinding.LayoutProfileWithFrameBinding
import com.melnevex.garvato.databinding.RankingCampaignTopThreeViewBinding
import com.melnevex.garvato.databinding.TimelineFilterDialogBinding
import com.melnevex.garvato.databinding.WidgetRankingCampaignViewBinding
import com.melnevex.garvato.dialog.PopupQueueController
import com.melnevex.garvato.dialog.TimelineFilterDialog
import com.melnevex.garvato.flow.achievement.fragment.DailyLoginDialogFragment
import com.melnevex.garvato.flow.announce.AnnouncementDialogFragment
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignDetailActivity
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignListActivity
import com.melnevex.garvato.flow.campaign.ranking.adapter.CampaignListAdapter
import com.melnevex.garvato.flow.campaign.ranking.view.CountdownView
import com.melnevex.garvato.flow.campaign.ranking.view.RankingCampaignTopThreeView
import com.melnevex.garvato.flow.campaign.ranking.view.WidgetRankingCampaignView
import com.melnevex.garvato.flow.chat.ChatView
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter2
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.flow.chat.fragment.StickerListFragment
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.discountcode.fragment.PackageDiscountCodeFragment
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.helper.ShareHelper
import java.io.Serializable
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * The target must be an instance of the class named in the branch for kind. A mismatch is only
 * detected as a ClassCastException when invoke runs, not when this object is constructed.
 */
class LazyProviderFunction(private val target: Any, private val kind: Int) : Function0<Any?> {
    /**
     * The result is typed Any? because the branches yield bindings, adapters, a helper, a view
     * model, Unit from runAction, or a dialog.
     */
    override fun invoke() = when (kind) {
        // Kinds 6 to 9 and 21 to 23 inflate with the target as parent and attachToParent set to
        // true, so the layout is added to the target view at once.
        6 -> GarvatoPlaceholderViewBinding.inflate(LayoutInflater.from(((target as AdPlaceholderView)).context), target, true)
        7 -> GarvatoPriceViewBinding.inflate(LayoutInflater.from(((target as GarvatoPriceView)).context), target, true)
        8 -> ConnectionStatusLineViewBinding.inflate(LayoutInflater.from(((target as ConnectionStatusLineView)).context), target, true)
        9 -> CountdownHourLayoutBinding.inflate(LayoutInflater.from(((target as CountdownHourView)).context), target, true)
        // Kinds 10 to 13 inflate with no parent, so the caller must attach the binding's root to
        // the view itself.
        10 -> DefaultContentCreatePostViewBinding.inflate(LayoutInflater.from((target as DefaultContentCreatePostView).context))
        11 -> FeedLiveViewBinding.inflate(LayoutInflater.from((target as LiveView).context))
        12 -> LayoutNotificationImageViewBinding.inflate(LayoutInflater.from((target as NotificationImageView).context))
        13 -> LayoutProfileWithFrameBinding.inflate(LayoutInflater.from((target as ProfileWithFrameView).context))
        // Kinds 14, 18, 26 and 28 only run side effects through runAction, which switches on the
        // same kind, and invoke then returns Unit.
        14 -> runAction()
        15 -> TimelineFilterDialogBinding.inflate((target as TimelineFilterDialog).layoutInflater)
        16 -> FragmentDailyLoginDialogBinding.inflate((target as DailyLoginDialogFragment).layoutInflater)
        17 -> FragmentAnnouncementDialogBinding.inflate((target as AnnouncementDialogFragment).layoutInflater)
        18 -> runAction()
        19 -> ShareHelper((target as CampaignDetailActivity))
        20 -> {
            val adapter = CampaignListAdapter()
            // Glide refuses to start with a destroyed activity, so the request manager is only set
            // while the activity is alive; otherwise glideRequestManager is left unset on the
            // adapter.
            if (!(target as CampaignListActivity).isDestroyed) adapter.glideRequestManager = Glide.with(target)
            adapter
        }
        21 -> CountdownLayoutBinding.inflate(LayoutInflater.from(((target as CountdownView)).context), target, true)
        22 -> RankingCampaignTopThreeViewBinding.inflate(LayoutInflater.from(((target as RankingCampaignTopThreeView)).context), target, true)
        23 -> WidgetRankingCampaignViewBinding.inflate(LayoutInflater.from(((target as WidgetRankingCampaignView)).context), target, true)
        // The adapter gets the chat view's context and its current message list.
        24 -> ChatAdapter2(((target as ChatView)).context, ((target as ChatView)).messages)
        25 -> (target as ChatAdapter2).findCurrentUser()
        26 -> runAction()
        // The view model is obtained through Koin, scoped to the parent fragment, so fragments
        // under the same parent share it. requireParentFragment throws if this fragment has no
        // parent.
        27 -> ((target as StickerListFragment)).requireParentFragment().getViewModel<StickerInChatViewModel>()
        28 -> runAction()
        else -> progressDialog()
    }

    /**
     * invoke calls this only for kinds 14, 18, 26 and 28. The else branch therefore serves kind
     * 28, and any other kind that reaches it is cast to PackageDiscountCodeFragment.
     */
    fun runAction() {
        when (kind) {
            // The flag is cleared before showNextPopup runs, so that call sees no popup as
            // showing.
            14 -> with(target as PopupQueueController) { popupShowing = false; showNextPopup() }
            18 -> with(target as ArticleDetailActivity) { onBackPressed() }
            // The intent uses the fragment's host activity as its context.
            26 -> with(target as MainChatTabFragment) { startActivity(Intent(activity, LoginActivity::class.java)) }
            else -> with(target as PackageDiscountCodeFragment) { binding.swipeRefreshLayout.isRefreshing = true }
        }
    }

    /**
     * invoke reaches this for every kind outside 6 to 28, such as 0 or 29. The target must then be
     * a DonateController.
     */
    private fun progressDialog(): SweetAlertDialog {
        val donateController  = target as DonateController
        val activity: Activity = donateController.context
        val dialog =
            SweetAlertDialog(activity, 5).apply {
                progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
                setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
                // The dialog cannot be cancelled, so back presses do not dismiss it. It is
                // returned without being shown, and the caller must show and dismiss it.
                setCancelable(false)
            }
        return dialog

    }
}
