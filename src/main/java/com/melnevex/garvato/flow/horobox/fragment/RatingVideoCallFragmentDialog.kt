/*
 * A dialog for giving a video call a star rating and a text review, or for editing an existing
 * one. newInstance puts the call id, rating, comment and edit flag into the arguments. onCreate
 * copies them into fields, and init uses those fields to fill the rating bar and the text box. The
 * send button refuses a missing rating or comment with an error dialog; otherwise it passes this
 * dialog to RatingVideoCallDialogClickListener with 1. A counter listener keeps overLimit in line
 * with the text length.
 */
package com.melnevex.garvato.flow.horobox.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.EditTextCounter
import com.melnevex.garvato.databinding.FragmentRatingDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.helper.DialogHelper

import kotlin.LazyThreadSafetyMode
import unnamed.RatingVideoCallDialogClickListener

class RatingVideoCallFragmentDialog : BaseDialogFragmentV2() {
    /**
     * NONE does no locking, so the first access must happen on one thread. getViewBinding and init
     * share this single inflated binding.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentRatingDialogBinding.inflate(layoutInflater) }
    /**
     * The setter gets a new JVM name so that it does not clash with the
     * setRatingListener(RatingListener) function declared below.
     */
    @set:JvmName("setRatingListenerProperty")
    var ratingListener: RatingListener? = null

    var videoCallId: Int = 0
    private var rating: Float = 0f
    private var comment: String? = null
    var isEdit: Boolean = false

    companion object {

        fun newInstance(isEdit: Boolean?, videoCallId: Int, rating: Float, comment: String): RatingVideoCallFragmentDialog {
            val bundle = Bundle()
            bundle.putInt("videoCallId", videoCallId)
            bundle.putFloat("rating", rating)
            bundle.putString("comment", comment)
            // Passing null for isEdit throws a NullPointerException here.
            bundle.putBoolean("isEdit", isEdit!!)
            val dialog = RatingVideoCallFragmentDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getViewBinding(): View {
        return binding.root
    }

    override fun init() {

        binding.dialogTitle.text = resources.getString(R.string.video_call_review)

        binding.imgClose.setOnClickListener { dismiss() }

        binding.ratingBar.apply {
            // The qualifier is needed because, inside apply, a bare rating would resolve to the
            // RatingBar's own property.
            setRating(this@RatingVideoCallFragmentDialog.rating)
            numStars = 5
            // A step of 1 limits the user to whole stars.
            stepSize = 1f
            setOnRatingBarChangeListener { ratingBar, rating, fromUser -> }
        }

        binding.edtRating.apply {
            setMinLines(5)
            setText(this@RatingVideoCallFragmentDialog.comment)
            // This puts the cursor after the restored text; a null text gives position 0.
            setSelection(getText()?.length ?: 0)
            enableInsideScrollViewMode()
            setEditTextCounterListener(object : EditTextCounter.EditTextCounterListener {
                // Empty text and text within the limit both clear overLimit; only text over the
                // limit sets it.
                override fun onEmptyText(s: Editable) {
                    overLimit = false
                }

                override fun onTextInLength(s: Editable) {
                    overLimit = false
                }

                override fun onOverLimitText(s: Editable) {
                    overLimit = true
                }

                override fun onTouchOutsideEditText(v: View) {

                }

                override fun onTextChange(s: CharSequence) {

                }
            })
        }


        binding.txtSendReview.setOnClickListener {

            // isEmpty does not trim, so a comment of "  " passes this check while a rating of 0
            // does not.
            if (binding.ratingBar.rating <= 0f || binding.edtRating.getText().toString().isEmpty()) {
                DialogHelper.showErrorDialog(requireContext(), getString(R.string.app_global_on_review_field_not_finish), null)
                return@setOnClickListener
            }
            RatingVideoCallDialogClickListener(this, 1).onClick(it)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = this.arguments
        if (bundle != null) {
            videoCallId = bundle.getInt("videoCallId")
            rating = bundle.getFloat("rating")
            // When there are no arguments, the fields keep their defaults of 0, 0f, null and
            // false.
            comment = bundle.getString("comment", "")
            isEdit = bundle.getBoolean("isEdit", false)

        }
        super.onCreate(savedInstanceState)
    }

    fun setRatingListener(ratingListener: RatingListener) {
        this.ratingListener = ratingListener
    }

    override fun getScaleFactorWidth(): Double {
        return 0.9
    }

    // Set when the review text goes over the counter limit
    var overLimit = false

    interface RatingListener {
        fun onSendRatingSuccess(rating: Float, comment: String)
    }
}
