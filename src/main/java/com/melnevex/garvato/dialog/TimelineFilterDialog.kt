/*
 * Shows the timeline content filter in two ways. The first is a DialogFragment whose check boxes
 * edit a list of type names loaded from shared preferences. The second is a Builder that inflates
 * the filter layout into an AlertDialog and tracks one boolean per type. Both start from the saved
 * filter, check the matching boxes, and gate the save button on at least one type being selected.
 * The fragment gets its TimelineFilterListener from the parent fragment or the activity when
 * attached. Check-box and button events go to small listener classes that receive the dialog or
 * builder and an integer code.
 */
package com.melnevex.garvato.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.TimelineFilterDialogBinding
import com.melnevex.garvato.services.model.enums.TimelineFilterType
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import unnamed.DialogClickListener
import unnamed.DismissDialogClickListener
import unnamed.FilterCheckedChangeListener
import unnamed.FilterCheckedListener
import unnamed.FilterDialogClickListener

class TimelineFilterDialog : BaseDialogFragmentV2() {
    private val binding: TimelineFilterDialogBinding by lazy { TimelineFilterDialogBinding.inflate(layoutInflater) }
    /**
     * Type names in their stored string form; replaced in init(), then edited by updateType.
     */
    var selectedTypes: ArrayList<String> = arrayListOf()
    /**
     * Set in onAttach; a host that does not implement the interface makes attach throw, so the
     * field is not left null after a normal attach.
     */
    var listener: TimelineFilterListener? = null

    override fun getViewBinding(): View = binding.root

    override fun getScaleFactorWidth(): Double = 1.0

