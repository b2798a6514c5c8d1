/*
 * Shows one zodiac sign's horoscope for a weekly, monthly or yearly period and lets the user share
 * it. onCreate copies the sign, period, title, date and image extras into fields before the
 * superclass's creation code runs. bindView fills the header, attaches a list adapter and
 * subscribes to the matching period stream from the application's user context. Each emitted
 * DailyHoroModel replaces the list with this sign's entry, shows the period title and logs a
 * tracking event. It is also stored in dailyHoro, which the share menu needs before it does
 * anything. The toolbar title and share type follow the same horoscopeType value.
 */
package com.melnevex.garvato.flow.horoscope.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityZodiacDetailBinding
import com.melnevex.garvato.flow.horoscope.adapter.ZodiacDetailAdapter
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.HoroscopeType
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.services.model.enums.ZodiacType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ZodiacDetailActivity : GarvatoActivityV2() {

    private var adapter: ZodiacDetailAdapter? = null
    /**
     * Its value picks this sign's entry out of each response's contentsList. It is dereferenced
     * with !! there, so a response can only be shown when the zodiac_type extra was given.
     */
    private var zodiacType: ZodiacType? = null
    private var zodiacTitle: String? = null
    private var zodiacDate: String? = null
    private var zodiacImage: Int = 0
    /**
     * Compared against the HoroscopeType values. A value matching none of them leaves the list
     * empty, the toolbar title unchanged and the share action doing nothing.
     */
    private var horoscopeType: Int = 0
    /**
     * Latest response. It stays null until the first emission, and sharing does nothing while it
     * is null.
     */
    private var dailyHoro: DailyHoroModel? = null
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityZodiacDetailBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun bindView() {

        binding.txtZodiacTitle.text = zodiacTitle
        binding.txtZodiacDate.text = zodiacDate
        binding.imgZodiac.setImageResource(zodiacImage)

        // The adapter exists before any subscription starts, so the null checks in onNext pass
        // once bindView has run.
        adapter = ZodiacDetailAdapter(this)
        binding.recyclerViewZodiacDetail.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewZodiacDetail.adapter = adapter

        // The three branches differ only in the stream read from the user context and the period
        // label sent to the tracker.
        if (horoscopeType == HoroscopeType.WEEKLY.value) {
            val userContext = GarvaToApplication.getInstance().appContext.userContext
            val homoJson: Observable<DailyHoroModel>
            homoJson = userContext.horoWeeklyToday

            // Subscribed on the IO scheduler and delivered on the main thread, so onNext can touch
            // views and the adapter directly.
            homoJson.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<DailyHoroModel> {
                        override fun onError(e: Throwable) {
                            // A stream error is shown as a dialog over this activity, and by the
                            // Rx contract no further items arrive after it.
                            DialogHelper.showErrorDialog(this@ZodiacDetailActivity, e, null)
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Kept in the inherited disposable collection together with the
                            // activity's other subscriptions.
                            disposable.add(d)
                        }

                        override fun onNext(response: DailyHoroModel) {
                            dailyHoro = response

                            // Add Content to Adapter
                            if (adapter != null)
                                // Clearing first makes each emission replace the list rather than
                                // append to it.
                                adapter!!.clearInfo()
                            if (adapter != null) {
                                // The sign's value is the list index: a sign whose value is 3
                                // reads contentsList[3]. The list therefore needs an entry at
                                // every sign's value.
                                adapter!!.addInfo(response.contentsList[zodiacType!!.value].contentList)
                            }

                            // Set Date
                            binding.txtDatePeriod.setVisibility(View.VISIBLE)
                            // Made visible and filled with the response title only once data has
                            // arrived.
                            binding.txtDatePeriod.setText(response.title)

                            // Tracker
                            Trackers.getGaTracker()?.trackHoroscopeContentViewEvent(
                                    "weekly",
                                    response.id,
                                    zodiacType?.toString(),
                                    response.title
                            )

                        }

                        override fun onComplete() {

                        }

                    })

        } else if (horoscopeType == HoroscopeType.MONTHLY.value) {
            val userContext = GarvaToApplication.getInstance().appContext.userContext
            val homoJson: Observable<DailyHoroModel>
            homoJson = userContext.horoMonthlyToday

            homoJson.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<DailyHoroModel> {
                        override fun onError(e: Throwable) {
                            DialogHelper.showErrorDialog(this@ZodiacDetailActivity, e, null)
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                        }

                        // Same handling as the weekly branch, reported to the tracker as monthly.
                        override fun onNext(response: DailyHoroModel) {
                            dailyHoro = response

                            // Add Content to Adapter
                            if (adapter != null)
                                adapter!!.clearInfo()
                            if (adapter != null) {
                                adapter!!.addInfo(response.contentsList[zodiacType!!.value].contentList)
                            }

                            // Set Date
                            binding.txtDatePeriod.setVisibility(View.VISIBLE)
                            binding.txtDatePeriod.setText(response.title)

                            // Tracker
                            Trackers.getGaTracker()?.trackHoroscopeContentViewEvent(
                                    "monthly",
                                    response.id,
                                    zodiacType?.toString(),
                                    response.title
                            )
                        }

                        override fun onComplete() {

                        }

                    })

        } else if (horoscopeType == HoroscopeType.YEARLY.value) {
            val userContext = GarvaToApplication.getInstance().appContext.userContext
            val homoJson: Observable<DailyHoroModel>
            homoJson = userContext.horoYearlyToday

            homoJson.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<DailyHoroModel> {
                        override fun onError(e: Throwable) {
                            DialogHelper.showErrorDialog(this@ZodiacDetailActivity, e, null)
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                        }

                        // Same handling as the weekly branch, reported to the tracker as yearly.
                        override fun onNext(response: DailyHoroModel) {
                            dailyHoro = response

                            // Add Content to Adapter
                            if (adapter != null)
                                adapter!!.clearInfo()
                            if (adapter != null) {
                                adapter!!.addInfo(response.contentsList[zodiacType!!.value].contentList)
                            }

                            // Set Date
                            binding.txtDatePeriod.setVisibility(View.VISIBLE)
                            binding.txtDatePeriod.setText(response.title)

                            // Tracker
                            Trackers.getGaTracker()?.trackHoroscopeContentViewEvent(
                                    "yearly",
                                    response.id,
                                    zodiacType?.toString(),
                                    response.title
                            )
                        }

                        override fun onComplete() {

                        }

                    })

        }

    }

    override fun setUpActionbar(actionbar: ActionBar?) {
        super.setUpActionbar(actionbar)
        actionbar?.setDisplayHomeAsUpEnabled(true)
        // A type matching no branch leaves the toolbar title text as it already was.
        if (horoscopeType == HoroscopeType.WEEKLY.value) {
            binding.toolbarView.txtTitleToolbar.setText(resources.getString(R.string.weekly_horo))
        } else if (horoscopeType == HoroscopeType.MONTHLY.value) {
            binding.toolbarView.txtTitleToolbar.setText(resources.getString(R.string.monthly_horo))
        } else if (horoscopeType == HoroscopeType.YEARLY.value) {
            binding.toolbarView.txtTitleToolbar.setText(resources.getString(R.string.yearly_horo))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getSerializableExtra gives null when the extra is absent, and the nullable cast keeps
        // that null.
        zodiacType = intent.getSerializableExtra("zodiac_type") as ZodiacType?
        horoscopeType = intent.getIntExtra("horoscope_type", 0)
        zodiacTitle = intent.getStringExtra("zodiac_title")
        zodiacDate = intent.getStringExtra("zodiac_date")
        zodiacImage = intent.getIntExtra("zodiac_image", 0)
        // All extras are read before super.onCreate, so the fields are already set while the
        // superclass's creation code runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        // Returning true lets the inflated share item appear.
        inflater.inflate(R.menu.share_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // Before the first response, a tap does nothing. After it, the response id as text
                // goes to a ShareHelper whose ShareType follows the period.
                if (dailyHoro != null) {
                    if (horoscopeType == HoroscopeType.WEEKLY.value) {
                        ShareHelper(this, ShareType.WEEKLY_HORO).setShareContent(dailyHoro?.id.toString()).showMenuPopup()
                    } else if (horoscopeType == HoroscopeType.MONTHLY.value) {
                        ShareHelper(this, ShareType.MONTHLY_HORO).setShareContent(dailyHoro?.id.toString()).showMenuPopup()
                    } else if (horoscopeType == HoroscopeType.YEARLY.value) {
                        ShareHelper(this, ShareType.YEARLY_HORO).setShareContent(dailyHoro?.id.toString()).showMenuPopup()
                    }
                }
                // True is returned whether or not a share menu was shown, so the tap never reaches
                // the superclass.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /*--------------------------------Handle listening----------------------------------*/

    override fun attachObserver() {

    }

    override fun onStart() {
        super.onStart()
        // Reports the same screen name as the tabbed horoscope screen, on every start.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "horoscope_content", null)
    }

}
