/*
 * Wraps Glide so each call loads a URL string, Uri, drawable resource id or Bitmap into an
 * ImageView or a Bitmap target, with a fixed mix of options such as placeholder, center or circle
 * crop, cross-fade, thumbnail, cache bypass or blur. Most helpers take a nullable Context and pass
 * it through isContextValid first. A null context, or an Activity that is destroyed or finishing,
 * then makes the call do nothing instead of starting a Glide request. The RequestManager overloads
 * skip that check and do nothing when the manager is null. No state is kept between calls, and the
 * two grayscale helpers only change the ImageView's color filter without using Glide.
 */
package com.melnevex.garvato.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget

import jp.wasabeef.glide.transformations.BlurTransformation

object ImageLoaderHelper {

    /**
     * Returns false for null and for an Activity that is destroyed or finishing. Any other
     * Context, including an application context, counts as valid, so the check only guards
     * Activity lifetimes. Every Context-based loader here calls it before Glide.with.
     */
    private fun isContextValid(context: Context?): Boolean {
        return when {
            context == null -> false
            context is Activity &&
                    (context.isDestroyed ||
                            context.isFinishing) -> false
            else -> true
        }
    }

    /**
     * The placeholder drawable shows until the load finishes. A null url is passed on to Glide as
     * it is.
     */
    fun load(context: Context?, imageView: ImageView, url: String?, placeHolder: Int) {
        if (isContextValid(context)) {
            // let only unwraps the context for Glide.with, because isContextValid has already
            // rejected null.
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .placeholder(placeHolder)
                    )
                    .into(imageView)
            }
        }
    }

    /**
     * Plain load with no options, so the ImageView's own scale type decides how the image fits.
     */
    fun load(context: Context?, imageView: ImageView, url: String?) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(url).into(imageView)
            }
        }
    }

    /**
     * Loads a local drawable resource by its id.
     */
    fun load(context: Context?, imageView: ImageView, resId: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(resId).into(imageView)
            }
        }
    }

    fun load(context: Context?, imageView: ImageView, resId: Int, placeHolder: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(resId)
                    .apply(RequestOptions().placeholder(placeHolder)).into(imageView)
            }
        }
    }

    /**
     * Hands an in-memory Bitmap to Glide, so no network or file access takes place.
     */
    fun load(context: Context?, imageView: ImageView, bitmap: Bitmap) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(bitmap).into(imageView)
            }
        }
    }

    /**
     * Uses a RequestManager from the caller, so no context check runs and the request follows that
     * manager's lifecycle. A null manager turns the whole chain into a no-op.
     */
    fun load(glide: RequestManager?, imageView: ImageView, url: String?, placeHolder: Int) {
        glide?.load(url)?.apply(RequestOptions().placeholder(placeHolder))?.into(imageView)
    }

    /**
     * Same null-manager rule as above, with a resource id and no options.
     */
    fun load(glide: RequestManager?, imageView: ImageView, resId: Int) {
        glide?.load(resId)?.into(imageView)
    }

    /**
     * centerCrop scales the image until it fills the view on both axes and crops whatever
     * overflows.
     */
    fun loadWithCenterCrop(context: Context?, imageView: ImageView, resId: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(resId).apply(RequestOptions().centerCrop()).into(imageView)
            }
        }
    }

    fun loadWithCenterCrop(context: Context?, imageView: ImageView, bitmap: Bitmap) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(bitmap).apply(RequestOptions().centerCrop()).into(imageView)
            }
        }
    }

    /**
     * Combines center crop with a placeholder in one RequestOptions.
     */
    fun loadWithCenterCrop(context: Context?, imageView: ImageView, resId: Int, placeHolder: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(resId)
                    .apply(RequestOptions().centerCrop().placeholder(placeHolder))
                    .into(imageView)
            }
        }
    }

    /**
     * Works like the other center-crop loaders but returns early on an invalid context instead of
     * nesting the call.
     */
    fun loadWithCenterCrop(context: Context?, imageView: ImageView, uri: Uri?) {
        if (!isContextValid(context)) return
        context?.let {
            Glide.with(it).load(uri).apply(RequestOptions().centerCrop()).into(imageView)
        }
    }

    /**
     * Silences the inspection that flags a parameter which receives the same value at every call
     * site.
     */
    @Suppress("SameParameterValue")
    fun loadWithCenterCrop(context: Context?, imageView: ImageView, url: String?, placeHolder: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(RequestOptions().centerCrop().placeholder(placeHolder))
                    .into(imageView)
            }
        }
    }

    fun loadWithCenterCrop(context: Context?, imageView: ImageView, url: String?) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(url).apply(RequestOptions().centerCrop()).into(imageView)
            }
        }
    }

    /**
     * withCrossFade fades the loaded image in over the placeholder instead of swapping it in at
     * once.
     */
    fun loadWithCenterCropTransition(
        context: Context?,
        imageView: ImageView,
        url: String?,
        placeHolder: Int
    ) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(RequestOptions().placeholder(placeHolder).centerCrop())
                    .transition(withCrossFade())
                    .into(imageView)
            }
        }
    }

    /**
     * circleCrop center-crops to a square and then masks it to a circle.
     */
    fun loadWithCircleCrop(context: Context?, imageView: ImageView, url: String?) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(url).apply(RequestOptions().circleCrop()).into(imageView)
            }
        }
    }

    fun loadWithCircleCrop(context: Context?, imageView: ImageView, resId: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(resId).apply(RequestOptions().circleCrop()).into(imageView)
            }
        }
    }

    /**
     * RequestManager variant of circle crop with a placeholder. It does nothing when glide is
     * null.
     */
    fun loadWithCircleCrop(glide: RequestManager?, imageView: ImageView, url: String?, placeHolder: Int) {
        glide?.load(url)?.apply(RequestOptions().circleCrop().placeholder(placeHolder))?.into(imageView)
    }

    fun loadWithCircleCrop(
        context: Context?,
        imageView: ImageView,
        resId: Int,
        placeHolder: Int
    ) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(resId)
                    .apply(RequestOptions().circleCrop().placeholder(placeHolder))
                    .into(imageView)
            }
        }
    }

    fun loadWithCircleCrop(
        context: Context?,
        imageView: ImageView,
        url: String?,
        placeHolder: Int
    ) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(RequestOptions().circleCrop().placeholder(placeHolder))
                    .into(imageView)
            }
        }
    }

    /**
     * bitmapTransform builds options whose only transformation is the one given. That
     * transformation runs on the decoded Bitmap before display, and no crop is added unless the
     * transformation does it.
     */
    fun loadWithTransformation(
        context: Context?,
        imageView: ImageView,
        resId: Int,
        transformation: Transformation<Bitmap>
    ) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(resId).apply(bitmapTransform(transformation)).into(imageView)
            }
        }
    }

    fun loadWithTransformation(
        context: Context?,
        imageView: ImageView,
        url: String?,
        transformation: Transformation<Bitmap>
    ) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).load(url).apply(bitmapTransform(transformation)).into(imageView)
            }
        }
    }


    /**
     * Same transformation path, plus a cross-fade once the result is ready.
     */
    fun loadWithTransitionAndTransformation(
        context: Context?,
        imageView: ImageView,
        resId: Int,
        transformation: Transformation<Bitmap>
    ) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(resId)
                    .apply(bitmapTransform(transformation))
                    .transition(withCrossFade())
                    .into(imageView)
            }
        }
    }

    /**
     * The placeholder is chained onto the bitmapTransform options, so both reach the request in a
     * single apply.
     */
    fun loadWithTransitionAndTransformation(
        context: Context?,
        imageView: ImageView,
        url: String?,
        placeHolder: Int,
        transformation: Transformation<Bitmap>
    ) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(bitmapTransform(transformation).placeholder(placeHolder))
                    .transition(withCrossFade())
                    .into(imageView)
            }
        }
    }

    fun loadWithTransitionAndTransformation(
        context: Context?,
        imageView: ImageView,
        url: String?,
        transformation: Transformation<Bitmap>
    ) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(
                        bitmapTransform(transformation)
                    )
                    .transition(withCrossFade())
                    .into(imageView)
            }
        }
    }

    /**
     * asBitmap makes Glide decode to a Bitmap, which a target typed to Bitmap needs instead of the
     * default Drawable.
     */
    fun loadWithBitmap(context: Context?, imageView: ImageViewTarget<Bitmap>, resId: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).asBitmap().load(resId).into(imageView)
            }
        }
    }

    fun loadWithBitmap(context: Context?, imageView: ImageViewTarget<Bitmap>, url: String?) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).asBitmap().load(url).into(imageView)
            }
        }
    }

    /**
     * asBitmap comes first so that the options and the model belong to a Bitmap request. The
     * placeholder is applied before load, and Glide accepts either order for these two steps.
     */
    fun loadWithBitmap(context: Context?, target: ImageViewTarget<Bitmap>, url: String?, placeHolder: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .apply(RequestOptions().placeholder(placeHolder))
                    .load(url)
                    .into(target)
            }
        }
    }

    /**
     * A SimpleTarget receives the Bitmap in its own callback, so nothing is shown unless that
     * callback shows it.
     */
    fun loadWithBitmap(context: Context?, imageView: SimpleTarget<Bitmap>, resId: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).asBitmap().load(resId).into(imageView)
            }
        }
    }

    fun loadWithBitmap(context: Context?, imageView: SimpleTarget<Bitmap>, url: String?) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it).asBitmap().load(url).into(imageView)
            }
        }
    }

    /**
     * The request decodes through asBitmap even though the target is a plain ImageView, so an
     * animated source shows only its first frame.
     */
    fun loadWithBitmap(context: Context?, imageView: ImageView, url: String?, placeHolder: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .apply(RequestOptions().placeholder(placeHolder))
                    .load(url)
                    .into(imageView)
            }
        }
    }

    /**
     * thumbnail first shows a smaller load scaled by sizeMultiply. For example, 0.25 on a 400px
     * view gives a quick 100px version before the full-size image.
     */
    fun loadWithThumbnail(context: Context?, imageView: ImageView, resId: Int, sizeMultiply: Float) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(resId)
                    .thumbnail(sizeMultiply)
                    .into(imageView)
            }
        }
    }

    /**
     * DiskCacheStrategy.ALL is set through the RequestManager's default options, not on this
     * request alone, so it reaches later requests made through that same manager as well.
     * centerInside scales down to fit the view without cropping.
     */
    fun loadWithDiskCacheStrategy(context: Context?, imageView: ImageView, url: String?) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(url)
                    .centerInside()
                    .into(imageView)
            }
        }
    }

    /**
     * Skips the memory cache and uses no disk cache, so the image is fetched from the source on
     * every call and no result is stored.
     */
    fun loadWithSkipCache(context: Context?, imageView: ImageView, url: String?) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(imageView)
            }
        }
    }

    /**
     * Same cache bypass as loadWithSkipCache, with a circle crop added.
     */
    fun loadWithCircleCropWithSkipCache(context: Context?, imageView: ImageView, url: String?) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(RequestOptions().circleCrop())
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(imageView)
            }
        }
    }

    /**
     * Each apply merges only the options it sets. The later circle-crop and placeholder options
     * therefore keep the cache settings applied just before them.
     */
    fun loadWithCircleCropWithSkipCache(context: Context?, imageView: ImageView, url: String?, placeHolder: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions().circleCrop().placeholder(placeHolder))
                    .into(imageView)
            }
        }
    }

    /**
     * Circle-crops a Bitmap that is already in memory, with a placeholder.
     */
    fun loadCircleCropByBitmap(context: Context?, imageView: ImageView, bitmap: Bitmap, placeHolder: Int)  {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(bitmap)
                    .apply(RequestOptions().circleCrop().placeholder(placeHolder))
                    .into(imageView)
            }
        }
    }

    /**
     * Center-crop counterpart of loadCircleCropByBitmap.
     */
    fun loadWithCenterCropByBitmap(context: Context?, imageView: ImageView, bitmap: Bitmap, placeHolder: Int)  {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(bitmap)
                    .apply(RequestOptions().centerCrop().placeholder(placeHolder))
                    .into(imageView)
            }
        }
    }

    /**
     * Shows a version at one tenth of the target size first, so a 500px view gets a 50px preview.
     * ALL caches both the source data and the resized result on disk.
     */
    fun loadThumbnailWithDiskCacheStrategyAll(context: Context?, imageView: ImageView, url: String?, placeHolder: Int) {
        if (isContextValid(context)) {
            context?.let {
                Glide.with(it)
                    .load(url)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder))
                    .thumbnail(0.1F)
                    .into(imageView)
            }
        }
    }

    /**
     * BlurTransformation first shrinks the bitmap by sampling and then blurs it with blurRadius,
     * so a sampling of 4 on a 400px image blurs a 100px copy. The MultiTransformation wraps that
     * single blur.
     */
    fun loadBitmapWithBlurImage(context: Context?, imageView: ImageView, bitmap: Bitmap, blurRadius: Int, sampling: Int) {
        if (isContextValid(context)) {
            context?.let {
                val multiTransformation = MultiTransformation<Bitmap>(
                    BlurTransformation(blurRadius, sampling)
                )
                Glide.with(it)
                    .load(bitmap)
                    .apply(bitmapTransform(multiTransformation))
                    .into(imageView)
            }
        }
    }

    /**
     * Same blur as loadBitmapWithBlurImage but loads from a URL, with a default radius of 20 and a
     * default sampling of 3.
     */
    fun loadWithBlur(context: Context?, imageView: ImageView, url: String?, blurRadius: Int = 20, sampling: Int = 3) {
        if (isContextValid(context)) {
            context?.let {
                val multiTransformation = MultiTransformation<Bitmap>(
                    BlurTransformation(blurRadius, sampling)
                )
                Glide.with(it)
                    .load(url)
                    .apply(bitmapTransform(multiTransformation))
                    .into(imageView)
            }
        }
    }

    /**
     * setSaturation maps value 0 to full grayscale and value 1 to the original colors, and values
     * in between partly desaturate the image. The filter stays on the ImageView until it is
     * cleared or replaced.
     */
    fun setGrayscale(imageView: ImageView, value: Float) {
        val matrix = ColorMatrix()
        matrix.setSaturation(value)
        val colorFilter = ColorMatrixColorFilter(matrix)
        imageView.colorFilter = colorFilter
    }

    /**
     * Removing the color filter undoes setGrayscale.
     */
    fun clearGrayscale(imageView: ImageView) {
        imageView.colorFilter = null
    }
}
