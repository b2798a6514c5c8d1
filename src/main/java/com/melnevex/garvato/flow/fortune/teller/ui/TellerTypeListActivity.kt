/*
 * Builds a tabbed pager of teller lists with one tab per horoscope category. Categories come from
 * the user context's RxJava stream, which is subscribed on the IO scheduler and observed on the
 * main thread. Each emitted category list is turned into FragmentPager entries and handed to
 * AdFragmentPagerAdapter.
 */
package com.melnevex.garvato.flow.fortune.teller.ui

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.AdFragmentPagerAdapter
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.FragmentPager
import com.melnevex.garvato.databinding.ActivityTypeTellerListBinding
import com.melnevex.garvato.flow.fortune.model.HoroCategoryModel
import com.melnevex.garvato.flow.fortune.teller.ui.adapter.TellerTypeListFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TellerTypeListActivity : GarvatoActivity() {

    /**
     * Nullable until init runs. After that it wraps fragmentList.
     */
    private var pagerAdapter: AdFragmentPagerAdapter? = null
    private val binding: ActivityTypeTellerListBinding by lazy {
        ActivityTypeTellerListBinding.inflate(layoutInflater)
    }
    /**
     * This list is shared with the pager adapter and grows with each category emission.
     */
    private val fragmentList: ArrayList<FragmentPager> = ArrayList()

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.incToolbarMain.toolbar

    override fun init() {
        pagerAdapter = AdFragmentPagerAdapter(supportFragmentManager, fragmentList)

        binding.run {
            pager.adapter = pagerAdapter
            // The tab strip follows the pager, so tabs appear as the adapter gets fragments.
            tabLayoutStrip.setupWithViewPager(pager)
        }

        GarvaToApplication.instance.appContext.userContext.userHoroCategory
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<HoroCategoryModel>> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is added to the base activity's disposable container.
                        disposable.add(d)
                    }

                    // On error only the content group is hidden.
                    override fun onError(e: Throwable) {
                        binding.groupContent.visibility = View.GONE
                    }

                    override fun onNext(horoCategoryModels: List<HoroCategoryModel>) {
                        // The loading view is hidden on the first emission, even when that
                        // emission is empty.
                        binding.loading.visibility = View.GONE

                        // Each emission appends to the tabs already there; earlier tabs are not
                        // removed. For example, three categories give three fragments, each titled
                        // with its category name.
                        horoCategoryModels.forEach {
                            fragmentList.add(FragmentPager(TellerTypeListFragment.newInstance(it.id), it.name))
                        }
                        binding.groupContent.visibility = if (fragmentList.size > 0) View.VISIBLE else View.GONE
                        // The whole accumulated list is passed, not only the new entries.
                        pagerAdapter?.addFragment(fragmentList)
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button and consumes the event.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.incToolbarMain.txtTitleToolbar.text = resources.getString(R.string.all_teller)
    }
}
