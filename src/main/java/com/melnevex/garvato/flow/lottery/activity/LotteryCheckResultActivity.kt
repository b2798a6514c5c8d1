/*
 * Shows whether the user's lottery numbers won in a given draw. onCreate reads the draw id, draw
 * date and number list from intent extras before calling super.onCreate. bindView sets up the
 * result list, builds a JSON body from the numbers and passes it to requestLottery. requestLottery
 * runs the check on an IO thread and handles the result on the main thread. A shared loading
 * dialog is shown when the request starts and is dismissed on both success and error; on error the
 * user can retry with the same body or go back.
 */
package com.melnevex.garvato.flow.lottery.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityLotteryCheckResultBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.lottery.adapter.LotteryCheckResultAdapter
import com.melnevex.garvato.flow.lottery.model.LotteryCheckResultModel
import com.melnevex.garvato.flow.lottery.model.LotteryListToCheckModel
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

class LotteryCheckResultActivity : GarvatoActivityV2(){

    private var lotteryId:String? = null
    private var lotteryDate:String? = null
    /**
     * Null when the extra is missing or the intent is null; bindView then sends no request, so the
     * list stays empty and no loading dialog appears.
     */
    private var lotteryList:ArrayList<LotteryListToCheckModel>? = null
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLotteryCheckResultBinding.inflate(layoutInflater)
    }

    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar
    var adapter : LotteryCheckResultAdapter? = null
    /**
     * One instance serves the first request and every retry.
     */
    private val loadingDialog9 = LottieFullScreenLoading.newInstance(false)

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.lottery_result_prize)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras have to be read here, because bindView uses lotteryDate for the adapter and
        // lotteryList for the request body.
        if(intent != null){
            lotteryId = intent.getStringExtra("lottery_dat_id")
            lotteryDate = intent.getStringExtra("lottery_date")
            lotteryList = intent.getParcelableArrayListExtra("lottery_list")
        }
        super.onCreate(savedInstanceState)
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this,"lotto_check_result",null)
    }

    override fun bindView() {
        adapter = LotteryCheckResultAdapter(lotteryDate)
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.adapter = adapter

        val lottoArray = JSONArray()

        lotteryList?.let { list ->
            // only complete six-digit numbers are sent for checking
            list.forEach {
                // The check is on string length, so "12345" is skipped and "123456" is kept. If no
                // entry passes, the request is still sent with an empty "lottos" array.
                if(it.lottery.length==6){
                    lottoArray.put(it.lottery)
                }
            }
            val requestBody = JSONObject().apply {
                put("lottos",lottoArray)
            }
            requestLottery(lotteryId.toString(),requestBody)
        }
    }

    fun requestLottery(lotteryId:String,requestBody:JSONObject){
        GarvaToApplication.getInstance().appContext.userContext.checkLottery(lotteryId, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<LotteryCheckResultModel>> {
                override fun onSubscribe(d: Disposable) {
                    loadingDialog9.show(supportFragmentManager,"LotteryCheckResult")
                    // Registers the subscription with the inherited disposable container.
                    disposable.add(d)
                }
                override fun onNext(t: List<LotteryCheckResultModel>) {
                    loadingDialog9.dismiss()
                    val lottoWinList = ArrayList<String>()
                    var isWinCount = 0
                    // Counts entries with a positive prize. For example, prizes 0, 2000 and 0 give
                    // isWinCount 1 and one number in lottoWinList; a null lotto is recorded as "no
                    // data".
                    t.forEach {
                        if(it.prize > 0){
                            lottoWinList.add(it.lotto ?: "no data")
                            isWinCount ++
                        }
                    }
                    if(isWinCount>0){
                        binding.txtTitle.text = getString(R.string.congratulation)
                        binding.txtSubtitle.text = getString(R.string.you_win_prize)

                        // The win event is tracked only when at least one number won, and it
                        // carries the winning numbers and the draw date.
                        Trackers.gaTracker?.trackLottoCongraturationEvent(
                            lottoWinList,
                            lotteryDate ?: "no data"
                        )
                    }else{
                        binding.txtTitle.text = getString(R.string.so_sorry)
                        binding.txtSubtitle.text = getString(R.string.still_next_time)
                    }
                    // The adapter gets the full result list, losing entries included, not just the
                    // winners.
                    adapter?.setData(t)
                }
                override fun onError(e: Throwable) {
                    loadingDialog9.dismiss()
                    GarvatoDialogController(this@LotteryCheckResultActivity).showSimpleDialog(
                        DialogDetailModel().apply {
                            dialogType = GarvatoDialogType.ERROR
                            titleResource = R.string.something_went_wront_try_again
                            positiveText = getString(R.string.try_again)
                            positiveCallback = object : DialogCallback{
                                override fun onClick(dialog: Dialog) {
                                    // The retry reuses the same id and body. Its new subscription
                                    // shows the loading dialog again, and the error dialog is then
                                    // dismissed.
                                    requestLottery(lotteryId, requestBody)
                                    dialog.dismiss()
                                }
                            }
                            negativeText = getString(R.string.go_to_home)
                            negativeCallback = object : DialogCallback{
                                override fun onClick(dialog: Dialog) {
                                    super.onClick(dialog)
                                    // Leaves this screen, which takes the user away from the
                                    // failed check.
                                    onBackPressed()
                                }
                            }
                        }
                    )
                }
                override fun onComplete() {
                }
            })
    }
    override fun attachObserver() {

    }
}
