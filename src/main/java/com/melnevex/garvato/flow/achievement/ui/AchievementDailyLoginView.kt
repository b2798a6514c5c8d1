/*
 * A compound view that shows a horizontal list of daily login rewards and a claim button, and
 * loads and claims rewards through the app's user context. setLayout schedules the list setup
 * until the view has a width and wires the button. If setInfo supplied both models, it shows them
 * at once; otherwise it starts a two-step load: RequestLoginRewardObserver fetches the rewards,
 * then RequestDailyLoginModelObserver fetches the login state. The observers write back into this
 * view's internal fields and bindings, and add their subscriptions to disposables. Call
 * haveBackground and setInfo before setLayout.
 */
package com.melnevex.garvato.flow.achievement.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.AchievementDailyLoginViewBinding
import com.melnevex.garvato.flow.achievement.adapter.DailyLoginAdapter
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AchievementDailyLoginView : LinearLayout {
    /**
     * Filled by setInfo or by RequestLoginRewardObserver; if it is still null when setLayout runs,
     * the load chain starts.
     */
    internal var rewardsModel: DailyLoginRewardsModel? = null
    /**
     * Filled by setInfo or by RequestDailyLoginModelObserver; the click handler reads userId from
     * it.
     */
    internal var loginModel: DailyLoginModel? = null
    /**
     * Stays null until the posted layoutRecycler runs, so every use is null-safe and calls made
     * before then are dropped.
     */
    internal var adapter: DailyLoginAdapter? = null
    internal var listener: DailyLoginListener? = null
    /**
     * Read only when layoutRecycler builds the adapter, so changing it after that has no effect.
     */
    private var hasBackground: Boolean = false
    /**
     * Each observer adds its Disposable here in onSubscribe.
     */
    internal val disposables = CompositeDisposable()

    lateinit var binding: AchievementDailyLoginViewBinding

    fun setListener(achievementListener: DailyLoginListener) {
        listener = achievementListener
    }

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        // Inflating with this view as the root attaches the layout's children to it, which lets
        // bind(this) find them.
        View.inflate(context, R.layout.achievement_daily_login_view, this)
        binding = AchievementDailyLoginViewBinding.bind(this)
    }

    private fun requestLoginReward() {
        // The rewards are fetched on the io scheduler and delivered on the main thread, because
        // the observer updates views.
        GarvaToApplication.getInstance().getAppContext().userContext.dailyLoginRewarded
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestLoginRewardObserver(this))
    }

    fun haveBackground() {
        this.hasBackground = true
    }

    fun reload() {
        // The list is reset to the mock list before the new request, and the request chain
        // replaces it when it succeeds.
        adapter?.setDailyRewardModel(DailyLoginRewardsModel().getMockRewardList())
        requestLoginReward()
    }

    fun setInfo(dailyLoginRewardsModel: DailyLoginRewardsModel, dailyLoginModel: DailyLoginModel) {
        this.rewardsModel = dailyLoginRewardsModel
        this.loginModel = dailyLoginModel
    }

    fun setLayout() {
        // Posting defers the setup until after layout, so the RecyclerView width passed to
        // setItemSize is measured.
        binding.dailyLoginRecycleview.post {
            layoutRecycler(this@AchievementDailyLoginView)
        }

        binding.txtGetPoint.setOnClickListener {
            val model = loginModel
            // A null model gives null here, not 0, so the claim request still goes out; only a
            // loaded model with userId 0 raises the guest alert.
            if (model?.userId == 0) {
                listener?.onAlertUserGuest()
            } else {
                GarvaToApplication.getInstance().getAppContext().userContext
                        .claimDailyLoginReward()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ClaimDailyLoginRewardObserver(this))
            }
        }

        val model = loginModel
        val rewards = rewardsModel
        if (model != null && rewards != null) {
            // This is queued after the layoutRecycler post, so the adapter exists when it runs.
            binding.dailyLoginRecycleview.post {
                adapter?.setDailyRewardModel(rewards.getCheckedRewardList())
                adapter?.setDailyLoginInfo(model)
            }
            Trackers.gaTracker?.trackDailyLoginViewEvent(model)

        } else {
            requestLoginReward()
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Each call replaces the adapter, sizes items from the current width, and sets a
         * horizontal layout manager. It then starts from the mock list until real data arrives.
         */
        private fun layoutRecycler(view: AchievementDailyLoginView) {
            view.adapter = DailyLoginAdapter(view.hasBackground)
            view.adapter?.setItemSize(view.binding.dailyLoginRecycleview.width)
            view.binding.dailyLoginRecycleview.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            view.binding.dailyLoginRecycleview.adapter = view.adapter
            view.adapter?.setDailyRewardModel(DailyLoginRewardsModel().getMockRewardList())

        }
    }

    /**
     * onAlertUserGuest has an empty default, so implementers may leave it out.
     */
    interface DailyLoginListener {
        fun onClaimLoginReward(dailyLoginModel: DailyLoginModel, dailyLoginRewardsModel: DailyLoginRewardsModel?)

        fun onRequestInfoFinish(dailyLoginRewardsModel: DailyLoginRewardsModel, dailyLoginModel: DailyLoginModel)

        fun onRequestLoading()
        fun onRequestError()
        fun onAlertUserGuest() {
        }

    }


}
