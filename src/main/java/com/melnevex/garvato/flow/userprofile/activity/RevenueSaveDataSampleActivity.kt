/*
 * Shows a sample photo, with a title and description, chosen from the "topic_type" string in the
 * launching intent, and closes when the close image is tapped. onCreate stores that string before
 * the base creation steps run, and bindView uses it to pick the strings and the drawable. The
 * screen has no toolbar and attaches no observers.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityRevenueSaveDataSampleBinding
import com.melnevex.garvato.helper.ImageLoaderHelper

import kotlin.LazyThreadSafetyMode

class RevenueSaveDataSampleActivity : GarvatoActivityV2() {
    private val binding: ActivityRevenueSaveDataSampleBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRevenueSaveDataSampleBinding.inflate(layoutInflater)
    }
    /**
     * Stays empty when the intent or the extra is missing. Then neither branch in bindView
     * matches, and the layout's default texts and image remain.
     */
    private var topicType: String = ""

    override fun bindView() {
        // The substrings are checked in order, so a value such as "idcard_bookbank" contains both
        // keys and takes the id card branch.
        if (topicType.contains("idcard")) {
            binding.txtTitle.text = getString(R.string.id_card_sample_photo)
            binding.txtDescription.text = getString(R.string.id_card_sample_photo_detail)
            val imgSample: ImageView = binding.imgSample
            ImageLoaderHelper.load(this, imgSample, R.drawable.sample_id)
        } else if (topicType.contains("bookbank")) {
            binding.txtTitle.text = getString(R.string.book_bank_sample_photo)
            binding.txtDescription.text = getString(R.string.book_bank_sample_photo_detail)
            val imgSample: ImageView = binding.imgSample
            ImageLoaderHelper.load(this, imgSample, R.drawable.sample_bank)
        }

        binding.imgSample.setOnClickListener { }
        binding.imgClose.setOnClickListener { finish() }
    }

    override fun attachObserver() {}

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null)
            topicType = intent.getStringExtra("topic_type") ?: ""
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val defaultCode = 0
    }
}
