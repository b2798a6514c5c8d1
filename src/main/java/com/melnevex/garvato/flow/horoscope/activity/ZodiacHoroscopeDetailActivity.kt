/*
 * Shows one weekly, monthly or yearly horoscope for a single zodiac sign, with recommended
 * services and tellers in a list below it. onCreate reads the horoscope id, period type and zodiac
 * from the launching intent before anything else runs. bindView sets the header, starts three
 * loads (the horoscope plus both recommendation lists) and builds the footer adapter whose
 * listener routes clicks to other screens. Every Rx request runs on the io scheduler and delivers
 * on the main thread, and each subscription is added to the shared disposable. Follow and login
 * outcomes are reported back to the caller through setResult.
 */
package com.melnevex.garvato.flow.horoscope.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityZodiacHoroscopeDetailBinding
import com.melnevex.garvato.flow.article.adapter.FooterRecommendAdapter
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.flow.home.model.HoroContentModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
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

import okhttp3.Response

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode
import unnamed.ZodiacDetailCallbacks

/**
 * The fields below start as defaults and are overwritten from the intent in onCreate. The requests
 * built in this class branch on horoscopeType and horoscopeId.
 */
class ZodiacHoroscopeDetailActivity : GarvatoActivityV2() {

    /**
     * 0 means no specific horoscope was requested, so requestZodiacHoroscope fetches the current
     * one for the period instead.
     */
    private var horoscopeId: Int = 0
    /**
     * Compared against HoroscopeType values. A value matching none of them still loads and tracks
     * content as weekly, but no toolbar title or opening view event is set for it.
     */
    private var horoscopeType: Int = 0
    /**
     * Built in bindView after the recommendation requests have started. Their results are
     * delivered on the main thread, so they arrive after bindView has returned and the adapter is
     * already set.
     */
    private var footerAdapter: FooterRecommendAdapter? = null


