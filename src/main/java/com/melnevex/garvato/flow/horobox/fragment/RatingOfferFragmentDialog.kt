/*
 * Shows the same rating layout as RatingFragmentDialog, here for an offer identified by a single
 * id. newInstance stores that id under the offerId key, together with the rating, the comment and
 * the edit flag. onCreate reads them back into fields before the base onCreate runs. init then
 * copies them into the star bar and the comment box and wires the close and send clicks, while the
 * comment counter keeps overLimit current.
 */
package com.melnevex.garvato.flow.horobox.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.melnevex.garvato.databinding.FragmentRatingDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import kotlin.LazyThreadSafetyMode
import unnamed.RatingBarChangeListener
import unnamed.RatingOfferDialogClickListener

class RatingOfferFragmentDialog : BaseDialogFragmentV2() {
    override fun getScaleFactorWidth(): Double = 0.9
    /**
     * The setter gets its own JVM name so that the property setter does not clash with the
     * setRatingListener function below.
     */
    @set:JvmName("setRatingListenerProperty")
    var ratingListener: RatingListener? = null

    interface RatingListener {
        fun onSendRatingSuccess(rating: Float, comment: String)
    }

    var offerId = 0
    var rating = 0f
    var comment: String? = null
    var edit = false
    var overLimit = false
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentRatingDialogBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): View {
        return binding.root
    }

    override fun init() {
        binding.imgClose.setOnClickListener(RatingOfferDialogClickListener(this, 0))
        binding.ratingBar.rating = rating
        binding.ratingBar.numStars = 5
        binding.ratingBar.stepSize = 1f
        // Passes 1 where RatingFragmentDialog passes 0 to the same listener class; the bar moves
        // in five whole-star steps, starting from the argument rating.
        binding.ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(1))
        binding.edtRating.setMinLines(5)
        binding.edtRating.setText(comment)
        binding.edtRating.setSelection(binding.edtRating.getText()?.length ?: 0)
        binding.edtRating.enableInsideScrollViewMode()
        binding.edtRating.setEditTextCounterListener(object : com.melnevex.garvato.custom.EditTextCounter.EditTextCounterListener {
            override fun onTextChange(s: CharSequence) {}
            override fun onOverLimitText(s: Editable) {
                overLimit = true
            }

            override fun onTextInLength(s: Editable) {
                overLimit = false
            }

            override fun onEmptyText(s: Editable) {
                overLimit = false
            }

            override fun onTouchOutsideEditText(v: View) {

            }
        })
        binding.txtSendReview.setOnClickListener(RatingOfferDialogClickListener(this, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            offerId = it.getInt("offerId")
            rating = it.getFloat("rating")
            comment = it.getString("comment", "")
            // The flag is read under the key isEdit, not edit as in RatingFragmentDialog. Missing
            // keys give 0, 0f, false and an empty comment.
            edit = it.getBoolean("isEdit", false)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(videoCallId: Int, rating: Float, comment: String, isEdit: Boolean): RatingOfferFragmentDialog {

            val args = Bundle()
            // The videoCallId parameter becomes what onCreate later reads as offerId.
            args.putInt("offerId", videoCallId)
            args.putFloat("rating", rating)
            args.putString("comment", comment)
            args.putBoolean("isEdit", isEdit)

            val newFragment = RatingOfferFragmentDialog()
            newFragment.arguments = args
            return newFragment
        }
    }
    fun setRatingListener(ratingListener: RatingListener) {
        this.ratingListener = ratingListener
    }
}
