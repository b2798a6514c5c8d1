/*
 * Loads images into ImageViews through the app's GlideApp and tints them from color resources.
 */
package com.melnevex.garvato.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.request.target.ViewTarget
import com.melnevex.garvato.custom.glide.GlideApp

/**
 * use custom Glide interface for full config images
 * */
fun ImageView.loadImage(url: String?): ViewTarget<ImageView, Drawable> =
    GlideApp
        .with(this@loadImage.context)
        .load(url.orEmpty())
        .into(this)

/**
 * The color is resolved against the passed context, not against the view's own context.
 */
fun ImageView.setTintColor(context: Context, colorResource: Int) =
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, colorResource))
    )
