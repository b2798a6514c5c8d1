/*
 * Lists tarot categories as tabs over a pager and forwards a chosen reading to the shuffle screen.
 * On init it fetches the categories off the main thread, builds one reading fragment per category
 * with this activity as its listener, then attaches the pager and tab strip. When the stream
 * completes, the pager moves to the position from the launching intent. A failed fetch leaves a
 * retry message that reruns init.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AdFragmentPagerAdapter
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.FragmentPager
import com.melnevex.garvato.databinding.ActivityTarotReadingBinding
import com.melnevex.garvato.flow.fortune.reading.adapter.TarotSpreadTypeAdapter
import com.melnevex.garvato.flow.fortune.reading.model.TarotCategoriesModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.utils.ActivityUtils
import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TarotReadingActivity : GarvatoActivity(), TarotSpreadTypeAdapter.TarotSpreadTypeListener {
    private val bindingDelegate = lazy { ActivityTarotReadingBinding.inflate(layoutInflater) }
    private val binding by bindingDelegate
    private var pagerAdapter: AdFragmentPagerAdapter? = null
    /**
     * Tab index to open after loading, from the intent's "position" extra, defaulting to 0.
     */
    private var startPosition: Int = 0
    private val pagers = arrayListOf<FragmentPager>()

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.incToolbarMain.toolbar
    }

    override fun init() {
        pagerAdapter = AdFragmentPagerAdapter(supportFragmentManager, pagers)
        binding.tabLayoutStrip.tabMode = TabLayout.MODE_FIXED
        binding.groupCardMeaning.setOnClickListener {
            ActivityUtils.gotoTarotCardMeaningActivity(it.context)
        }

        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // they can touch views directly.
        GarvaToApplication.instance
            .appContext
            .userContext
            .getTarotCategories(0, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<TarotCategoriesModel>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to the inherited disposable so it can be disposed
                    // along with the activity's other subscriptions.
                    disposable.add(d)
                }

                override fun onNext(tarotCategoriesModels: List<TarotCategoriesModel>) {
                    binding.loading.visibility = View.GONE
                    AdLog.d("tarot", "onNext getTarotCategories")
                    // Each category becomes one page titled with its name, and each fragment gets
                    // this activity as its spread-type listener, so a choice in any tab comes back
                    // here.
                    for (tarotCategoriesModel in tarotCategoriesModels) {
                        val id = tarotCategoriesModel.id
                        TarotReadingFragment.newInstance(id)
                            .also { it.tarotSpreadTypeListener = this@TarotReadingActivity }
                            .run {
                                pagers.add(FragmentPager(this, tarotCategoriesModel.name))
                            }
                    }

                    // With an empty list the content group is hidden, though an empty adapter is
                    // still attached.
                    binding.groupContent.visibility = if (pagers.size > 0) View.VISIBLE else View.GONE
                    pagerAdapter?.addFragment(pagers)
                    binding.pager.adapter = pagerAdapter
                    binding.tabLayoutStrip.setupWithViewPager(binding.pager)

                }

                // The loading indicator is hidden and no pages are built; a message offers a retry.
                override fun onError(e: Throwable) {
                    binding.loading.visibility = View.GONE
                    Snackbar.make(binding.root, R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.try_again) {
                            binding.loading.visibility = View.VISIBLE
                            init()
                        }
                        .show()
                }

                override fun onComplete() {
                    // Runs after onNext has attached the adapter; ViewPager clamps an out-of-range
                    // index, e.g. position 5 with three categories opens the third tab.
                    binding.pager.currentItem = startPosition
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCategoryClick(view: View, item: TarotReadingModel?) {
        Trackers.gaTracker?.trackTarotReadingPlayEvent(item)
        val intent = Intent(this, TarotDeckShuffleActivity::class.java)
        // For a null item the extra is left out, so the shuffle screen's readingModel stays null;
        // the key matches the one TarotDeckShuffleActivity reads.
        if (item != null) {
            intent.putExtra("tarot_reading_model", item)
        }

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            // Read before super.onCreate so startPosition is set before the base class's creation
            // code runs.
            startPosition = intent.getIntExtra("position", 0)
        }
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.incToolbarMain.txtTitleToolbar.text = resources.getString(R.string.tarot)
    }

    companion object {
        private const val requestCode = 0
    }
}
