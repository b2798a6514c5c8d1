/*
 * Adds shared helpers for Android screens: observing LiveData, running fade-animated fragment
 * transactions, checking whether an intent resolves, showing toasts, reading resources, and
 * deep-copying objects through Gson. Each fragment helper builds and commits its own transaction
 * against supportFragmentManager and uses the tag both to find the fragment and to name any back
 * stack entry. The helpers keep no state between calls.
 */
package com.melnevex.garvato.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T> LifecycleOwner.observe(
    liveData: LiveData<T>,
    action: (t: T) -> Unit
) {
    // Null emissions are dropped here, so action only ever receives non-null values.
    liveData.observe(this, Observer { it?.let { t -> action(t) } })
}

fun FragmentActivity.addFragment(
    @IdRes resId: Int,
    fragment: Fragment,
    tag: String,
    isAddToBackstack: Boolean = false
) {
    val transaction = supportFragmentManager.beginTransaction()
    // The four animations cover enter, exit, pop enter and pop exit, so going back also fades.
    transaction.setCustomAnimations(
        android.R.anim.fade_in,
        android.R.anim.fade_out,
        android.R.anim.fade_in,
        android.R.anim.fade_out
    )
    transaction.add(resId, fragment, tag)
    // The back stack entry carries the tag as its name, so a back press undoes this add.
    if (isAddToBackstack) {
        transaction.addToBackStack(tag)
    }
    // commit() is asynchronous, so the fragment is not yet attached when this function returns.
    transaction.commit()
}

fun FragmentActivity.replaceFragment(
    @IdRes resId: Int,
    fragment: Fragment,
    tag: String,
    isAddToBackstack: Boolean = false
) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        android.R.anim.fade_in,
        android.R.anim.fade_out,
        android.R.anim.fade_in,
        android.R.anim.fade_out
    )
    transaction.replace(resId, fragment, tag)
    if (isAddToBackstack) {
        transaction.addToBackStack(tag)
    }
    transaction.commit()
}

fun FragmentActivity.addOrShowFragment(@IdRes resId: Int, fragment: Fragment, tag: String) {
    val existsFragment = supportFragmentManager.findFragmentByTag(tag)
    // When a fragment with this tag already exists, the passed fragment instance is not used.
    if (existsFragment != null) {
        supportFragmentManager.beginTransaction().show(existsFragment).commit()
    } else {
        supportFragmentManager.beginTransaction().add(resId, fragment, tag).commit()
    }
}

fun FragmentActivity.hideFragment(tag: String) {
    val fragment = supportFragmentManager.findFragmentByTag(tag)
    // An unknown tag makes this a no-op.
    fragment ?: return
    supportFragmentManager.beginTransaction().hide(fragment).commit()
}

fun Context.isIntentAvailable(intent: Intent): Boolean {
    // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the ones
    // startActivity can launch.
    val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return list.isNotEmpty()
}

val Fragment.canModifyView: Boolean
    get() {
        return context != null && view != null && isAdded && !isRemoving && !isDetached
    }

fun FragmentActivity.showToast(message: String?) {
    // The template turns a null message into the text "null" rather than skipping the toast.
    Toast.makeText(this, "$message", Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: String?) {
    // requireContext() throws if the fragment is not attached to a context.
    Toast.makeText(requireContext(), "$message", Toast.LENGTH_SHORT).show()
}

fun FragmentActivity.getColorFromRes(@ColorRes colorId: Int) =
    ContextCompat.getColor(this, colorId)

fun FragmentActivity.getDrawableFromRes(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)

fun Fragment.getColorFromRes(@ColorRes colorId: Int) =
    ContextCompat.getColor(requireContext(), colorId)

fun Fragment.getDrawableFromRes(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(requireContext(), drawableId)

fun Context.getColorFromRes(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

/**
 * The copy is a round trip through JSON. Fields that Gson skips or cannot rebuild are lost, and
 * T::class.java loses any generic arguments of T.
 */
inline fun <reified T> Any.deepCopy(): T {
    val gson = Gson()
    val string = gson.toJson(this)
    return gson.fromJson(string, T::class.java)
}

inline fun <reified T> List<Any?>.deepCopy(): List<T> {
    return Gson().let { gson ->
        val type = object : TypeToken<List<T>>() {}.type
        // The reified TypeToken keeps T as the element type, so the elements are rebuilt as T
        // rather than as Gson's default maps.
        gson.fromJson(gson.toJsonTree(this), type) as List<T>
    }
}
