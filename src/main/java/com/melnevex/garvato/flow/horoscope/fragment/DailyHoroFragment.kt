/*
 * Shows a daily horoscope widget, an optional full daily horoscope text and a footer list of
 * recommended services and tellers. onCreate reads the arguments first, then bindView wires the
 * buttons and the footer adapter and calls requestData, which starts the widget, full-text,
 * service and teller requests, each added to the shared disposable. The weekly, monthly and yearly
 * buttons go through onReadZodiacHoroscopeClick, requestPrivateProfile and
 * openHoroscopeReadTypeDialog before openHoroscopeDetailActivity starts the detail screen. A
 * RESULT_OK from a screen started with request code 114, or from the guest launcher, reloads only
 * the teller recommendations.
 */
package com.melnevex.garvato.flow.horoscope.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.FragmentDailyHoroBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.SelectZodiacDialogBuilder
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.article.adapter.FooterRecommendAdapter
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.horoscope.activity.ZodiacHoroscopeDetailActivity
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.listener.ZodiacTypeReadDialogListener
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.HoroZodiacType
import com.melnevex.garvato.services.model.enums.HoroscopeType
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.services.model.enums.ZodiacType
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.CommonHelpers

class DailyHoroFragment : GarvatoFragmentV2() {
    val binding by viewBinding(FragmentDailyHoroBinding::bind)
    /**
     * Defaults to true and is overwritten in onCreate; when false, bindView swaps the refresh
     * layout for the coming-soon group, but requestData still runs.
     */
    private var isDailyHoro: Boolean = true
    /**
     * When non-null, requestData shows this model directly instead of fetching one; it is never
     * cleared, so pull-to-refresh keeps showing the same widget data.
     */
    var dailyHoroModel: DailyHoroscopeWidgetModel? = null
    /**
     * One loading dialog per fragment instance: requestPrivateProfile shows it on subscribe and
     * dismisses it on success or error.
     */
    val loadingDialog = LottieFullScreenLoading.newInstance(false)
    /**
     * Shared by the profile screen and the horoscope detail screen, so a RESULT_OK from either one
     * reloads the teller recommendations in onActivityResult.
     */
    private val activityRequestCode = 114
    /**
     * Index into the day's contentsList for the full horoscope text; -1 skips that section, and 3
     * would render the fourth entry.
     */
    private var dayOfBirth: Int = -1
    private var serviceList: List<ShortServiceModel>? = null
    private var tellerList: List<ShortUserModel>? = null
    /**
     * Created in bindView; until then the null-safe calls in the request callbacks do nothing.
     */
    private var footerAdapter: FooterRecommendAdapter? = null
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; only the guest dialog uses it, and a RESULT_OK reloads tellers.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    requestRecommendTeller()
                }
            }

    companion object {
        /**
         * Make daily horoscope fragment instance
         * @param isDailyHoro is daily horoscope
         * @param dailyHoroModel is daily horo model
         * @param dayOfBirth position of the full daily horoscope content to show, -1 for none
         */
        fun newInstance(
                isDailyHoro: Boolean,
                dailyHoroModel: DailyHoroscopeWidgetModel?,
                dayOfBirth: Int
        ): DailyHoroFragment {
            // The bundle keys must match the ones read back in onCreate; a null model is stored as
            // is and later makes requestData fetch the widget itself.
            return DailyHoroFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("isDailyHoro", isDailyHoro)
                bundle.putParcelable("DailyHoroModel", dailyHoroModel)
                bundle.putInt("dayOfBirth", dayOfBirth)

                arguments = bundle
            }
        }
    }

    /**
     * Inflates the layout that the binding delegate reads its views from.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_daily_horo, container, false)
    }

    /**
     * Each swipe refresh calls requestData again, which re-subscribes all four requests rather
     * than only the one driving the spinner.
     */
    override fun bindView() {
        binding.swipeRefreshLayout.setOnRefreshListener { requestData() }
        binding.btnWeeklyHoro.setOnClickListener { onReadZodiacHoroscopeClick(HoroscopeType.WEEKLY) }
        binding.btnMonthlyHoro.setOnClickListener { onReadZodiacHoroscopeClick(HoroscopeType.MONTHLY) }
        binding.btnYearlyHoro.setOnClickListener { onReadZodiacHoroscopeClick(HoroscopeType.YEARLY) }

        // Only the user, service, see-more, guest and follow callbacks start anything; the article
        // callbacks have empty bodies.
        footerAdapter = FooterRecommendAdapter(object : FooterRecommendAdapter.ArticleFooterListener {
            override fun onUserClicked(user: ShortUserModel) {
                val intent = Intent(context, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", user.userId)
                // Started for result with code 114, so returning RESULT_OK from the profile
                // reloads the teller list.
                startActivityForResult(intent, activityRequestCode)
            }

            override fun onArticleItemClick(articleId: Int) {
            }

            override fun onSeeMoreArticleByCategory(articleCategoryId: Int) {
            }

            override fun onSeeMoreUserArticle(userId: Int, userNickname: String) {
            }

            override fun onSeeMoreUserService(userId: Int, userNickname: String) {

            }

            override fun onSeeMoreRecommendArticle(userId: Int) {
            }

            override fun onServiceItemClick(servicesId: Int, serviceName: String?, ownerName: String?) {
                val intent = Intent(context, QaServiceDetailActivity::class.java)
                intent.putExtra("reference", "article")
                intent.putExtra("service_id", servicesId)
                startActivity(intent)
            }

            override fun onSeeMoreRecommendService(serviceFilterPeriod: FilterPeriod, serviceSort: ServicesSort, servicePriceFilter: ServicesPriceFilter, serviceCategoryId: Int, keywordList: ArrayList<String>?) {
                // The filters are sent as enum toString values, unlike the teller screen below,
                // which gets localized text.
                val intent = Intent(context, ServiceFilterListActivity::class.java)
                intent.putExtra("filter_period", serviceFilterPeriod.toString())
                intent.putExtra("service_sort", serviceSort.toString())
                intent.putExtra("service_filter_price", servicePriceFilter.toString())
                intent.putExtra("keyword", keywordList)
                intent.putExtra("service_desc", true)

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            override fun onShowDialogForUserGuest() {
                UserGuestUtils.showDialogUserGuest(requireActivity(), activityLauncher)
            }

            override fun onSeeMoreRecommendTeller(tellerSort: TellerSort, tellerFilter: TellerFilter, tellerFilterPeriod: FilterPeriod, tellerCategoryId: Int) {
                // Skipped when the fragment has no context; each filter is passed as the text that
                // toLanguage returns for this context.
                context?.run {
                    val intent = Intent(this, TellerCategoriesActivity::class.java)
                    intent.putExtra("filter_period", tellerFilterPeriod.toLanguage(this))
                    intent.putExtra("teller_sort", tellerSort.toLanguage(this))
                    intent.putExtra("teller_filter", tellerFilter.toLanguage(this))
                    startActivity(intent)
                }
            }

            override fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack) {
                // The callback is handed on so the adapter row learns whether the follow request
                // succeeded.
                followUser(userId, nickname, listener)
            }

        })

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerviewService.setLayoutManager(layoutManager)
        binding.recyclerviewService.setAdapter(footerAdapter)
        // The horoscope and recommendation content stays hidden in this mode, but the requests
        // below still run.
        if (!isDailyHoro) {
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.groupComingSoon.visibility = View.VISIBLE
        }
        requestData()
    }

    override fun attachObserver() {
    }

    override fun getToolBar(v: View?): Toolbar? {
        return null
    }

    /**
     * Arguments are read before super.onCreate. If a bundle is present but a key is missing,
     * getBoolean returns false and getInt returns 0, so dayOfBirth becomes 0 rather than -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            isDailyHoro = it.getBoolean("isDailyHoro")
            dailyHoroModel = it.getParcelable("DailyHoroModel")
            dayOfBirth = it.getInt("dayOfBirth")
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Starts four independent Rx requests. Each one does its work on the io scheduler and delivers
     * results on the main thread, and each stores its Disposable in the shared container.
     */
    fun requestData() {
        // Request daily horoscope
        if (dailyHoroModel == null) {

            // On error the widget view shows its own error state, and the rest of the screen is
            // unaffected.
            GarvaToApplication.getInstance().appContext.userContext.getMeDailyHoroscope().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<DailyHoroscopeWidgetModel> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(t: DailyHoroscopeWidgetModel) {
                    binding.dailyHoroscopeView.setView(t)
                }

                override fun onError(e: Throwable) {
                    binding.dailyHoroscopeView.requestError()
                }
            })
        } else {
            // Non-null because of the check above; a mutable property cannot be smart-cast, hence
            // the assertion.
            binding.dailyHoroscopeView.setView(dailyHoroModel!!)
        }

        // Get full daily horo today with select by position

        val userContext = GarvaToApplication.getInstance().appContext.userContext
        // Only this request drives the refresh spinner: it turns the spinner on when subscribed
        // and off on success or error.
        userContext.getHoroDailyToday().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<DailyHoroModel> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
                binding.swipeRefreshLayout.isRefreshing = true
                disposable.add(d)
            }

            override fun onNext(t: DailyHoroModel) {
                binding.swipeRefreshLayout.isRefreshing = false
                // With -1 the result group keeps the visibility it has in the layout.
                if (dayOfBirth != -1) {

                    binding.groupHoroscopeResult.visibility = View.VISIBLE
                    var htmlContent = ""
                    // Each content item adds a bold black title, two breaks, its text and two more
                    // breaks. Two items A/a and B/b give "<font
                    // color=#000000><b>A</b></font><br><br>a<br><br><font
                    // color=#000000><b>B</b></font><br><br>b<br><br>". Titles and text are
                    // inserted unescaped.
                    t.contentsList[dayOfBirth].contentList.forEach {
                        val title = it.title
                        val detail = it.text
                        htmlContent = "$htmlContent<font color=#000000><b>$title</b></font><br><br>$detail<br><br>"
                    }
                    val txtFullHoroscope = binding.txtFullHoroscope
                    // The built HTML string goes to the helper, which sets it as the view's text.
                    DetectHtmlHelper.setTextSupportHtml(txtFullHoroscope, htmlContent)
                }

            }

            // On failure the whole full-horoscope group is hidden, so stale text from an earlier
            // load is not left visible.
            override fun onError(e: Throwable) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.groupHoroscopeResult.visibility = View.GONE
            }
        }
        )

        // Passed to the adapter as the keyword list used when the user opens the full service
        // list.
        val userCategoryId: ArrayList<String> = ArrayList()
        // The same period, sort and price filter are stored in the adapter on success, so see-more
        // opens a list that matches these recommendations. On error the footer keeps its previous
        // services.
        GarvaToApplication.getUserContext().getServicesList(FilterPeriod.WEEKLY, ServicesSort.TOP, ServicesPriceFilter.NOT_FREE, true,
                5, 0, null, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<List<ShortServiceModel>> {
            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onNext(t: List<ShortServiceModel>) {
                serviceList = t
                // Clearing before adding makes a refresh replace the services instead of appending
                // to them.
                footerAdapter?.setServiceFilter(FilterPeriod.WEEKLY, ServicesSort.TOP, ServicesPriceFilter.NOT_FREE, 0, userCategoryId)
                footerAdapter?.clearServicesRecommendModelList()
                footerAdapter?.addServicesRecommendModelList(t)
            }

            override fun onComplete() {
            }
        })
        requestRecommendTeller()
    }

    /**
     * Success callback for requestPrivateProfile; failures are handled inside that method and
     * never reach the listener.
     */
    interface RequestListener {
        fun onRequestUserPrivateSuccess(userPrivateModel: UserPrivateModel)
    }

    /**
     * Uses fixed filters (top sort, all filters, category 0) together with the arguments 5 and 0.
     * It is called from requestData, from the launcher result and from onActivityResult.
     */
    fun requestRecommendTeller() {
        val tellerSort = TellerSort.TOP
        val tellerFilterPeriod = FilterPeriod.ALL
        val tellerFilter = TellerFilter.ALL
        val tellerCategoryId = 0

        GarvaToApplication.getUserContext()
                .getTeller(tellerSort,
                        tellerFilter,
                        tellerFilterPeriod,
                        tellerCategoryId, 5, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<List<ShortUserModel>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(t: List<ShortUserModel>) {
                        tellerList = t
                        // The filter is stored before the list is replaced, so the adapter's
                        // see-more action uses the same filters; an error leaves the old teller
                        // list in place.
                        footerAdapter?.setTellerFilter(tellerSort, tellerFilter, tellerFilterPeriod, tellerCategoryId)
                        footerAdapter?.clearTellerRecommend()
                        footerAdapter?.addTellerRecommend(t)
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * Handles the launches made with startActivityForResult; the guest flow reports through
     * activityLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            requestRecommendTeller()
        }
    }

    /**
     * The emitted record itself is ignored and the profile is fetched from the network. If the
     * Room context is null, no subscription is made and the click does nothing.
     */
    internal fun onReadZodiacHoroscopeClick(type: HoroscopeType) {
        // Each emission of the stored user record loads the private profile, then asks which horoscope to read
        val subscription = GarvaToApplication.getInstance().appContext.mRoomDbContext?.getUserPrivateModel()?.subscribe {
            requestPrivateProfile(object : RequestListener {
                override fun onRequestUserPrivateSuccess(userPrivateModel: UserPrivateModel) {
                    openHoroscopeReadTypeDialog(userPrivateModel, type)
                }
            })
        }
        if (subscription != null) {
            disposable.add(subscription)
        }
    }

    /**
     * Enum values go in as Serializable extras, and the horoscope type goes in as its value. The
     * detail screen is started with code 114, so RESULT_OK reloads tellers.
     */
    private fun openHoroscopeDetailActivity(type: HoroscopeType, zodiacType: ZodiacType, horoZodiacType: HoroZodiacType) {
        val intent = Intent(requireContext(), ZodiacHoroscopeDetailActivity::class.java)
        intent.putExtra("horoscope_type", type.value)
        intent.putExtra("zodiac_type", zodiacType)
        intent.putExtra("HOROSCOPE_ZODIAC_TYPE", horoZodiacType)

        startActivityForResult(intent, activityRequestCode)
    }

    /**
     * Shows the loading dialog while the profile request runs. The listener is called only on
     * success; on error the dialog is dismissed and an error dialog is shown for the throwable.
     */
    fun requestPrivateProfile(listener: RequestListener) {
        GarvaToApplication.getActiveUser().getMePrivateProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserPrivateModel> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The tag names the dialog in the parent fragment manager.
                        loadingDialog.show(parentFragmentManager, "request_private_profile")
                        disposable.add(d)
                    }

                    override fun onNext(t: UserPrivateModel) {
                        loadingDialog.dismiss()
                        listener.onRequestUserPrivateSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.dismiss()
                        GarvatoDialogController(requireContext()).showErrorDialogByErrorCode(e, disposable, null, null)
                    }
                })
    }
    /**
     * Maps the button type to the dialog title: WEEKLY gives weekly_horo, and DAILY or any other
     * type falls back to daily_horo.
     */
    fun openHoroscopeReadTypeDialog(userPrivateModel: UserPrivateModel, type: HoroscopeType) {
        val titleRes = when (type) {
            HoroscopeType.WEEKLY ->
                R.string.weekly_horo
            HoroscopeType.MONTHLY -> R.string.monthly_horo
            HoroscopeType.YEARLY -> R.string.yearly_horo
            else -> R.string.daily_horo
        }
        // Seeds the choice dialog with the user's stored ascendant and zodiac; the listener below
        // handles the three ways out.
        SelectZodiacDialogBuilder(requireContext())
                .setTitle(titleRes)
                .showSelectZodiacTypeDialog(userPrivateModel.ascendant, userPrivateModel.zodiac, object : ZodiacTypeReadDialogListener {
                    override fun onReadAscendantClick(zodiacType: ZodiacType) {
                        // UNKNOWN means the user has no ascendant yet. The picker is seeded with
                        // the birth date, and the detail screen opens only from its success
                        // callback, while the tracker below fires either way.
                        if (zodiacType == ZodiacType.UNKNOWN) {
                            SetBirthDateZodiacController(requireContext())
                                    .setDisposable(disposable)
                                    .setCurrentUserBirthDay(userPrivateModel.dateOfBirth)
                                    .showDialogAscendantPicker(object : ZodiacDialogListener {
                                        override fun onSetAscendantSuccess(ascendantType: ZodiacType) {
                                            openHoroscopeDetailActivity(type, ascendantType, HoroZodiacType.ASCENDANT)
                                        }
                                    })
                        } else {
                            openHoroscopeDetailActivity(type, zodiacType, HoroZodiacType.ASCENDANT)
                        }
                        Trackers.gaTracker?.trackDailyHoroAscendantClickEvent()
                    }

                    override fun onReadZodiacClick(zodiacType: ZodiacType) {
                        // Same flow as the ascendant branch, but it uses the zodiac picker and
                        // opens the detail screen as ZODIAC.
                        if (zodiacType == ZodiacType.UNKNOWN) {
                            SetBirthDateZodiacController(requireContext())
                                    .setDisposable(disposable)
                                    .setCurrentUserBirthDay(userPrivateModel.dateOfBirth)
                                    .showDialogZodiacPicker(object : ZodiacDialogListener {
                                        override fun onSetZodiacSuccess(zodiacType: ZodiacType) {
                                            openHoroscopeDetailActivity(type, zodiacType, HoroZodiacType.ZODIAC)
                                        }
                                    })
                        } else {
                            openHoroscopeDetailActivity(type, zodiacType, HoroZodiacType.ZODIAC)
                        }
                        Trackers.gaTracker?.trackDailyHoroZodiacClickEvent()
                    }

                    // Opens a confirm-only picker over all signs with no sign preselected; the
                    // chosen sign opens the detail screen as ALL, and the choice is tracked by its
                    // value.
                    override fun onReadMoreClick() {
                        SelectZodiacDialogBuilder(requireContext())
                                .type(HoroZodiacType.ALL)
                                .setDefaultSelect(ZodiacType.UNKNOWN)
                                .showOnlyConfirmButton()
                                .showSelectZodiacDialog(object : SelectedZodiacDialogListener {
                                    override fun onZodiacSelect(zodiacType: ZodiacType, alertDialog: AlertDialog) {
                                        // The picker is dismissed before the detail screen starts,
                                        // so it is not left open behind the new screen.
                                        alertDialog.dismiss()
                                        openHoroscopeDetailActivity(type, zodiacType, HoroZodiacType.ALL)
                                        Trackers.gaTracker?.trackDailyHoroUserSelectConfirmEvent(zodiacType.value)
                                    }

                                    override fun onFindZodiacClick(alertDialog: AlertDialog) {
                                    }
                                })

                        // Tracked when the picker is shown, before any selection is made.
                        Trackers.gaTracker?.trackDailyHoroUserSelectClickEvent()
                    }
                })
    }

    /**
     * Calls the follow endpoint with the user id and 0. A response tracks the follow and reports
     * true to the row; an error reports false and shows an error dialog only while an activity is
     * attached.
     */
    private fun followUser(userId: Int, nickname: String, callback: FollowStatusCallBack) {
        GarvaToApplication.getInstance().appContext.userContext.followUser(userId, 0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<okhttp3.Response> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(t: okhttp3.Response) {
                        Trackers.gaTracker?.trackUserFollowEvent(userId, nickname)
                        callback.onFollowStatus(true)
                    }

                    override fun onError(e: Throwable) {
                        callback.onFollowStatus(false)
                        activity?.run {
                            DialogHelper.showErrorDialog(this, e, null)
                        }
                    }
                })
    }

}
