/*
 * Helpers that build a dialog model through a receiver lambda, create the matching dialog
 * fragment, attach optional click callbacks and show it. Activity versions show through
 * supportFragmentManager, while Fragment versions use childFragmentManager, which ties the dialog
 * to that fragment. Each dialog type is shown under its own tag. Null callbacks are passed to the
 * fragment unchanged.
 */
package com.melnevex.garvato.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.dialog.common.SimpleDialogFragment
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.dialog.common.TwoWayDialogFragment
import com.melnevex.garvato.dialog.common.TwoWayDialogModel

fun FragmentActivity.showSimpleDialog(buildDialogModel: SimpleDialogModel.() -> Unit,
                                      onPositiveClick: ((DialogFragment) -> Unit)? = null,
                                      onNegativeClick: ((DialogFragment) -> Unit)? = null){

    // The builder runs on a new default model, so any field it leaves unset keeps the model's
    // default.
    val model = SimpleDialogModel().apply(buildDialogModel)
    SimpleDialogFragment.newInstance(model).apply {
        // Callbacks are set before show, so they are in place before the dialog can receive a
        // click.
        setOnPositiveClick(onPositiveClick)
        setOnNegativeClick(onNegativeClick)
    }.show(supportFragmentManager, "SimpleDialogFragment")
}

fun FragmentActivity.showTwoWayDialog(buildDialogModel: TwoWayDialogModel.() -> Unit,
                                      onLeftButtonClick: ((DialogFragment) -> Unit)? = null,
                                      onRightButtonClick: ((DialogFragment) -> Unit)? = null){

    val model = TwoWayDialogModel().apply(buildDialogModel)
    TwoWayDialogFragment.newInstance(model).apply {
        setOnLeftClick(onLeftButtonClick)
        setOnRightClick(onRightButtonClick)
    }.show(supportFragmentManager, "TwoWayDialogFragment")
}

/**
 * Shown through the child manager, so the dialog belongs to this fragment rather than to its
 * activity.
 */
fun Fragment.showSimpleDialog(buildDialogModel: SimpleDialogModel.() -> Unit,
                              onPositiveClick: ((DialogFragment) -> Unit)? = null,
                              onNegativeClick: ((DialogFragment) -> Unit)? = null){

    val model = SimpleDialogModel().apply(buildDialogModel)
    SimpleDialogFragment.newInstance(model).apply {
        setOnPositiveClick(onPositiveClick)
        setOnNegativeClick(onNegativeClick)
    }.show(childFragmentManager, "SimpleDialogFragment")
}

fun Fragment.showTwoWayDialog(buildDialogModel: TwoWayDialogModel.() -> Unit,
                              onLeftButtonClick: ((DialogFragment) -> Unit)? = null,
                              onRightButtonClick: ((DialogFragment) -> Unit)? = null){

    val model = TwoWayDialogModel().apply(buildDialogModel)
    TwoWayDialogFragment.newInstance(model).apply {
        setOnLeftClick(onLeftButtonClick)
        setOnRightClick(onRightButtonClick)
    }.show(childFragmentManager, "TwoWayDialogFragment")
}
