package com.melnevex.garvato.helper

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.utils.SharedPrefUtils

/**
 * Screen sizes, the soft keyboard and the store and language checks that the screens share.
 * Sizes come from the system display metrics, so they need no context.
 */
object UIHelper {

    val displayMetrics: DisplayMetrics
        @JvmName("displayMetrics") get() = Resources.getSystem().displayMetrics

    /** A large screen is a tablet: screen layout size large or more. */
    val isLargeScreen: Boolean
        get() = (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    fun getDisplayMetrics(): DisplayMetrics = displayMetrics

    fun getIsLargeScreen(): Boolean = isLargeScreen

    fun dpToPx(dpValue: Int): Int = (dpValue * displayMetrics.density).toInt()

    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getHeightInPx(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        hideSoftKeyboard(activity, view)
    }

    fun hideSoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /** The store that the user picked (SharedPrefUtils.getCurrentStore), TH unless set. */
    fun isVnStore(context: Context): Boolean =
        SharedPrefUtils.getCurrentStore(context) == AdLanguage.VI.toString()

    fun isThStore(context: Context): Boolean =
        SharedPrefUtils.getCurrentStore(context) == AdLanguage.TH.toString()

    fun isVnLanguage(context: Context): Boolean =
        context.resources.configuration.locale.language == AdLanguage.VI.toString()

    /** The Vietnamese logo for the VI language, the default logo for any other. */
    fun setConfigVnLogo(imageView: ImageView, vnLogoRes: Int, logoRes: Int, language: String?) {
        imageView.setImageResource(if (language == AdLanguage.VI.toString()) vnLogoRes else logoRes)
    }

    fun isInternetAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** The first frame of a video at a URL, or null when it cannot be read. */
    fun getVideoFrameFromVideo(videoPath: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath, HashMap())
            retriever.getFrameAtTime(1_000_000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    fun convertViewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The card back shown when no deck image was loaded. */
    fun getDefaultDeckImage(context: Context): Int = R.drawable.img_tarot_back_default
}
