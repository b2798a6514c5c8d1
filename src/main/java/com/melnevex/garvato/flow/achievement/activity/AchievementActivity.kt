/*
 * Shows the user's point balance and an achievement list, and lets the user watch a rewarded video
 * to earn points. bindView wires the adapter's callbacks, the recycler view and pull-to-refresh,
 * then starts two RxJava loads, one for the balance and one for ad-point info. Each load
 * subscribes on the io scheduler, observes on the main thread and is added to the inherited
 * disposable container. When the rewarded-video screen returns OK, a progress dialog shows while
 * the reward is posted, then a success dialog reports the amount and the data reloads. A cancel
 * that carries data shows an out-of-ads dialog chosen by error code, and the toolbar menu opens
 * point history.
 */
package com.melnevex.garvato.flow.achievement.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityAchievementBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.achievement.AchievementListener
import com.melnevex.garvato.flow.achievement.adapter.MainAchievementAdapter
import com.melnevex.garvato.flow.ads.AdsInfoModel
import com.melnevex.garvato.flow.ads.RewardedPointModel
import com.melnevex.garvato.flow.ads.RewardedVideoAdsActivity
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class AchievementActivity : GarvatoActivityV2(){

    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread; getLayout and getToolBar both read it.
     */
    val binding: ActivityAchievementBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAchievementBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Marks results coming back from RewardedVideoAdsActivity so onActivityResult can pick them
     * out.
     */
    private val rewardedVideoRequestCode = 145

    /**
     * Null until bindView runs; loadAdsPointInfo uses a safe call, so ad info arriving earlier is
     * dropped.
     */
    private var adapter : MainAchievementAdapter? = null
    override fun getLayout(): View {
        return binding.root
    }

    override fun attachObserver() {

    }


    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }


    override fun bindView() {
        // Inside apply, this is the adapter, so the toast needs this@AchievementActivity for an
        // activity context.
        adapter = MainAchievementAdapter().apply {

            setListener(object : AchievementListener{
                override fun onAchieveReceiveClick() {
                    Toast.makeText(this@AchievementActivity,getString(R.string.get_point_success), Toast.LENGTH_SHORT).show()
                }

                override fun onWatchAdsClick() {
                    // The result comes back to onActivityResult under rewardedVideoRequestCode.
                    startActivityForResult(
                        RewardedVideoAdsActivity.newIntent(this@AchievementActivity),
                        rewardedVideoRequestCode
                    )
                }

                // Only the balance is reloaded here; ad info stays as it was.
                override fun onClaimLoginRewardFinish() {
                    loadPointBalance()
                }

            })
        }

        val manager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.apply {
            layoutManager = manager
            adapter = this@AchievementActivity.adapter
            // A pool size of 0 for view type 1 keeps no spare holders of that type, so they are
            // recreated instead of reused from the pool.
            recycledViewPool.setMaxRecycledViews(1, 0)
        }


        binding.swipeContainer.apply {
            setOnRefreshListener {
                // The refresh spinner is hidden at once; pointProgressBar shows progress during
                // the balance reload instead.
                isRefreshing = false
                loadPointBalance()
                loadAdsPointInfo()
            }
        }

        // The first loads run here, and pull-to-refresh repeats the same two calls.
        loadPointBalance()

        loadAdsPointInfo()
    }

    fun loadAdsPointInfo() {
        GarvaToApplication.instance.appContext.userContext
            .adsPointInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<AdsInfoModel>{
                override fun onComplete() {

                }

                // Errors leave the adapter with whatever ad info it already had.
                override fun onError(e: Throwable) {
                }

                override fun onNext(adsInfoModel: AdsInfoModel) {
                    adapter?.setAdsPointInfo(adsInfoModel)
                }

                override fun onSubscribe(disposable: Disposable) {
                    // Kept in the activity's disposable container along with the other
                    // subscriptions here.
                    this@AchievementActivity.disposable.add(disposable)
                }

            })
    }

    fun loadPointBalance() {
        GarvaToApplication.instance.appContext.userContext
            .point
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<PointModel>{
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                    // On failure the spinner gives way to an error title shown in the balance text
                    // view.
                    binding.pointProgressBar.visibility = View.GONE
                    binding.txtPointBalance.visibility = View.VISIBLE
                    binding.txtPointBalance.text = getString(R.string.something_went_wrong_title)
                }

                override fun onNext(pointModel: PointModel) {
                    // The balance is shown through toString with no formatting, and each emission
                    // replaces the text.
                    binding.txtPointBalance.text = pointModel.balance.toString()
                    binding.pointProgressBar.visibility = View.GONE
                    binding.txtPointBalance.visibility = View.VISIBLE
                }


                override fun onSubscribe(disposable: Disposable) {
                    this@AchievementActivity.disposable.addAll(disposable)
                    // The spinner replaces the balance text as soon as a subscription starts.
                    // Every reload, including refresh and post-reward reloads, shows it until
                    // onNext or onError runs.
                    binding.pointProgressBar.visibility = View.VISIBLE
                    binding.txtPointBalance.visibility = View.GONE
                }

            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the rewarded-video request code is handled; other codes reach only the superclass.
        when (requestCode) {
            rewardedVideoRequestCode -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {

                        // Progress dialog for the reward post, dismissed in both onNext and
                        // onError; being cancelable, the user can close it early without stopping
                        // the request.
                        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                        pDialog.progressHelper.barColor = ContextCompat.getColor(
                            this,
                            R.color.green_loading_progress_color
                        )
                        pDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        pDialog.setCancelable(
                            true
                        )
                        pDialog.show()

                        GarvaToApplication.instance.appContext.userContext
                            .postRewardedVideoAdsPoint()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : io.reactivex.Observer<RewardedPointModel>{
                                override fun onComplete() {

                                }

                                override fun onError(e: Throwable) {
                                    pDialog.dismiss()
                                    DialogHelper.showErrorDialog(this@AchievementActivity, e, null)
                                }

                                override fun onNext(t: RewardedPointModel) {
                                    pDialog.dismiss()

                                    // The message is a space, the got_point text, then "  + " and
                                    // the amount; an amount of 5 gives " <got_point>  + 5".
                                    val message = "${" " + getString(R.string.got_point) + "  + "}${t.amount}"
                                    DialogHelper.showSuccessDialog(
                                        context = this@AchievementActivity,
                                        msg = message,
                                        confirmClickListener = SweetAlertDialog.OnSweetClickListener {
                                            it.dismissWithAnimation()
                                            // The balance reloads only when the success dialog is
                                            // confirmed.
                                            loadPointBalance()
                                        }
                                    )
                                    // Ad info reloads at once, without waiting for the confirm
                                    // click.
                                    loadAdsPointInfo()
                                }

                                override fun onSubscribe(disposable: Disposable) {
                                    this@AchievementActivity.disposable.add(disposable)
                                }

                            })
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancel with no data shows nothing.
                        if (data != null) {
                            var errorCode = data.getStringExtra("error_result") ?: ""
                            val dDialog = GarvatoDialogController(this@AchievementActivity)
                            // Codes are compared against string resources. Every branch shows the
                            // same icon, title and message and differs only in the tag, from AADS1
                            // to AADS5.
                            when (errorCode) {
                                getString(R.string.error_code_internal_error) -> {
                                    val message = getString(R.string.ads_out_of_stock_content)
                                    dDialog.showDialogAdMob(R.drawable.ic_no_ads, R.string.ads_out_of_stock_title, message, "AADS1")
                                }
                                getString(R.string.error_code_invalid_request) -> {
                                    val message = getString(R.string.ads_out_of_stock_content)
                                    dDialog.showDialogAdMob(R.drawable.ic_no_ads, R.string.ads_out_of_stock_title, message, "AADS2")
                                }
                                getString(R.string.error_code_network_error) -> {
                                    val message = getString(R.string.ads_out_of_stock_content)
                                    dDialog.showDialogAdMob(R.drawable.ic_no_ads, R.string.ads_out_of_stock_title, message, "AADS3")
                                }
                                getString(R.string.error_code_no_fill) -> {
                                    val message = getString(R.string.ads_out_of_stock_content)
                                    dDialog.showDialogAdMob(R.drawable.ic_no_ads, R.string.ads_out_of_stock_title, message, "AADS4")
                                }
                                else -> {
                                    val message = getString(R.string.ads_out_of_stock_content)
                                    dDialog.showDialogAdMob(R.drawable.ic_no_ads, R.string.ads_out_of_stock_title, message, "AADS5")
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.coin_menu, menu)
        // Returning true makes the inflated coin_menu visible.
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The history item opens PointHistoryActivity and consumes the click; any other item
            // goes to the superclass.
            R.id.item_history -> {
                startActivity(
                    Intent(this, PointHistoryActivity::class.java)
                )
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Enables the up arrow and sets the title on the toolbar's own text view rather than on
        // the action bar title.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.point)


    }
}
