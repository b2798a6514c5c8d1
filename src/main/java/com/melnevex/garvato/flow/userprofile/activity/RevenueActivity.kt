/*
 * Shows a monthly revenue summary header and a list of revenue entries, and checks the user's
 * verification state to style a save-data button. bindView wires the list adapter, sets the date
 * title from mSelectedCalendar and starts loadRevenue. When a signed-in user with a username
 * exists, it also requests the verification status. Each loadRevenue result replaces the header
 * figures and the adapter contents and toggles a no-data message, while one full-screen loading
 * dialog is shown on subscribe and dismissed on result or error. Tapping a list entry opens
 * RevenueDailyActivity with that entry and its date, and every request registers in the activity's
 * shared disposable container.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityRevenueBinding
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.adapter.RevenueAdapter
import com.melnevex.garvato.flow.userprofile.model.RevenueInfosModel
import com.melnevex.garvato.flow.userprofile.model.RevenueModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import unnamed.RevenueClickListener

@Deprecated("old design change to RevenueDetailActivity")
class RevenueActivity : GarvatoActivityV2() {
    private var adapter: RevenueAdapter? = null
    /**
     * One loading dialog instance is created with the activity and reused by every loadRevenue
     * call.
     */
    private val loadingDialog15 = LottieFullScreenLoading.newInstance(false)
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRevenueBinding.inflate(layoutInflater) }
    /**
     * Starts at the current time; bindView passes it to updateDateTitle for the header date.
     */
    val mSelectedCalendar: Calendar = Calendar.getInstance()

    override fun getToolBar(): Toolbar = binding.customToolbarCenterTitle.toolbar

    override fun getLayout(): View = binding.root

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.customToolbarCenterTitle.txtTitleToolbar.text =
            resources.getString(R.string.your_revenue)
    }

    override fun bindView() {
        binding.headerRevenueView.imgDropdown.visibility = View.VISIBLE
        binding.headerRevenueView.txtRevenueSummary.text =
            getString(R.string.revenue_monthly_summary)
        // The dropdown and the save button share RevenueClickListener and are told apart by the
        // second argument: 0 here, 1 for the save button.
        binding.headerRevenueView.groupDropdown.setOnClickListener(RevenueClickListener(this, 0))

        val mLayoutManager = LinearLayoutManager(this)
        binding.revenueRecycleview.layoutManager = mLayoutManager
        binding.revenueRecycleview.isNestedScrollingEnabled = false
        adapter = RevenueAdapter(this,
            object : RevenueAdapter.RevenueCallback {
                // Passes the tapped entry and its date string as the revenue_model and date
                // extras.
                override fun onItemClick(date: String, revenueInfoModel: RevenueInfosModel) {
                    val intent = Intent(this@RevenueActivity, RevenueDailyActivity::class.java)
                    intent.putExtra("revenue_model", revenueInfoModel)
                    intent.putExtra("date", date)
                    this@RevenueActivity.startActivity(intent)
                }
            })
        binding.revenueRecycleview.adapter = adapter

        updateDateTitle(mSelectedCalendar)
        // Both the month and the year arguments are defaultOffset, which is 0.
        loadRevenue(defaultOffset, defaultOffset)
        binding.btnRevenueSaveData.setOnClickListener(RevenueClickListener(this, 1))

        // Verification is only requested when there is an active user with a non-null username;
        // otherwise nothing here changes the save button.
        val userModel: UserModel? = GarvaToApplication.activeUser.user
        if (userModel != null) {
            val username: String? = userModel.username
            if (username != null) {
                GarvaToApplication.getInstance().appContext.userContext.getUserVerification(username)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<UserVerificationModel> {
                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                        }

                        // Errors are dropped without any change to the UI.
                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }

                        override fun onNext(userVerificationModel: UserVerificationModel) {
                            // The save button becomes visible on any verification result. It is
                            // restyled as accepted only when the ID card, bank account and mobile
                            // number statuses are all verified; if any one is not, the warning
                            // sign and the original text stay.
                            binding.btnRevenueSaveData.visibility = View.VISIBLE
                            val isVerifiedAll: Boolean = userVerificationModel.idCardStatus == VerifyEmailStatus.VERIFIED.value
                                    && userVerificationModel.bankAccountStatus == VerifyEmailStatus.VERIFIED.value
                                    && userVerificationModel.mobileNumberStatus == VerifyMobileStatus.VERIFIED

                            if (isVerifiedAll) {
                                binding.verifyWarningSign.visibility = View.GONE
                                binding.txtVerify.text =
                                    getString(R.string.revenue_save_profile_data_accept)
                                binding.btnRevenueSaveData.setBackgroundResource(R.color.darker_gray_color)
                            }
                        }
                    })
            }
        }
    }

    override fun attachObserver() {}

    /**
     * Each call starts a new request and shows the shared loading dialog under the tag "revenue".
     * The result replaces the list rather than adding to it.
     */
    fun loadRevenue(month: Int, year: Int) {
        GarvaToApplication.getInstance().appContext.userContext.getRevenue(month, year)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RevenueModel> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    loadingDialog15.show(supportFragmentManager, "revenue")
                    loadingDialog15.setContent(getString(R.string.txt_wait_a_sec))
                }

                override fun onComplete() {
                }

                override fun onNext(response: RevenueModel) {
                    // dismissAllowingStateLoss lets the dialog close even if the activity's state
                    // has already been saved.
                    loadingDialog15.dismissAllowingStateLoss()
                    // The currency suffix uses the Thai string unless UIHelper reports a
                    // Vietnamese store.
                    var plusStr: String = getString(R.string.th_revenue_small_currency)
                    if (UIHelper.isVnStore(this@RevenueActivity)) {
                        plusStr = getString(R.string.vn_revenue_small_currency)
                    }

                    // The balance gets a trailing space because the currency symbol sits in a
                    // separate view; String.format with "%s" passes the text through unchanged.
                    val mainCurrencyStr = NumberFormatHelper.getNumberWithFormatTwoDigits(response.overallRevenue) + " "
                    binding.headerRevenueView.txtBalance.text =
                        String.format("%s", mainCurrencyStr)
                    binding.headerRevenueView.txtCurrencySymbol.text = plusStr
                    // Services use comma grouping, while coin and key use the two-digit format.
                    binding.headerRevenueView.txtServiceRevenue.text = NumberFormatHelper.getNumberWithComma(
                        response.services
                    )
                    binding.headerRevenueView.txtCoinRevenue.text =
                        NumberFormatHelper.getNumberWithFormatTwoDigits(response.coin)
                    binding.headerRevenueView.txtTambunRevenue.text =
                        NumberFormatHelper.getNumberWithFormatTwoDigits(response.key)

                    // Clearing before adding makes each load replace the previous rows.
                    adapter?.clearInfo()
                    val list = response.revenueInfos
                    if (list != null) {
                        adapter?.addInfo(list)
                    }
                    // A null list counts as not empty. The list then stays visible but holds no
                    // rows, since it was just cleared, and txtNoData stays hidden. Only an empty
                    // non-null list shows txtNoData.
                    val isEmpty = list?.isEmpty() ?: false
                    if (isEmpty) {
                        binding.txtNoData.visibility = View.VISIBLE
                        binding.revenueRecycleview.visibility = View.GONE
                    } else {
                        binding.revenueRecycleview.visibility = View.VISIBLE
                        binding.txtNoData.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    loadingDialog15.dismissAllowingStateLoss()
                    DialogHelper.showErrorDialog(this@RevenueActivity, e, null)
                }
            })
    }

    /**
     * Formats the calendar as the full month name and four-digit year in Thai, unless the app
     * language or the store is Vietnamese, in which case Vietnamese is used.
     */
    fun updateDateTitle(calendar: Calendar) {
        if (!UIHelper.isVnLanguage(this) && !UIHelper.isVnStore(this)) {
            binding.headerRevenueView.txtDate.text =
                DateTimeHelper.convertCalendarToFormat(calendar, "MMMM yyyy", "th")
        } else {
            binding.headerRevenueView.txtDate.text =
                DateTimeHelper.convertCalendarToFormat(calendar, "MMMM yyyy", "vi")
        }
    }

    companion object {
        /**
         * Passed as both month and year for the first load in bindView.
         */
        const val defaultOffset = 0
    }
}
