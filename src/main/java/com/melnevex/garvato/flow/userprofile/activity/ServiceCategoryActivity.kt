/*
 * Lets the user pick a service category from a list and returns it to the caller as an activity
 * result. onCreate reads the position to preselect. bindView loads all categories from the user
 * context and marks that position, and taps on rows update the current choice through the listener
 * callback. The toolbar's selected action sends the choice back and closes the screen, while home
 * just goes back.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityServiceCategoryBinding
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.userprofile.adapter.ServiceCategoryAdapter
import com.melnevex.garvato.helper.DialogHelper

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.LazyThreadSafetyMode

class ServiceCategoryActivity : GarvatoActivityV2(), ServiceCategoryAdapter.ServiceCategoryListener {
    private val binding: ActivityServiceCategoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityServiceCategoryBinding.inflate(layoutInflater)
    }
    /**
     * Taken from the "position" extra, defaulting to 0 when the extra is absent or there is no
     * intent. It is passed to the adapter after every category load.
     */
    private var selectedPosition: Int = 0
    private var adapter: ServiceCategoryAdapter? = null
    /**
     * The category that will be returned. It is set from the adapter after each load and replaced
     * by each onItemSelected call, so it stays null until one of those happens.
     */
    private var selectedCategory: ServiceCategoryModel? = null

    override fun bindView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ServiceCategoryAdapter(this, this)
        binding.recyclerView.adapter = adapter
        GarvaToApplication.getInstance().appContext.userContext.serviceCategory
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ServiceCategoryModel>> {

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                // Errors only show a dialog, and selectedCategory keeps whatever value it had.
                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@ServiceCategoryActivity, e, null)
                }

                override fun onComplete() {

                }

                override fun onNext(serviceCategoryModels: List<ServiceCategoryModel>) {
                    // Clearing before adding makes each emission replace the adapter's contents.
                    // The saved position is then reapplied and the adapter's previousSelected is
                    // copied into selectedCategory, so a tap made before the load finishes is
                    // overwritten.
                    adapter?.clearInfo()
                    adapter?.addInfo(serviceCategoryModels)
                    adapter?.setSelectedId(selectedPosition)
                    selectedCategory = adapter?.previousSelected
                }
            })
    }

    override fun attachObserver() {
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            selectedPosition = intent.getIntExtra("position", 0)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.service_category_menu, menu)
        return true
    }

    override fun onItemSelected(serviceCategoryModel: ServiceCategoryModel, position: Int) {
        selectedCategory = serviceCategoryModel
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Home delegates to onBackPressed, and no result is set on this path.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_selected -> {
                // With no choice, the activity finishes without calling setResult, so the caller
                // gets the default canceled result and no extra. Otherwise the model is sent under
                // "service_category_model" with RESULT_OK.
                if (selectedCategory != null) {
                    val intent = Intent()
                    intent.putExtra("service_category_model", selectedCategory)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.qa_service_category)
    }


}
