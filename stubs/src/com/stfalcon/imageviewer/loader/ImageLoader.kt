// Stand-in for StfalconImageViewer (com.github.stfalcon-studio), which no registry serves (JitPack
// only): a full-screen dialog paging through the images, loaded by the caller's ImageLoader, with the
// overlay view on top.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<in T> {
    fun loadImage(imageView: ImageView, image: T)
}