    /**
     * Boxes are checked before their listeners are attached, so restoring the saved state does not
     * call updateType and add each type a second time. Strings that match none of the five types
     * stay in the list but check no box. Example: saved [POST, QUIZ] checks two boxes and enables
     * save.
     */
    override fun init() {
        selectedTypes = SharedPrefUtils.getTimeLineFilterTypeSetting(requireContext())
        binding.txtSave.isEnabled = selectedTypes.isNotEmpty()
        for (type in selectedTypes) {
            when (type) {
                TimelineFilterType.POST.toString() -> binding.checkBoxPost.isChecked = true
                TimelineFilterType.LIVE.toString() -> binding.checkBoxLive.isChecked = true
                TimelineFilterType.SERVICE.toString() -> binding.checkBoxService.isChecked = true
                TimelineFilterType.ARTICLE.toString() -> binding.checkBoxArticle.isChecked = true
                TimelineFilterType.QUIZ.toString() -> binding.checkBoxQuiz.isChecked = true
            }
        }
        binding.apply {
            checkBoxPost.setOnCheckedChangeListener(FilterCheckedListener(this@TimelineFilterDialog, 0))
            checkBoxLive.setOnCheckedChangeListener(FilterCheckedListener(this@TimelineFilterDialog, 1))
            checkBoxService.setOnCheckedChangeListener(FilterCheckedListener(this@TimelineFilterDialog, 2))
            checkBoxArticle.setOnCheckedChangeListener(FilterCheckedListener(this@TimelineFilterDialog, 3))
            checkBoxQuiz.setOnCheckedChangeListener(FilterCheckedListener(this@TimelineFilterDialog, 4))

            txtSave.setOnClickListener(FilterDialogClickListener(this@TimelineFilterDialog, 0))
            imgClose.setOnClickListener(FilterDialogClickListener(this@TimelineFilterDialog, 1))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent fragment takes precedence over the activity. A host of the wrong type fails
            // the cast, and that failure is rethrown below with a clearer message.
            listener = if (parentFragment != null) {
                parentFragment as TimelineFilterListener
            } else {
                requireActivity() as TimelineFilterListener
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity or parent fragment not implement TimelineFilterListener")
        }
    }

    /**
     * Called for each box change with that box's type name. Example: [POST], uncheck post → [] →
     * save disabled, then check live → [LIVE] → enabled. remove drops only the first equal entry,
     * so a duplicate would survive one uncheck.
     */
    fun updateType(type: String, isChecked: Boolean) {
        if (isChecked) {
            selectedTypes.add(type)
        } else {
            selectedTypes.remove(type)
        }
        binding.txtSave.isEnabled = selectedTypes.isNotEmpty()
    }

    /**
     * Builds the filter as a plain AlertDialog. The five flags mirror the box states and drive
     * updateSaveButton, and build() loads them from preferences.
     */
    class Builder(val context: Context) {
        private val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        var listener: TimelineFilterListener? = null
        var postChecked = false
        var liveChecked = false
        var serviceChecked = false
        var articleChecked = false
        var quizChecked = false

        fun listener(listener: TimelineFilterListener): Builder {
            this.listener = listener
            return this
        }

        fun disposable(dispose: CompositeDisposable): Builder {
            return this
        }

        fun build() {
            val customDialog = alertBuilder.create()
            customDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val view = inflater.inflate(R.layout.timeline_filter_dialog, null)
            val imgClose = view.findViewById<ImageView>(R.id.img_close)
            val checkBoxPost = view.findViewById<CheckBox>(R.id.checkBox_post)
            val checkBoxLive = view.findViewById<CheckBox>(R.id.checkBox_live)
            val checkBoxService = view.findViewById<CheckBox>(R.id.checkBox_service)
            val checkBoxArticle = view.findViewById<CheckBox>(R.id.checkBox_article)
            val checkBoxQuiz = view.findViewById<CheckBox>(R.id.checkBox_quiz)
            val txtSave = view.findViewById<TextView>(R.id.txt_save)

            // These listeners are attached before the saved state is restored, so each isChecked =
            // true below moves a box from unchecked and fires its listener as well as setting the
            // flag directly.
            checkBoxPost.setOnCheckedChangeListener(FilterCheckedChangeListener(this, txtSave, 0))
            checkBoxLive.setOnCheckedChangeListener(FilterCheckedChangeListener(this, txtSave, 1))
            checkBoxService.setOnCheckedChangeListener(FilterCheckedChangeListener(this, txtSave, 2))
            checkBoxArticle.setOnCheckedChangeListener(FilterCheckedChangeListener(this, txtSave, 3))
            checkBoxQuiz.setOnCheckedChangeListener(FilterCheckedChangeListener(this, txtSave, 4))

            // Each matching saved type checks its box and sets its flag, and unrecognised strings
            // are skipped.
            val setFilter = SharedPrefUtils.getTimeLineFilterTypeSetting(context)
            for (type in setFilter) {
                when (type) {
                    TimelineFilterType.POST.toString() -> {
                        checkBoxPost.isChecked = true
                        postChecked = true
                    }
                    TimelineFilterType.LIVE.toString() -> {
                        checkBoxLive.isChecked = true
                        liveChecked = true
                    }
                    TimelineFilterType.SERVICE.toString() -> {
                        checkBoxService.isChecked = true
                        serviceChecked = true
                    }
                    TimelineFilterType.ARTICLE.toString() -> {
                        checkBoxArticle.isChecked = true
                        articleChecked = true
                    }
                    TimelineFilterType.QUIZ.toString() -> {
                        checkBoxQuiz.isChecked = true
                        quizChecked = true
                    }
                }
            }

            // Save gets the five boxes themselves, so their state is read at tap time rather than
            // copied now.
            txtSave.setOnClickListener(
                DialogClickListener(
                    checkBoxPost,
                    checkBoxLive,
                    checkBoxService,
                    checkBoxArticle,
                    checkBoxQuiz,
                    this,
                    customDialog,
                    0
                )
            )
            imgClose.setOnClickListener(DismissDialogClickListener(customDialog, 8))

            customDialog.setView(view)
            customDialog.show()
        }

        /**
         * Enables save with the pink background if any flag is true, and otherwise disables it
         * with the gray one. For example, quizChecked alone still enables saving.
         */
        fun updateSaveButton(txtSave: TextView) {
            if (postChecked || liveChecked || serviceChecked || articleChecked || quizChecked) {
                txtSave.isEnabled = true
                txtSave.setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_5dp)
            } else {
                txtSave.isEnabled = false
                txtSave.setBackgroundResource(R.drawable.bg_gray_rounded_corner_5dp)
            }
        }


        /**
         * A distinct type from the outer TimelineFilterListener despite the identical method, so
         * implementing one does not implement the other.
         */
        interface TimelineFilterListener {
            fun onSetFilterClick(typeList: ArrayList<String>)
        }
    }

    interface TimelineFilterListener {
        fun onSetFilterClick(typeList: ArrayList<String>)
    }

    companion object {
        const val TAG = "TimelineFilterDialog"

        /**
         * Creates a fresh dialog and shows it under TAG; its listener comes from onAttach, not
         * from this call.
         */
        fun showDialog(fragmentManager: FragmentManager) {
            val dialog = TimelineFilterDialog()
            dialog.show(fragmentManager, TAG)
        }
    }
}
