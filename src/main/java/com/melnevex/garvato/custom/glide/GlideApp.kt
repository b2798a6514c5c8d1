package com.melnevex.garvato.custom.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry point that Glide's annotation processor generates from MyAppGlideModule (no processor
 * runs in this build): requests go through Glide with the app's module.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
