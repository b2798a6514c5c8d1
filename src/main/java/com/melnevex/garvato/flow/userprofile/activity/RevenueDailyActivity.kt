/*
 * Shows one day's revenue. The header is filled from the RevenueInfosModel and date passed in the
 * intent, and the list comes from userContext.getRevenueDaily. onCreate reads both extras before
 * the base onCreate runs. bindView then sets up the header and RecyclerView and starts the
 * request, whose subscription joins the inherited disposable container. A full-screen loading
 * dialog is shown on subscribe and dismissed on either outcome, and on success the rows are
 * reordered so that one bonus entry leads the list.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityRevenueDailyBinding
import com.melnevex.garvato.flow.userprofile.adapter.RevenueDailyAdapter
import com.melnevex.garvato.flow.userprofile.model.RevenueDailyModel
import com.melnevex.garvato.flow.userprofile.model.RevenueInfosModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RevenueDailyActivity : GarvatoActivityV2(), DatePickerDialog.OnDateSetListener  {

    /**
     * NONE mode skips synchronisation, which is sufficient as long as the binding is only touched
     * from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRevenueDailyBinding.inflate(layoutInflater) }
    var revenueInfos: RevenueInfosModel? = null
    var adapter: RevenueDailyAdapter? = null
    var date:String? = null
    /**
     * Created with the activity, so the same dialog instance is shown on subscribe and dismissed
     * by onNext or onError.
     */
    val revenueLoadingDialog = LottieFullScreenLoading.newInstance(false)

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.your_revenue)
    }

    override fun attachObserver() {
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    /**
     * Both extras are stored before super.onCreate because bindView reads them. A missing extra
     * leaves the field null, and the matching header part is then skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        revenueInfos = intent.getParcelableExtra("revenue_model")
        date = intent.getStringExtra("date")
        super.onCreate(savedInstanceState)
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    }

    override fun bindView() {
        binding.headerView.txtRevenueSummary.text = getString(R.string.revenue_daily_summary)
        binding.headerView.imgDropdown.visibility = View.GONE

        val llManager = LinearLayoutManager(this)
        binding.dailyRevenueRecycleview.layoutManager = llManager
        binding.dailyRevenueRecycleview.isNestedScrollingEnabled = false
        adapter = RevenueDailyAdapter(this)
        binding.dailyRevenueRecycleview.adapter = adapter

        // Only the header date uses the long day-month-year pattern; the request below reformats
        // the same string compactly.
        date?.let { bindDate ->
            binding.headerView.txtDate.text = DateTimeHelper.getDateInFormat(bindDate,"dd MMMM yyyy")
        }

        revenueInfos?.let { info ->
            binding.headerView.txtBalance.text = NumberFormatHelper.getNumberWithFormatTwoDigits(info.revenue)
            binding.headerView.txtServiceRevenue.text = NumberFormatHelper.getNumberWithComma(info.services)
            binding.headerView.txtCoinRevenue.text = NumberFormatHelper.getNumberWithFormatTwoDigits(info.coins)
            binding.headerView.txtTambunRevenue.text = NumberFormatHelper.getNumberWithFormatTwoDigits(info.keys)
        }

        // Without a date extra the request is sent with "0" instead of a formatted date.
        val paramDate = date?.let { bindDate ->
            DateTimeHelper.getDateInFormat(bindDate,"ddMMyyyy")
        } ?: "0"

        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // where the dialog and adapter are updated.
        GarvaToApplication.instance.appContext.userContext.getRevenueDaily(paramDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<RevenueDailyModel>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to the shared container lets the base activity
                    // dispose it along with its other subscriptions.
                    disposable.add(d)
                    this@RevenueDailyActivity.let {
                        revenueLoadingDialog.show(it.supportFragmentManager, "revenueDaily")
                        revenueLoadingDialog.setContent(it.getString(R.string.txt_wait_a_sec))
                    }
                }

                override fun onNext(response: List<RevenueDailyModel>) {
                    // dismissAllowingStateLoss still works when the activity has already saved its
                    // state.
                    revenueLoadingDialog.dismissAllowingStateLoss()
                    val listModel = ArrayList<RevenueDailyModel>()
                    // The last entry with a bonus is shown first as the summary row
                    var summaryModel: RevenueDailyModel? = null
                    // Rows with bonusAmount exactly 0f keep their order, and each non-zero one
                    // overwrites summaryModel, so earlier bonus rows are dropped. For example,
                    // [A(0), B(5), C(0), D(2)] becomes [D, A, C].
                    for (item in response){
                        if (item.bonusAmount == 0f){
                            listModel.add(item)
                        } else {
                            summaryModel = item
                        }
                    }
                    summaryModel?.let { bindModel ->
                        listModel.add(0, bindModel)
                    }
                    // The adapter is cleared before the new list is added, so its contents are
                    // replaced rather than appended to.
                    adapter?.clearInfo()
                    listModel.let { bindList ->
                        adapter?.addInfo(bindList)
                    }
                }

                override fun onError(e: Throwable) {
                    // On failure the dialog is closed and the error is shown to the user; the list
                    // stays empty.
                    revenueLoadingDialog.dismissAllowingStateLoss()
                    DialogHelper.showErrorDialog(this@RevenueDailyActivity, e, null)
                }
            })
    }
}