    /**
     * The loading dialog is created when the activity is constructed, so requestZodiacHoroscope
     * can show and dismiss it on any call.
     */
    init { loadingDialog = LottieFullScreenLoading.newInstance(false) }
    /**
     * Inflated on first access, through getLayout or bindView. No thread-safe lazy mode is used,
     * so it must only be touched on the main thread.
     */
    private val binding: ActivityZodiacHoroscopeDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityZodiacHoroscopeDetailBinding.inflate(
            layoutInflater
        )
    }

    private var zodiacType = ZodiacType.UNKNOWN
    /**
     * Chooses which label prefix, if any, bindView puts before the zodiac name.
     */
    var horoZodiacType = HoroZodiacType.ALL
    /**
     * Fetches the recommended services and replaces the footer's service section with them. It is
     * called from bindView and again after a successful login.
     */
    fun requestRecommendService() {
        // Starts empty and is passed both to the request and to the adapter, so the "see more"
        // screen gets the same keyword list used here.
        val list = ArrayList<String>()
        GarvaToApplication.getInstance().getAppContext().getUserContext()
            .getServicesList(FilterPeriod.WEEKLY, ServicesSort.TOP, ServicesPriceFilter.NOT_FREE, true, 5, 0, list, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<List<ShortServiceModel>> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                // The filter is stored before the items so that onSeeMoreRecommendService later
                // receives the same period, sort and price values used for this request. Clearing
                // first keeps a second call, for example after login, from appending duplicates.
                override fun onNext(serviceModelList: List<ShortServiceModel>) {
                    footerAdapter?.setServiceFilter(FilterPeriod.WEEKLY, ServicesSort.TOP, ServicesPriceFilter.NOT_FREE, 0, list)
                    footerAdapter?.clearServicesRecommendModelList()
                    footerAdapter?.addServicesRecommendModelList(serviceModelList)
                }

                // Errors are dropped without a dialog, so the footer keeps whatever it showed
                // before.
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Same pattern as requestRecommendService, but for the teller section: store the filter,
     * clear, then add.
     */
    fun requestRecommendTeller() {
        GarvaToApplication.getInstance().getAppContext().getUserContext()
            .getTeller(TellerSort.TOP, TellerFilter.ALL, FilterPeriod.ALL, 0, 5, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<List<ShortUserModel>> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(userModelList: List<ShortUserModel>) {
                    footerAdapter?.setTellerFilter(TellerSort.TOP, TellerFilter.ALL, FilterPeriod.ALL, 0)
                    footerAdapter?.clearTellerRecommend()
                    footerAdapter?.addTellerRecommend(userModelList)
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Runs the first load of all three requests and wires the pull-to-refresh and footer
     * listeners.
     */
    override fun bindView() {
        // With zodiacType LEO, for example, ZODIAC shows the zodiac string followed by the
        // converted name, ASCENDANT uses the ascendant string instead, and ALL shows the name
        // alone.
        binding.txtZodiac.text = when (horoZodiacType) {
            HoroZodiacType.ZODIAC -> getString(R.string.zodiac) + ConvertHelper.convertEngToThZodiac(zodiacType.value)
            HoroZodiacType.ASCENDANT -> getString(R.string.ascendant) + ConvertHelper.convertEngToThZodiac(zodiacType.value)
            else -> ConvertHelper.convertEngToThZodiac(zodiacType.value)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is turned off at once. The full-screen loading dialog shown by
            // requestZodiacHoroscope stands in for it during the reload. Only the horoscope is
            // refetched, not the recommendations.
            binding.swipeRefreshLayout.isRefreshing = false
            requestZodiacHoroscope()
        }
        requestZodiacHoroscope()
        requestRecommendService()
        requestRecommendTeller()
        footerAdapter = FooterRecommendAdapter(
            object : FooterRecommendAdapter.ArticleFooterListener {
                override fun onSeeMoreArticleByCategory(articleCategoryId: Int) {
                }

                override fun onArticleItemClick(articleId: Int) {}

                // Only the service id and a fixed "article" reference are passed on. The name
                // arguments are not used.
                override fun onServiceItemClick(servicesId: Int, serviceName: String?, ownerName: String?) {
                    val intent = Intent(this@ZodiacHoroscopeDetailActivity, QaServiceDetailActivity::class.java)
                    intent.putExtra("reference", "article")
                    intent.putExtra("service_id", servicesId)
                    startActivity(intent)
                }

                // Extras carry the enums as toString values and the keyword list as given. The
                // category id is not forwarded.
                override fun onSeeMoreRecommendService(serviceFilterPeriod: FilterPeriod, serviceSort: ServicesSort, servicePriceFilter: ServicesPriceFilter, serviceCategoryId: Int, keywordList: ArrayList<String>?) {
                    val intent = Intent(this@ZodiacHoroscopeDetailActivity, ServiceFilterListActivity::class.java)
                    intent.putExtra("filter_period", serviceFilterPeriod.toString())
                    intent.putExtra("service_sort", serviceSort.toString())
                    intent.putExtra("service_filter_price", servicePriceFilter.toString())
                    intent.putExtra("keyword", keywordList)
                    intent.putExtra("service_desc", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

                // On success the caller gets RESULT_OK with IS_FOLLOW=true, the event is tracked,
                // and the adapter is told the follow took effect. On error it is told false and an
                // error dialog is shown.
                override fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack) {
                    GarvaToApplication.getInstance().getAppContext().getUserContext()
                        .followUser(userId, 0).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Response> {
                            override fun onSubscribe(d: Disposable) {
                                disposable.add(d)
                            }

                            override fun onNext(response: Response) {
                                val intent = Intent()
                                intent.putExtra("IS_FOLLOW", true)
                                // setResult replaces any earlier result, so whichever of follow or
                                // login succeeded last is what the caller receives.
                                setResult(Activity.RESULT_OK, intent)
                                Trackers.gaTracker?.trackUserFollowEvent(userId, nickname)
                                listener.onFollowStatus(true)
                            }

                            override fun onError(e: Throwable) {
                                listener.onFollowStatus(false)
                                DialogHelper.showErrorDialog(this@ZodiacHoroscopeDetailActivity, e, null)
                            }

                            override fun onComplete() {}
                        })
                }

                // Unlike the service see-more, these extras are the localized display strings from
                // toLanguage, not enum names.
                override fun onSeeMoreRecommendTeller(tellerSort: TellerSort, tellerFilter: TellerFilter, tellerFilterPeriod: FilterPeriod, tellerCategoryId: Int) {
                    val intent = Intent(this@ZodiacHoroscopeDetailActivity, TellerCategoriesActivity::class.java)
                    intent.putExtra("filter_period", tellerFilterPeriod.toLanguage(this@ZodiacHoroscopeDetailActivity))
                    intent.putExtra("teller_sort", tellerSort.toLanguage(this@ZodiacHoroscopeDetailActivity))
                    intent.putExtra("teller_filter", tellerFilter.toLanguage(this@ZodiacHoroscopeDetailActivity))
                    startActivity(intent)
                }

                override fun onShowDialogForUserGuest() {
                    // Sends the guest to login through loginLauncher, whose result handler
                    // refreshes the recommendations.
                    UserGuestUtils.showDialogUserGuest(this@ZodiacHoroscopeDetailActivity, loginLauncher)
                }

                override fun onSeeMoreRecommendArticle(userId: Int) {}

                override fun onSeeMoreUserService(userId: Int, userNickname: String) {}

                override fun onSeeMoreUserArticle(userId: Int, userNickname: String) {}

                // Opened through userProfileLauncher so that the profile's result comes back to
                // this activity.
                override fun onUserClicked(user: ShortUserModel) {
                    val intent = Intent(this@ZodiacHoroscopeDetailActivity, UserProfileFeedActivity::class.java)
                    intent.putExtra("user_id", user.userId)
                    userProfileLauncher.launch(intent)
                }

            })
        // One vertical list holds every footer section from the adapter.
        val manager = LinearLayoutManager(this)
        binding.recyclerviewService.layoutManager = manager
        binding.recyclerviewService.adapter = footerAdapter
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarMain.toolbar
    }

    /**
     * Intent extras are read before super.onCreate, so they are already set when code in the
     * superclass runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        intent?.let {
            horoscopeId = it.getIntExtra("horoscope_id", 0)
            horoscopeType = it.getIntExtra("horoscope_type", 0)
            // Both serializable extras are cast without a null check, so the intent must carry
            // zodiac_type and HOROSCOPE_ZODIAC_TYPE. A missing one makes the cast fail.
            zodiacType = it.getSerializableExtra("zodiac_type") as ZodiacType
            horoZodiacType = it.getSerializableExtra("HOROSCOPE_ZODIAC_TYPE") as HoroZodiacType
        }
        super.onCreate(savedInstanceState)
        // Opening view event for the period. Types other than the three known ones send nothing
        // here.
        if (horoscopeType == HoroscopeType.WEEKLY.value) {
            Trackers.gaTracker?.trackDailyHoroWeeklyViewEvent(zodiacType.value)
        } else if (horoscopeType == HoroscopeType.MONTHLY.value) {
            Trackers.gaTracker?.trackDailyHoroMonthlyViewEvent(zodiacType.value)
        } else if (horoscopeType == HoroscopeType.YEARLY.value) {
            Trackers.gaTracker?.trackDailyHoroYearlyViewEvent(zodiacType.value)
        }
    }

    /**
     * The toolbar title follows the period type. An unknown type leaves the title unchanged.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (horoscopeType == HoroscopeType.WEEKLY.value) {
            binding.toolbarMain.txtTitleToolbar.text = resources.getString(R.string.weekly_horo)
        } else if (horoscopeType == HoroscopeType.MONTHLY.value) {
            binding.toolbarMain.txtTitleToolbar.text = resources.getString(R.string.monthly_horo)
        } else if (horoscopeType == HoroscopeType.YEARLY.value) {
            binding.toolbarMain.txtTitleToolbar.text = resources.getString(R.string.yearly_horo)
        }
    }

    override fun attachObserver() {}

    /**
     * Loads the horoscope and fills the page. horoscopeId 0 picks the current horoscope for the
     * period, and any other id loads that entry. An unknown type falls back to the weekly
     * endpoints in both branches.
     */
    fun requestZodiacHoroscope() {
        (if (horoscopeId == 0) {
            when {
                horoscopeType == HoroscopeType.WEEKLY.value -> GarvaToApplication.getInstance().getAppContext().getUserContext().getHoroWeeklyToday()
                horoscopeType == HoroscopeType.MONTHLY.value -> GarvaToApplication.getInstance().getAppContext().getUserContext().getHoroMonthlyToday()
                horoscopeType == HoroscopeType.YEARLY.value -> GarvaToApplication.getInstance().getAppContext().getUserContext().getHoroYearlyToday()
                else -> GarvaToApplication.getInstance().getAppContext().getUserContext().getHoroWeeklyToday()
            }
        } else {
            when {
                horoscopeType == HoroscopeType.WEEKLY.value -> GarvaToApplication.getInstance().getAppContext().getUserContext().getHoroWeeklyById(horoscopeId)
                horoscopeType == HoroscopeType.MONTHLY.value -> GarvaToApplication.getInstance().getAppContext().getUserContext().getHoroMonthlyById(horoscopeId)
                horoscopeType == HoroscopeType.YEARLY.value -> GarvaToApplication.getInstance().getAppContext().getUserContext().getHoroYearlyById(horoscopeId)
                else -> GarvaToApplication.getInstance().getAppContext().getUserContext().getHoroWeeklyById(horoscopeId)
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<DailyHoroModel> {
                // Closes the loader shown in onSubscribe before reporting the error.
                override fun onError(e: Throwable) {
                    loadingDialog?.dismiss()
                    DialogHelper.showErrorDialog(
                        this@ZodiacHoroscopeDetailActivity,
                        e,
                        null
                    )
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    // The loader is shown on subscribe and stays up until onNext or onError
                    // dismisses it, which covers both the first load and each swipe refresh.
                    disposable.add(d)
                    loadingDialog?.show(
                        supportFragmentManager,
                        "requestZodiacHoroscope"
                    )
                }

                override fun onNext(dailyHoroModel: DailyHoroModel) {
                    loadingDialog?.dismiss()
                    // rootLayout becomes visible only once data has arrived.
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.txtDate.text = dailyHoroModel.title
                    // The period's model holds content for every sign. The one shown is looked up
                    // by zodiacType.value and cast to HoroContentModel.
                    val contentModel = dailyHoroModel.contentsList[zodiacType.value] as HoroContentModel
                    // Built as HTML. Two entries titled "Love" and "Work" give
                    // "<b>Love</b><br><br>…<br><br><b>Work</b><br><br>…<br><br>". An empty content
                    // list gives an empty string.
                    var sb = ""
                    for (i in contentModel.contentList.indices) {
                        val horoContentDetailModel = contentModel.contentList[i]
                        val title = horoContentDetailModel.title
                        val text = horoContentDetailModel.text
                        sb = "$sb<b>$title</b><br><br>$text<br><br>"
                    }
                    DetectHtmlHelper.setTextSupportHtml(binding.txtFullHoroscope, sb)

                    val imageUrl = dailyHoroModel.imageUrl
                    val coverImageUrl = contentModel.coverImageUrl
                    val videoUrl = contentModel.videoUrl
                    val imgCover = binding.imgCover
                    // Cover image order: the sign's own cover first, then the period's image, then
                    // the placeholder drawable.
                    if (coverImageUrl != null) {
                        ImageLoaderHelper.load(
                            this@ZodiacHoroscopeDetailActivity,
                            imgCover,
                            coverImageUrl,
                            R.drawable.img_a_duang_placeholder
                        )
                    } else if (imageUrl != null) {
                        ImageLoaderHelper.load(
                            this@ZodiacHoroscopeDetailActivity,
                            imgCover,
                            imageUrl,
                            R.drawable.img_a_duang_placeholder
                        )
                    } else {
                        ImageLoaderHelper.load(
                            this@ZodiacHoroscopeDetailActivity,
                            imgCover,
                            R.drawable.img_a_duang_placeholder
                        )
                    }

                    // With a video, tapping the cover opens the URL in an external viewer. Without
                    // one, only the play button is hidden and the cover stays.
                    if (videoUrl != null) {
                        imgCover.setOnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
                        }
                    } else {
                        binding.btnPlayVideo.visibility = View.GONE
                    }
                    // The whole media group is hidden only when there is no cover, image or video
                    // at all.
                    if (coverImageUrl == null && videoUrl == null && imageUrl == null) {
                        binding.groupVideo.visibility = View.GONE
                    }
                    // Content view event. Any type other than MONTHLY or YEARLY is reported as
                    // WEEKLY, matching the fallback used for the request.
                    Trackers.gaTracker?.trackHoroscopeContentViewEvent(
                        when (horoscopeType) {
                            HoroscopeType.MONTHLY.value -> HoroscopeType.MONTHLY.toString()
                            HoroscopeType.YEARLY.value -> HoroscopeType.YEARLY.toString()
                            else -> HoroscopeType.WEEKLY.toString()
                        },
                        dailyHoroModel.id,
                        zodiacType.toString(),
                        dailyHoroModel.title
                    )
                }
            })
    }

    /** A follow made on the profile reloads the tellers and tells the caller (IS_FOLLOW). */
    private val userProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ZodiacDetailCallbacks(this, 1))

    /**
     * A successful login sets is_user_login for the caller and reloads both recommendation lists,
     * which may now differ for a logged-in user. Any other result code is ignored.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                intent.putExtra("is_user_login", true)
                setResult(Activity.RESULT_OK, intent)
                requestRecommendService()
                requestRecommendTeller()
            }
        }
}
