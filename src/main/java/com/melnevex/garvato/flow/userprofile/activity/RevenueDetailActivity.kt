/*
 * Shows a month's revenue summary with a month picker, three tabbed pages and a
 * verification-status button. init starts from the current month and year, wires the picker, tabs,
 * save-data button and pull-to-refresh, then requests that month's revenue and separately fetches
 * the active user's verification status. Each month change from the picker, and each refresh, goes
 * through requestUserRevenue, which sends the stored month and year to the view model and drives
 * the refresh spinner from the LiveData status. month holds Calendar's zero-based value
 * throughout.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityRevenueDetailBinding
import com.melnevex.garvato.flow.userprofile.adapter.RevenuePagerAdapter
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.flow.userprofile.viewmodel.RevenueViewModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.RepositoryStatus
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import unnamed.ClickRouter
import unnamed.DispatchLambda2
import unnamed.RevenueLazyProvider

class RevenueDetailActivity : GarvatoActivity() {

    companion object {
        const val defaultMode = 0
    }

    val binding by lazy {
        ActivityRevenueDetailBinding.inflate(layoutInflater)
    }

    // The activity's own view model, which its summary and monthly pages share (activityViewModels).
    val viewModel by lazy {
        (RevenueLazyProvider(this, 1)() as RevenueViewModel).apply {
            owner = this@RevenueDetailActivity
        }
    }

    /**
     * month is zero-based like Calendar.MONTH. For example, March is stored as 2 and requested as
     * 3.
     */
    var month = 0
    var year = 0

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarLayout.toolbar
    }

    fun requestUserRevenue() {
        // The month is zero-based in Calendar but one-based for the request
        viewModel.requestMyRevenueDetail((month + 1), year)
        // Each LiveData result is first passed to DispatchLambda2(this, 14). The spinner is then
        // shown only while the status is LOADING and hidden on SUCCESS or ERROR.
        viewModel.myRevenueDetail.observe(this) { result ->
            DispatchLambda2(this, 14)(result)
            when (result.status) {
                RepositoryStatus.SUCCESS -> binding.swipeRefreshLayout.isRefreshing = false
                RepositoryStatus.LOADING -> binding.swipeRefreshLayout.isRefreshing = true
                RepositoryStatus.ERROR -> binding.swipeRefreshLayout.isRefreshing = false
                else -> {}
            }
        }
    }

    override fun init() {
        // This calendar also seeds the picker below, so the picker opens on the date init ran, not
        // on the last month chosen.
        val calendar = Calendar.getInstance()
        month = calendar[Calendar.MONTH]
        year = calendar[Calendar.YEAR]
        updateMonthLabel(month, year)

        binding.groupDropdown.setOnClickListener {
            // The picker reports a zero-based month, which is stored as is; its day is ignored.
            DatePickerDialog.newInstance({ _, selectedYear, selectedMonth, _ ->
                month = selectedMonth
                year = selectedYear
                updateMonthLabel(selectedMonth, selectedYear)
                requestUserRevenue()
            }, calendar).show(supportFragmentManager, "DatePickerDialog")
        }

        val adapter = RevenuePagerAdapter(supportFragmentManager, lifecycle)
        // Swiping is disabled, so pages change only through the tabs attached by the mediator.
        binding.revenueViewPager.isUserInputEnabled = false
        binding.revenueViewPager.adapter = adapter
        // Positions 0, 1 and 2 get the cosign, coin and key titles; any other position gets no
        // text.
        val mediator = TabLayoutMediator(binding.revenueTabLayout, binding.revenueViewPager) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.text = resources.getString(R.string.txt_revenue_cosign)
                1 -> tab.text = resources.getString(R.string.txt_revenue_coin)
                2 -> tab.text = resources.getString(R.string.txt_revenue_key)
            }
        }
        mediator.attach()

        binding.btnRevenueSaveData.setOnClickListener(ClickRouter(this, 4))

        binding.swipeRefreshLayout.setOnRefreshListener {
            requestUserRevenue()
        }

        // The initial request uses the current month set above.
        requestUserRevenue()

        // The verification check runs only when the active user has a username; otherwise the
        // save-data button keeps its layout state.
        GarvaToApplication.getActiveUser().user?.username?.let { bindUsername ->
            GarvaToApplication.instance.appContext.userContext.getUserVerification(bindUsername)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserVerificationModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(userVerificationModel: UserVerificationModel) {
                        // The button becomes visible whenever a verification result arrives. The
                        // warning is hidden and the text and background are changed only when the
                        // ID card, bank account and mobile number all match their VERIFIED values.
                        binding.btnRevenueSaveData.visibility = View.VISIBLE
                        if (userVerificationModel.idCardStatus == VerifyEmailStatus.VERIFIED.value
                                && userVerificationModel.bankAccountStatus == VerifyEmailStatus.VERIFIED.value
                                && userVerificationModel.mobileNumberStatus == VerifyMobileStatus.VERIFIED) {

                            binding.verifyWarningSign.visibility = View.GONE
                            binding.txtVerify.text = getString(R.string.revenue_save_profile_data_accept)
                            binding.btnRevenueSaveData.setBackgroundResource(R.color.red_pink)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                })
        }
    }

    /**
     * Builds a calendar for the first day of the given month and shows it as month name and year.
     */
    fun updateMonthLabel(month: Int, year: Int) {
        val calendar = Calendar.getInstance()
        // The day is set to 1 first because a lenient Calendar would otherwise roll over: on the
        // 31st, choosing February would resolve to a day in March.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        // A Vietnamese language or store gives the "vi" locale; every other case uses "th".
        if (UIHelper.isVnLanguage(this) || UIHelper.isVnStore(this)) {
            binding.txtDate.text = DateTimeHelper.convertCalendarToFormat(calendar, "MMMM yyyy", "vi")
        } else {
            binding.txtDate.text = DateTimeHelper.convertCalendarToFormat(calendar, "MMMM yyyy", "th")
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLayout.txtTitleToolbar.text = resources.getString(R.string.your_revenue)
    }
}
