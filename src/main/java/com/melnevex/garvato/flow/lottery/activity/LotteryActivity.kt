/*
 * Shows lottery results with a date spinner and a check menu item, and hands user choices to
 * LotteryViewModel. bindView reads the draw id and check flag from the intent, gives the id to the
 * view model, may go straight to the check screen, and then subscribes to the user context's
 * lottery dates. Each date list rebuilds the spinner and preselects the intent's draw. The check
 * item appears only once dates have loaded, and since the menu and the date list can arrive in
 * either order, checkItem and datesLoaded together cover both cases.
 */
package com.melnevex.garvato.flow.lottery.activity

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityLotteryBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.lottery.adapter.LotteryDateAdapter
import com.melnevex.garvato.flow.lottery.model.LotteryDateModel
import com.melnevex.garvato.flow.lottery.model.LotteryViewModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.viewmodel.ext.android.getViewModel
import unnamed.DispatchLambda2

class LotteryActivity : GarvatoActivityV2() {

    val binding: ActivityLotteryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLotteryBinding.inflate(layoutInflater)
    }

    private val viewModel: LotteryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LotteryViewModel>()
    }

    /**
     * The draw id and check flag stay null and false when the activity has no intent or the extras
     * are missing.
     */
    private var lotteryDrawId: String? = null
    private var shouldCheckLottery: Boolean = false
    private var checkItem: MenuItem? = null
    var datesLoaded: Boolean = false

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.lottery_result)
    }

    override fun bindView() {
        if (intent != null) {
            lotteryDrawId = intent.getStringExtra("lottery_dat_id")
            shouldCheckLottery = intent.getBooleanExtra("lottery_check", false)
        }
        // Passed even when null, so the view model is told on every bind which draw, if any, was
        // asked for.
        viewModel.setSchemeDrawId(lotteryDrawId)
        if (shouldCheckLottery) {
            // The nav host's view (which findNavController reads) is not made yet in onCreate; its fragment holds the controller.
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                .navigate(R.id.action_lotteryResultFragment_to_checkLotteryFragment_andPop)
        }
        GarvaToApplication.instance.appContext.userContext.lotteryDate
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<LotteryDateModel>> {
                override fun onSubscribe(d: Disposable) {
                    // Kept in disposable, the container from the base activity, so this
                    // subscription can be disposed along with the others held there.
                    disposable.add(d)
                }

                override fun onNext(lotteryDateModel: List<LotteryDateModel>) {
                    // Each emission replaces both the adapter and the listener, so a later date
                    // list fully supersedes the earlier one.
                    binding.dateSpinner.adapter = LotteryDateAdapter(
                        this@LotteryActivity,
                        R.layout.lottery_spinner_item,
                        lotteryDateModel
                    ).apply {
                        setDropDownViewResource(R.layout.lottery_date_drop_down_item)
                    }
                    binding.dateSpinner.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            p0: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // The listener reads from the list captured for this emission, so a
                            // position always matches the adapter it was set up with.
                            viewModel.selectDateSpinner(lotteryDateModel[position])
                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {}

                    }
                    // Every match calls setSelection, so if draw ids repeat, the last index wins:
                    // matches at 1 and 3 leave 3 selected. With no match, the spinner keeps its
                    // default selection.
                    lotteryDateModel.forEachIndexed { index, lotteryDate ->
                        if (lotteryDate.drawId == lotteryDrawId) {
                            binding.dateSpinner.setSelection(index)
                        }
                    }
                    // If the menu already exists, the item is shown now. Otherwise
                    // onCreateOptionsMenu reads datesLoaded when it runs.
                    checkItem?.isVisible = true
                    datesLoaded = true
                    binding.rootSelectDateLayout.visibility = View.VISIBLE
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }
            })
    }

    override fun attachObserver() {
        // The screen shown ("check" or "result") sets the title and whether the dates' menu item shows.
        observe(viewModel.changeFragment) { DispatchLambda2(this, 5)(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.lottery_menu, menu)
        checkItem = menu.findItem(R.id.item_check)
        // Hidden until the first date list arrives, in step with the onNext path that turns it on.
        checkItem?.isVisible = datesLoaded
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // The click is only passed to the view model; this activity changes nothing on its own
            // here.
            R.id.item_check -> viewModel.checkLotteryMenuClick()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
