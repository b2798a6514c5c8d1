package com.melnevex.garvato.ads

import android.content.Context

data class AdSize(val width: Int, val height: Int) {
    /**
     * True only when both sides are 0. SEARCH (-3, 0) and the negative FLUID and SMART_BANNER
     * sizes count as valid.
     */
    val isInvalid: Boolean
        get() = (width == 0) && (height == 0)
    val isValid: Boolean
        get() = !isInvalid

    companion object {
        const val FULL_WIDTH = -1
        const val AUTO_HEIGHT = -2

        /** Mobile Marketing Association (MMA) banner ad size (320x50 density-independent pixels). */
        val BANNER: AdSize
            get() = AdSize(320, 50)

        /** Large Mobile Marketing Association (MMA) banner ad size (320x100 density-independent pixels). */
        val LARGE_BANNER: AdSize
            get() = AdSize(320, 100)

        /** Interactive Advertising Bureau (IAB) medium rectangle ad size (300x250 density-independent pixels). */
        val MEDIUM_RECTANGLE: AdSize
            get() = AdSize(300, 250)

        /** Interactive Advertising Bureau (IAB) full-size banner ad (468x60 density-independent pixels). */
        val FULL_BANNER: AdSize
            get() = AdSize(468, 60)

        /** Interactive Advertising Bureau (IAB) leaderboard ad size (728x90 density-independent pixels). */
        val LEADERBOARD: AdSize
            get() = AdSize(728, 90)

        /** Interactive Advertising Bureau (IAB) wide skyscraper ad size (160x600 density-independent pixels). */
        val WIDE_SKYSCRAPER: AdSize
            get() = AdSize(160, 600)

        /** Fluid ad size. */
        val FLUID: AdSize
            get() = AdSize(-3, -4)

        /** Ad size that uses the full width and an automatic height. */
        val SMART_BANNER: AdSize
            get() = AdSize(FULL_WIDTH, AUTO_HEIGHT)

        /** Used to declare an invalid ad size. */
        val INVALID: AdSize
            get() = AdSize(0, 0)

        /** Ad size for text based ads on search pages. */
        val SEARCH: AdSize
            get() = AdSize(-3, 0)

        /**
         * Converts pixels to dp using densityDpi / 160, truncating the result. For example, 1080
         * px at 480 dpi gives a scale of 3, so 360 dp.
         */
        private fun pixelsToDp(context: Context, pixels: Int): Int {
            val displayMetrics = context.resources.displayMetrics
            val scale = displayMetrics.densityDpi / 160.0f
            return (pixels / scale).toInt()
        }

        /**
         * Keeps the target's aspect ratio when the available width is smaller. For example, 300 dp
         * against 320x50 gives a ratio of 6.4, so the size is 300x46.
         */
        private fun shrinkToFit(adWidthDp: Int, maxWidth: Int, maxHeight: Int): AdSize {
            // If the target width is negative (FULL_WIDTH, FLUID, SEARCH), any non-negative width
            // reaches this branch, so the target is returned unchanged.
            if (adWidthDp >= maxWidth) return AdSize(maxWidth, maxHeight)
            val ratio = maxWidth.toFloat() / maxHeight.toFloat()
            val aspectRatioHeight = (adWidthDp / ratio).toInt()
            return AdSize(adWidthDp, aspectRatioHeight)
        }

        /**
         * The width argument is in pixels; the returned size is in dp.
         */
        fun createShrinkableAdSize(context: Context, width: Int, targetSize: AdSize): AdSize {
            val adWidthDp = pixelsToDp(context, width)
            return shrinkToFit(adWidthDp, targetSize.width, targetSize.height)
        }

        fun createShrinkableBannerAdSize(context: Context, width: Int): AdSize {
            val adWidthDp = pixelsToDp(context, width)
            return shrinkToFit(adWidthDp, 320, 50)
        }

        fun createShrinkableLargeBannerAdSize(context: Context, width: Int): AdSize {
            val adWidthDp = pixelsToDp(context, width)
            return shrinkToFit(adWidthDp, 320, 100)
        }

        fun createShrinkableMediumRectangleAdSize(context: Context, width: Int): AdSize {
            val adWidthDp = pixelsToDp(context, width)
            return shrinkToFit(adWidthDp, 300, 250)
        }
    }
}
