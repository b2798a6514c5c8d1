/*
 * Lets the user pick one live category and returns it to the calling screen. The preselected id
 * arrives in the "CATEGORY_SELECTED" extra. categoryObserver renders the view model's list into
 * the adapter with that category marked. Tapping a row stores it and enables the select button,
 * and the button returns the stored category as the activity result. Fetching starts in bindView
 * and is retried from the error placeholder, and both paths report through the same observer.
 */
package com.melnevex.garvato.flow.live.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.databinding.ActivityLiveSelectCategoryBinding
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.view.adapter.LiveSelectCategoryAdapter
import com.melnevex.garvato.flow.live.view.viewmodel.LiveCategoryViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class LiveSelectCategoryActivity : GarvatoActivityV2() {

    companion object{

    }

    private val viewModel by viewModel<LiveCategoryViewModel>()
    val binding: ActivityLiveSelectCategoryBinding by lazy {
        ActivityLiveSelectCategoryBinding.inflate(layoutInflater)
    }

    val adapter by lazy { LiveSelectCategoryAdapter() }

    /**
     * Read from the intent in onCreate with a default of 0, so it is never null after that;
     * without the extra, only a category with id 0 would match.
     */
    var selectedCategoryId: Int? = null
    /**
     * Holds the preselected category once the list arrives, then the last tapped one; the select
     * button returns this, or null if nothing matched and nothing was tapped.
     */
    var selectedCategory: LiveCategoryData? = null

    // Shows the loading, list or error state of the category request.
    private val categoryObserver = Observer<ResultResponse<List<LiveCategoryData>>> { response ->
        if (response is ResultResponse.Loading) {
            binding.placeHolderView.showLoadingPlaceholder()
        } else if (response is ResultResponse.Success) {
            binding.placeHolderView.hide()
            response.data?.let { data ->
                // Copied, so that removing the default category leaves the response data as it is.
                val list = ArrayList(data)
                // Non-providers do not get the default category
                if (GarvaToApplication.activeUser.user?.isProvider == false) {
                    // Only the first category with default == 1 is removed; if the user or
                    // isProvider is null, the check is not false and the default category stays.
                    list.firstOrNull { it.default == 1 }?.let { list.remove(it) }
                }
                // Marks the caller's category; with none matching selectedCategoryId, nothing is marked.
                selectedCategory = list.firstOrNull { it.id == selectedCategoryId }
                // The copy is shallow, so this flag is set on the same object that the response
                // data holds.
                selectedCategory?.isSelect = true
                adapter.submitList(list)
            }
        } else if (response is ResultResponse.Error) {
            // An Error whose error is null changes nothing and leaves the loading placeholder
            // shown; the retry sends its new result back through this observer.
            response.error?.let { error ->
                binding.placeHolderView.showErrorPlaceholder(Exception(error.message)) { viewModel.getLiveCategoryList() }
            }
        }
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        selectedCategoryId = intent.getIntExtra("CATEGORY_SELECTED", 0)
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.qa_service_category)
    }

    override fun attachObserver() {
        viewModel.liveCategoryResult.observe(this, categoryObserver)
    }

    override fun bindView() {
        viewModel.getLiveCategoryList()

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setListener(object : LiveSelectCategoryAdapter.LiveSelectCategoryListener{

            override fun onClick(liveCategoryData: LiveCategoryData) {
                // Overrides the preselected category from the observer, so the result is the last
                // row tapped.
                selectedCategory = liveCategoryData
                binding.txtSelect.isEnabled = true
                binding.txtSelect.setBackgroundResource(R.color.red_pink)
            }
        })
        binding.txtSelect.setOnClickListener {
            // The callers read the chosen category back under "CATEGORY_SELECTED".
            setResult(Activity.RESULT_OK, Intent().putExtra("CATEGORY_SELECTED", selectedCategory))
            finish()
        }
    }
}
