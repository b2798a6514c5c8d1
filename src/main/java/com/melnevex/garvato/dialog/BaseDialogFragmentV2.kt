/*
 * Base for full-screen dialog fragments whose subclasses supply the content view, a width factor
 * and an init step. onCreateDialog builds a dialog with no title and a transparent window, sets
 * the subclass view as its content, and then calls init so that init can rely on that view being
 * attached. onStart stretches the window to match its parent, onResume posts a runnable onto the
 * same view, and onDestroy clears the shared CompositeDisposable. The positive and negative
 * callbacks are only stored here, for subclasses to read back.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.common.PriorityThemeButtonDialog
import com.melnevex.garvato.extension.getDrawableFromRes
import io.reactivex.disposables.CompositeDisposable
import unnamed.DispatchRunnable4

const val DIALOG_MODEL_ARG_KEY = "dialog_model"

abstract class BaseDialogFragmentV2 : DialogFragment() {

    private var positiveCallback: ((DialogFragment) -> Unit)? = null
    private var negativeCallback: ((DialogFragment) -> Unit)? = null
    /**
     * The JVM names keep this property's generated accessors from clashing with the explicit
     * getMDisposable and setMDisposable below, which would otherwise have the same signatures.
     */
    @get:JvmName("mDisposableProperty")
    @set:JvmName("setMDisposableProperty")
    var mDisposable: CompositeDisposable? = CompositeDisposable()


    abstract fun init()
    abstract fun getViewBinding(): View
    abstract fun getScaleFactorWidth(): Double

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        (dialog.window)?.let {
            // requestFeature has to be called before setContentView, or Android throws.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(getViewBinding())

        // init runs once per dialog creation and only after the content view is set, so subclasses
        // may wire up the views they returned from getViewBinding.
        init()
        return dialog
    }


    override fun onDestroy() {
        super.onDestroy()
        // clear drops the subscriptions it holds but leaves the container usable, unlike dispose.
        mDisposable?.let {
            if (!it.isDisposed) {
                it.clear()
            }
        }
    }

    override fun onResume() {

        if (dialog != null) {
            if (dialog?.window != null) {
                val viewBinding = getViewBinding()
                // getViewBinding is called again here, so a subclass must return the same view it
                // gave as content for the posted runnable to act on the shown view.
                viewBinding.post(DispatchRunnable4(4, this, viewBinding))
            }
        }

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            if (dialog!!.window != null) {
                // This runs after super.onStart, so the window is resized to fill its parent on
                // every start. The transparent background leaves the content's own layout to
                // define what is visible.
                dialog!!.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
        }
    }


    fun setOnPositiveButtonClick(onPositiveButtonClick: ((DialogFragment) -> Unit)?) {
        this.positiveCallback = onPositiveButtonClick
    }

    fun setOnNegativeButtonClick(onNegativeButtonClick: ((DialogFragment) -> Unit)?) {
        this.negativeCallback = onNegativeButtonClick
    }

    /**
     * This has the same effect as setOnPositiveButtonClick, and its default argument lets a call
     * with no arguments remove the callback.
     */
    fun setOnPositiveClick(onPositiveButtonClick: ((DialogFragment) -> Unit)? = null) {
        this.positiveCallback = onPositiveButtonClick
    }

    fun setOnNegativeClick(onNegativeButtonClick: ((DialogFragment) -> Unit)? = null) {
        this.negativeCallback = onNegativeButtonClick
    }

    fun getOnPositiveButtonClick(): ((DialogFragment) -> Unit)? {
        return this.positiveCallback
    }

    fun getOnNegativeButtonClick(): ((DialogFragment) -> Unit)? {
        return this.negativeCallback
    }


    fun getMDisposable(): CompositeDisposable? {
        return this.mDisposable
    }

    fun setMDisposable(mDisposable: CompositeDisposable?) {
        this.mDisposable = mDisposable
    }

    fun setThemeButtonFollowPriority(priority: PriorityThemeButtonDialog, positiveButton: AppCompatButton, negativeButton: AppCompatButton) {
        // MEDIUM and HIGH differ only in the positive button's drawable, and any other priority
        // leaves both backgrounds untouched.
        when (priority) {
            PriorityThemeButtonDialog.MEDIUM -> {
                positiveButton.background = getDrawableFromRes(R.drawable.ripple_bg_button_ocean_color)
                negativeButton.background = getDrawableFromRes(R.drawable.ripple_bg_button_negative)
            }
            PriorityThemeButtonDialog.HIGH -> {
                positiveButton.background = getDrawableFromRes(R.drawable.ripple_bg_button_positive)
                negativeButton.background = getDrawableFromRes(R.drawable.ripple_bg_button_negative)
            }
            else -> {
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
