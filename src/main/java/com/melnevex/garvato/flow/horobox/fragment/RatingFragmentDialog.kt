/*
 * Shows a dialog for rating a service answer, with a five-star bar and a counted comment box.
 * newInstance packs the ids, the starting rating, the comment and the edit flag into arguments.
 * onCreate unpacks them into fields, and init then copies those fields into the inflated views and
 * attaches the listeners. While the dialog is open, the comment counter keeps overLimit current,
 * and a caller registers its RatingListener through setRatingListener or the property.
 */
package com.melnevex.garvato.flow.horobox.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.melnevex.garvato.databinding.FragmentRatingDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import kotlin.LazyThreadSafetyMode
import unnamed.RatingBarChangeListener
import unnamed.RatingFragmentClickListener

class RatingFragmentDialog : BaseDialogFragmentV2() {
    interface RatingListener {
        fun onSendRatingSuccess(rating: Float, comment: String)
    }

    /**
     * The setter gets its own JVM name because a generated setRatingListener(RatingListener?)
     * would clash with the explicit setRatingListener function below.
     */
    @set:JvmName("setRatingListenerProperty")
    var ratingListener: RatingListener? = null
    override fun getScaleFactorWidth(): Double = 0.9

    var serviceId = 0
    var answerId = 0
    var rating = 0f
    var comment: String? = null
    var edit = false
    /**
     * This is true while the comment is over the counter's limit; the listener in init sets it and
     * clears it once the text is back in length or empty.
     */
    var overLimit = false
    /**
     * The binding is inflated from layoutInflater on first access with no synchronization, and
     * whichever of getViewBinding or init runs first triggers the inflation.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentRatingDialogBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): View {
        return binding.root
    }

    override fun init() {
        binding.imgClose.setOnClickListener(RatingFragmentClickListener(this, 0))
        // The bar starts at the argument rating and is then fixed at five stars with a step of 1,
        // so touches move it in whole stars between 0 and 5.
        binding.ratingBar.rating = rating
        binding.ratingBar.numStars = 5
        binding.ratingBar.stepSize = 1f
        binding.ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(0))
        binding.edtRating.setMinLines(5)
        binding.edtRating.setText(comment)
        // Puts the cursor after any prefilled comment; a null text gives position 0.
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
        binding.txtSendReview.setOnClickListener(RatingFragmentClickListener(this, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are filled before the base onCreate runs, and the keys must match
        // newInstance. A missing key leaves 0, 0f or false, and the comment falls back to an empty
        // string.
        arguments?.let {
            serviceId = it.getInt("serviceId")
            answerId = it.getInt("answerId")
            rating = it.getFloat("rating")
            comment = it.getString("comment", "")
            edit = it.getBoolean("edit")
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(serviceId: Int, answerId: Int, rating: Float, comment: String, isEdit: Boolean): RatingFragmentDialog {
            val args = Bundle()
            args.putInt("serviceId", serviceId)
            args.putInt("answerId", answerId)
            args.putFloat("rating", rating)
            args.putString("comment", comment)
            args.putBoolean("edit", isEdit)
            val newFragment = RatingFragmentDialog()
            newFragment.arguments = args
            return newFragment
        }
    }

    fun setRatingListener(ratingListener: RatingListener) {
        this.ratingListener = ratingListener
    }
}
