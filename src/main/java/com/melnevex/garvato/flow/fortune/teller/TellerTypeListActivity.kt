/*
 * Hosts a tabbed pager with one TellerTypeListFragment per category, where the categories are
 * fetched from the user context on an IO thread. init wires the pager adapter to the
 * fragmentPagers list, and the tab strip to the pager, before any data arrives. When the
 * categories come back on the main thread, each one becomes a page titled with its name. The
 * loading view is then hidden, and the content group is shown only if at least one page exists. An
 * error hides the content group, and the subscription is handed to the inherited disposable
 * container.
 */
package com.melnevex.garvato.flow.fortune.teller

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

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TellerTypeListActivity : GarvatoActivity() {
    /**
     * The binding is inflated on first access, which comes through getLayout.
     */
    private val bindingLazy = lazy { ActivityTypeTellerListBinding.inflate(layoutInflater) }
    private val binding: ActivityTypeTellerListBinding by bindingLazy

    /**
     * This list is given to the pager adapter in init, appended to in onNext, and then passed
     * again through addFragment.
     */
    private val fragmentPagers = ArrayList<FragmentPager>()
    private var pagerAdapter: AdFragmentPagerAdapter? = null

    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.incToolbarMain.toolbar
    override fun init() {

        pagerAdapter = AdFragmentPagerAdapter(supportFragmentManager, fragmentPagers)
        binding.pager.adapter = pagerAdapter
        binding.tabLayoutStrip.setupWithViewPager(binding.pager)

        GarvaToApplication.getInstance().appContext.userContext.getUserHoroCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<HoroCategoryModel>> {
                    override fun onNext(horoCategoryModels: List<HoroCategoryModel>) {

                        binding.loading.visibility = View.GONE
                        // Pages are appended, not replaced, so every further emission adds its
                        // categories after the existing tabs.
                        for (model in horoCategoryModels) {
                            fragmentPagers.add(FragmentPager(TellerTypeListFragment.newInstance(model.id), model.name))
                        }
                        // If no categories come back, the loading view and the content are both
                        // hidden.
                        binding.groupContent.visibility = if (fragmentPagers.isNotEmpty()) View.VISIBLE else View.GONE
                        pagerAdapter?.addFragment(fragmentPagers)

                    }

                    override fun onError(e: Throwable) {
                        binding.groupContent.visibility = View.GONE
                    }

                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {
                        // Ties the subscription to the activity's disposable container so that it
                        // can be disposed along with it.
                        disposable.add(d)
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Home item is the toolbar's up arrow enabled in setUpActionbar, and it acts like
        // Back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.incToolbarMain.txtTitleToolbar.text = resources.getString(R.string.all_teller)
    }
}
