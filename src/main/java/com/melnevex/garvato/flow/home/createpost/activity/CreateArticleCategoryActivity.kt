/*
 * Lets the user choose one article category and returns it to the caller. The current choice
 * arrives as a string extra and is preset on CreateArticleCategoryAdapter. The submit button stays
 * enabled only while the adapter's dataSelected is non-empty. Submitting returns that value as an
 * OK result and closes the screen.
 */
package com.melnevex.garvato.flow.home.createpost.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityCreateArticleCategoryBinding
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleCategoryAdapter

class CreateArticleCategoryActivity : GarvatoActivityV2() {

    companion object {
        /**
         * Key used both for the incoming preselected category and for the returned choice.
         */
        const val KEY_SELECTED_RESULT = "selected_category"
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreateArticleCategoryBinding.inflate(layoutInflater)
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbar
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun attachObserver() {

    }

    override fun bindView() {
        // A missing extra becomes an empty string, which counts as no selection, so the button
        // starts disabled.
        val selectedCategory = intent.getStringExtra(KEY_SELECTED_RESULT) ?: ""
        binding.apply {
            submitButton.isEnabled = selectedCategory.isNotEmpty()
            val categoryAdapter = CreateArticleCategoryAdapter().apply {
                dataSelected = selectedCategory
                setOnItemSelected {
                    // Rechecks the adapter's current selection after each pick, so an empty value
                    // disables submit again.
                    setEnableButton(dataSelected.isNotEmpty())
                }
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@CreateArticleCategoryActivity)
                adapter = categoryAdapter
            }
            submitButton.setOnClickListener {
                // The result carries whatever the adapter holds at tap time, under the same key as
                // the input.
                setResult(RESULT_OK, Intent().apply {
                    putExtra(KEY_SELECTED_RESULT, categoryAdapter.dataSelected)
                })
                finish()
            }
        }
    }

    private fun setEnableButton(isEnable: Boolean) {
        binding.submitButton.isEnabled = isEnable
    }

    override fun setUpActionbar(supportActionBar: ActionBar?) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_gray)
        }
    }
}
