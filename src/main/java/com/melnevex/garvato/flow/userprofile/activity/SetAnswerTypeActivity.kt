/*
 * Lets the user pick one of three answer types (text, audio, video) and returns its code. onCreate
 * reads the current code from the "question type" extra. bindView marks the matching row and wires
 * each row to update selectedType with a single visible check mark. The menu item sends
 * selectedType back under the same key with RESULT_OK.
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
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivitySetAnswerTypeBinding
import com.melnevex.garvato.services.model.enums.AnswerType
import kotlin.LazyThreadSafetyMode

class SetAnswerTypeActivity : GarvatoActivityV2() {

    companion object {
        /**
         * Fallback code when the intent has no "question type" extra.
         */
        const val DEFAULT_TYPE = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySetAnswerTypeBinding.inflate(layoutInflater)
    }

    /**
     * Code returned to the caller; updated on every row tap.
     */
    var selectedType = 0

    private var questionType = 0

    override fun bindView() {
        // If the incoming code matches none of the three types, no check is shown and selectedType
        // keeps 0 until a row is tapped.
        if (questionType == AnswerType.TEXT.code) {
            selectedType = AnswerType.TEXT.code
            setCheckVisibility(true, false, false)
        } else if (questionType == AnswerType.AUDIO.code) {
            selectedType = AnswerType.AUDIO.code
            setCheckVisibility(false, true, false)
        } else if (questionType == AnswerType.VIDEO.code) {
            selectedType = AnswerType.VIDEO.code
            setCheckVisibility(false, false, true)
        }

        binding.groupSelectText.setOnClickListener {
            selectedType = AnswerType.TEXT.code
            setCheckVisibility(true, false, false)
        }

        binding.groupSelectAudio.setOnClickListener {
            selectedType = AnswerType.AUDIO.code
            setCheckVisibility(false, true, false)
        }

        binding.groupSelectVideo.setOnClickListener {
            selectedType = AnswerType.VIDEO.code
            setCheckVisibility(false, false, true)
        }
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun attachObserver() {
    }

    /**
     * Each call site passes exactly one true, so one check mark is visible at a time; hidden marks
     * use GONE and take no layout space.
     */
    fun setCheckVisibility(textCheck: Boolean, audioCheck: Boolean, videoCheck: Boolean) {
        binding.imgCheckText.visibility = if (textCheck) View.VISIBLE else View.GONE
        binding.imgCheckAudio.visibility = if (audioCheck) View.VISIBLE else View.GONE
        binding.imgCheckVideo.visibility = if (videoCheck) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            // Read before super.onCreate, so questionType is set before the base class's creation
            // work runs.
            questionType = intent.getIntExtra("question type", DEFAULT_TYPE)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reuses the price screen's menu; its item_set_price item acts as the confirm action
        // below.
        menuInflater.inflate(R.menu.set_answer_price_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.item_set_price) {
            val intent = Intent()
            // Same key as the input extra, so the caller reads and writes the type under one name.
            intent.putExtra("question type", selectedType)
            setResult(Activity.RESULT_OK, intent)
            finish()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(mActionBar: ActionBar?) {
        super.setUpActionbar(mActionBar)
        mActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarView.txtTitleToolbar.text =
            resources.getString(R.string.answer_type_title_toolbar)
    }
}
